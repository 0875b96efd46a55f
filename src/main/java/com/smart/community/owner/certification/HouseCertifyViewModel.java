/*
 * Holds the form state of a house certification request in LiveData fields, fills it from server
 * replies and sends it back as one parameter map. getHouseCertifyDetail loads an existing
 * certificate into the fields, and getPersonalData pre-fills the identity fields and copies them
 * into three maps keyed by card type. houseCertify reads the fields back into a map for
 * CertificateRepo. getRelationshipList turns dictionary codes into two parallel lists for a
 * single-choice picker.
 */
package com.smart.community.owner.certification;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.DictCode;
import com.smart.community.owner.model.UploadedFile;
import com.smart.community.owner.repository.CertificateRepo;
import com.smart.community.owner.repository.CommonFileUploadRepo;
import com.smart.community.owner.repository.DictCodeRepo;
import com.smart.community.owner.repository.OwnerRepo;
import com.smart.community.owner.repository.UserRepo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseCertifyViewModel extends BaseViewModel {

    private CertificateRepo repo;
    private CommonFileUploadRepo commonFileUploadRepo;
    private OwnerRepo mineRepo;
    private DictCodeRepo dictCodesRepo;
    private UserRepo userRepo;

    public final MutableLiveData<String> certifyId = new MutableLiveData<>();
    public final MutableLiveData<String> projectId = new MutableLiveData<>();
    public final MutableLiveData<String> projectName = new MutableLiveData<>();
    public final MutableLiveData<String> buildingId = new MutableLiveData<>();
    public final MutableLiveData<String> buildingName = new MutableLiveData<>();
    public final MutableLiveData<String> houseNo = new MutableLiveData<>();
    public final MutableLiveData<String> name = new MutableLiveData<>();       //姓名
    /**
     * Starts as "1", so a card type is sent even if none is ever chosen or loaded.
     */
    public final MutableLiveData<String> cardType = new MutableLiveData<>("1");    //证件类型
    public final MutableLiveData<String> cardId = new MutableLiveData<>();   //证件号码
    public final MutableLiveData<String> faceImage = new MutableLiveData<>();  //证件照图片
    public final MutableLiveData<String> cardFrontImage = new MutableLiveData<>();   //证件正面
    public final MutableLiveData<String> cardBackImage = new MutableLiveData<>();    //证件反面
    public final MutableLiveData<String> roleName = new MutableLiveData<>();   //角色名称：业主、家属、租客
    /**
     * Must be non-null before houseCertify, which unboxes it with intValue() to decide which extra
     * fields to send.
     */
    public final MutableLiveData<Integer> role = new MutableLiveData<>();   //业主角色;1,业主;2,家属;3,租客
    /**
     * Must be non-null when role is 2, because houseCertify reads its code in that case.
     */
    public final MutableLiveData<DictCode> relation = new MutableLiveData<>();   //与业主关系：家属时才提交
    public final MutableLiveData<String> checkinDate = new MutableLiveData<>();    //入住日期
    public final MutableLiveData<String> endDate = new MutableLiveData<>();       //租约到期日期

    public final MutableLiveData<List<DictCode>> relationShips = new MutableLiveData<>();   //亲属关系数据
    public final MutableLiveData<List<String>> relationShipNames = new MutableLiveData<>(); //名称列表，用于生成单选弹出框

    /**
     * applyPersonalData fills these three maps under the card type the server returned. The two
     * image maps hold file keys, not full addresses.
     */
    public final Map<String, String> cardIdMap = new HashMap<>();   //按证件类型存放证件号
    public final Map<String, String> cardFrontImageMap = new HashMap<>();   //按证件类型存放证件正面图片
    public final Map<String, String> cardBackImageMap = new HashMap<>();    //按证件类型存放证件背面图片

    public HouseCertifyViewModel() {
        repo = new CertificateRepo();
        commonFileUploadRepo = new CommonFileUploadRepo();
        mineRepo = new OwnerRepo();
        dictCodesRepo = new DictCodeRepo();
        userRepo = new UserRepo();
    }

    /**
     * 提交申请
     */
    public void houseCertify(SimpleCallback callback) {
        // certificateId is added only when certifyId holds a value, which applyHouseCertifyDetail
        // sets when an existing certificate is loaded.
        Map params = new HashMap();
        if (certifyId.getValue() != null)
            params.put("certificateId", certifyId.getValue());
        params.put("projectId", projectId.getValue());
        params.put("buildingId", buildingId.getValue());
        params.put("houseNo", houseNo.getValue());
        params.put("identityType", role.getValue());
        params.put("name", name.getValue());
        params.put("cardId", cardId.getValue());
        params.put("faceImg", faceImage.getValue());
        params.put("cardFrontImg", cardFrontImage.getValue());
        params.put("cardBackImg", cardBackImage.getValue());
        params.put("cardType", cardType.getValue());
        params.put("checkInTime", checkinDate.getValue());
        // Role 2 (family member) adds familyRelation from the chosen DictCode, and role 3 (tenant)
        // adds rentalEndTime. Role 1 adds neither.
        if (2 == role.getValue().intValue()) {
            params.put("familyRelation", relation.getValue().getCode());
        }
        if (3 == role.getValue().intValue()) {
            params.put("rentalEndTime", endDate.getValue());
        }
        // Sent as true on every submission.
        params.put("houseDefault", true);

        repo.submitHouse(params, callback);
    }

    /**
     * 上传图片
     */
    public void uploadImage(String uri, SimpleCallback<List<UploadedFile>> callback) {
        // Passes the local uri straight through, and the callback receives the list of
        // UploadedFile the repository reports.
        commonFileUploadRepo.uploadFile(uri, callback);
    }

    /***
     * 获取亲属关系列表
     */
    public void getRelationshipList() {
        // The result arrives as Object and is cast to a list of DictCode before applyRelationships
        // splits it.
        dictCodesRepo.fetchDictCodes(46, null, new SimpleCallback(this) {
            @Override
            public void onSuccess(Object data) {
                List<DictCode> list = (List<DictCode>) data;
                applyRelationships(list);
            }
        });
    }

    //填充亲属关系的数据
    private void applyRelationships(List<DictCode> list) {
        // Builds two index-aligned lists, so position i in relationShipNames names the DictCode at
        // position i in relationShips, and a picker index maps back to its code. An empty reply
        // yields two empty lists.
        List<DictCode> relationShipList = new ArrayList<>();
        List<String> relationShipNameList = new ArrayList<>();


        for (DictCode c : list) {
            relationShipList.add(c);
            relationShipNameList.add(c.getName());
        }

        relationShips.setValue(relationShipList);
        relationShipNames.setValue(relationShipNameList);
    }

    /**
     * 获取认证房屋详情
     * @param certificateId 认证ID
     */
    public void getHouseCertifyDetail(String certificateId) {
        repo.fetchHouseCertificate(certificateId, new SimpleCallback(this) {
            @Override
            public void onSuccess(Object data) {
                applyHouseCertifyDetail((Map) data);
            }
        });
    }

    private void applyHouseCertifyDetail(Map map) {
        certifyId.setValue((String)map.get("certificateId"));

        projectId.setValue((String)map.get("projectId"));
        projectName.setValue((String)map.get("projectName"));
        buildingId.setValue((String)map.get("buildingId"));
        buildingName.setValue((String)map.get("buildingName"));
        houseNo.setValue((String)map.get("houseNo"));

        // Numbers in this map arrive as Double, so identityType is cast and truncated, e.g. 2.0
        // becomes 2 and roleName "家属". A missing identityType fails on the unboxing. Values other
        // than 1 to 3 leave roleName unchanged.
        Double d = (Double)map.get("identityType");
        int roleValue = d.intValue();
        role.setValue(roleValue);

        switch (roleValue) {
            case 1:
                roleName.setValue("业主");
                break;
            case 2:
                roleName.setValue("家属");
                break;
            case 3:
                roleName.setValue("租客");
                break;
        }

        name.setValue((String)map.get("name"));        //姓名
        cardId.setValue((String)map.get("cardId"));   //证件号码
        cardType.setValue((String)map.get("cardType"));
        faceImage.setValue((String)map.get("faceImg"));  //证件照图片
        cardFrontImage.setValue((String)map.get("cardFrontImg"));   //证件正面
        cardBackImage.setValue((String)map.get("cardBackImg"));    //证件反面
        // checkInTime is read as epoch milliseconds and formatted in the device's default time
        // zone, e.g. 86400000.0 gives "1970-01-02" in UTC. When the key is absent, checkinDate
        // keeps its earlier value.
        Double checkInTime = (Double)map.get("checkInTime");
        if (checkInTime != null) {
            checkinDate.setValue(new SimpleDateFormat("yyyy-MM-dd").format(new Date(checkInTime.longValue())));
        }
        // rentalEndTime is converted the same way as checkInTime, and an absent value leaves
        // endDate as it was.
        Double rentalEndTime = (Double)map.get("rentalEndTime");
        if (rentalEndTime != null) {
            endDate.setValue(new SimpleDateFormat("yyyy-MM-dd").format(new Date(rentalEndTime.longValue())));
        }

        // relation is always replaced, even for owners and tenants. Its code and name are null
        // when the reply has no family relation.
        DictCode dictCode = new DictCode();
        dictCode.setCode((String)map.get("familyRelation"));
        dictCode.setName((String)map.get("familyRelationName"));
        relation.setValue(dictCode);
    }

    /**
     * 获取已有个人资料，用于填充房屋认证界编辑框
     */
    public void getPersonalData() {
        repo.fetchPersonalData(new SimpleCallback(this) {
            @Override
            public void onSuccess(Object data) {
                applyPersonalData((Map) data);
            }
        });
    }

    /**
     * 应用个人资料到房屋认证编辑框，方便使用
     */
    private void applyPersonalData(Map map) {
        // Only the identity fields are touched, so any project, building, house or role already
        // chosen stays as it is.
        name.setValue((String)map.get("name"));        //姓名
        // These locals share names with the fields, so the fields below are reached through this.
        String cardType = (String)map.get("cardType");
        String cardId = (String)map.get("cardId");
        String cardFrontImage = (String)map.get("cardFrontImg");
        String cardBackImage = (String)map.get("cardBackImg");
        String faceImage = (String)map.get("faceImg");

        //设置当前证件类型的证件号、证件正反面
        this.cardType.setValue(cardType);
        this.cardId.setValue(cardId);   //证件号码
        // faceImage and the two image maps store only the file key. The cardFrontImage and
        // cardBackImage fields keep the full address as received.
        this.faceImage.setValue(getImageKey(faceImage));  //证件照图片
        this.cardFrontImage.setValue(cardFrontImage);   //证件正面
        this.cardBackImage.setValue(cardBackImage);    //证件反面

        //按证件类型备份当前证件的数据
        this.cardIdMap.put(cardType, cardId);
        this.cardFrontImageMap.put(cardType, getImageKey(cardFrontImage));
        this.cardBackImageMap.put(cardType, getImageKey(cardBackImage));
    }

    //根据图片地址获取返回的fileKey
    private String getImageKey(String imageAddress) {
        // Returns the text after the last "/", e.g. "a/b/k1.jpg" gives "k1.jpg". Without a slash,
        // lastIndexOf gives -1 and the whole string is returned. Null or empty input is returned
        // unchanged.
        if (TextUtils.isEmpty(imageAddress)) return imageAddress;
        return imageAddress.substring(imageAddress.lastIndexOf( "/") + 1);
    }
}
