/*
 * Turns the application map passed from the detail screen into an ordered list of display rows,
 * and submits the owner's approval decision. loadData reads data, formats names, documents,
 * optional dates and a computed total, then publishes the rows through datas. approve reads the id
 * from the same map and hands it to ParkingSpaceRepo together with the caller's callback. data
 * must be set before either method is called.
 */
package com.smart.community.owner.mine.parkingspace;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.MultipleItem;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ParkingSpaceRentApplyDetailViewModel extends BaseViewModel {

    /**
     * Two fixed decimals, so 1050 formats as 1050.00.
     */
    private static final DecimalFormat DF = new DecimalFormat("0.00");
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat SDF1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public final MutableLiveData<Map> data = new MutableLiveData<>();
    public final MutableLiveData<List<MultipleItem>> datas = new MutableLiveData<>();

    private ParkingSpaceRepo myParkingSpaceRepo = new ParkingSpaceRepo();

    /**
     * Throws on malformed input: a value of the wrong type fails its cast, and a missing
     * createTime fails when it is unboxed.
     */
    public void loadData() throws Exception {
        Map data = this.data.getValue();
        String cardType = (String) data.get("cardType");

        List<MultipleItem> items = new ArrayList<>();
        items.add(new MultipleItem("承租人信息"));
        items.add(new MultipleItem("承租人", (String) data.get("lessee")));
        items.add(new MultipleItem("手机号", (String) data.get("phone")));
        // Any cardType other than "1", null included, is labelled as a passport.
        items.add(new MultipleItem("证件类型", "1".equals(cardType) ? "身份证" : "护照"));
        items.add(new MultipleItem("证件号码", (String) data.get("cardId")));

        // item type 2 is a picture row
        items.add(new MultipleItem(2,
                "人脸照片", null, (String) data.get("faceImg"), null));

        // Document pictures are added only for card types "1" and "3"; any other value gets just
        // the face photo.
        if ("1".equals(cardType)) {
            items.add(new MultipleItem(2,
                    "身份证正面", null, (String) data.get("cardFrontImg"), null));
            items.add(new MultipleItem(2,
                    "身份证反面", null, (String) data.get("cardBackImg"), null));
        } else if ("3".equals(cardType)) { // 3是护照
            items.add(new MultipleItem(2,
                    "护照封面", null, (String) data.get("cardFrontImg"), null));
            items.add(new MultipleItem(2,
                    "护照信息页", null, (String) data.get("cardBackImg"), null));
        }

        String plateNo = (String) data.get("plateNo");
        // An empty or null plate number shows placeholder text instead.
        items.add(new MultipleItem("车牌号", TextUtils.isEmpty(plateNo) ? "暂无" : plateNo));

        items.add(new MultipleItem("承租信息"));
        items.add(new MultipleItem("所属小区", (String) data.get("projectName")));
        items.add(new MultipleItem("所属车库", (String) data.get("garageName")));
        items.add(new MultipleItem("车位编号", (String) data.get("parkNo")));

        Double expiryDate = (Double) data.get("expiryDate");
        // Numbers are read as Double, so a three-month lease displays as 3.0.
        items.add(new MultipleItem("租赁时间（月）", expiryDate != null ? String.valueOf(expiryDate) : "0"));

        // Times are epoch milliseconds held as Double; a missing start or end time drops its row
        // instead of showing a blank.
        Double startTime = (Double) data.get("startTime");
        if (startTime != null) {
            items.add(new MultipleItem("开始停车时间", SDF.format(new Date(startTime.longValue()))));
        }

        Double endTime = (Double) data.get("endTime");
        if (endTime != null) {
            items.add(new MultipleItem("结束停车时间", SDF.format(new Date(endTime.longValue()))));
        }

        items.add(new MultipleItem("备注", (String) data.get("note")));

        // The total is rentFee times months plus mgtFee times months, skipping either fee when it
        // is null; rent 300 and management 50 over 3 months give 900 + 150 = 1050.00元, and with no
        // lease length it stays 0.00.
        double priAmount = 0;
        if (expiryDate != null) {
            Double rentFee = (Double) data.get("rentFee");
            Double mgtFee = (Double) data.get("mgtFee");
            if (rentFee != null)
                priAmount = rentFee * expiryDate;
            if (mgtFee != null)
                priAmount += mgtFee * expiryDate;
        }
        items.add(new MultipleItem("总价", DF.format(priAmount) + "元"));

        long createTime = ((Double) data.get("createTime")).longValue();
        items.add(new MultipleItem("提交时间", SDF1.format(new Date(createTime))));

        // LiveData.setValue must run on the main thread; the detail activity calls loadData from
        // handleIntent.
        datas.setValue(items);
    }

    public void approve(boolean approve, SimpleCallback callback) {
        // Reads the id from the same intent map that loadData uses.
        String id = (String) data.getValue().get("id");
        myParkingSpaceRepo.approveLessee(id, approve, callback);
    }
}
