/*
 * Holds the certification form as LiveData fields that the layout and the activity read and write,
 * and turns them into request maps for the repositories. Values come in from loadData for an edit
 * extra, from getPersonalData for the owner's saved data, and from the activity's selection and
 * upload results. cardIdMap, cardFrontImageMap and cardBackImageMap cache card values per card
 * type, so the activity can swap them when the type changes. parkingSpaceCertify creates a record
 * and updateParkingSpace changes one; the activity chooses between them by whether delId is set.
 */
package com.smart.community.owner.certification;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.repository.CertificateRepo;
import com.smart.community.owner.repository.CommonFileUploadRepo;
import com.smart.community.owner.repository.UserRepo;
import com.smart.community.owner.mine.parkingspace.ParkingSpaceRepo;
import com.smart.community.owner.model.UploadedFile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkingSpaceCertifyViewModel extends BaseViewModel {

    public final MutableLiveData<String> projectId = new MutableLiveData<>();
    public final MutableLiveData<String> projectName = new MutableLiveData<>();
    public final MutableLiveData<String> garageId = new MutableLiveData<>();
    public final MutableLiveData<String> parkNo = new MutableLiveData<>();
    public final MutableLiveData<String> garageName = new MutableLiveData<>();
    public final MutableLiveData<String> name = new MutableLiveData<>();
    /**
     * Starts as "1", the type the activity maps to the first item of its card type list.
     */
    public final MutableLiveData<String> cardType = new MutableLiveData<>("1");
    public final MutableLiveData<String> cardId = new MutableLiveData<>();
    public final MutableLiveData<String> faceImage = new MutableLiveData<>();
    public final MutableLiveData<String> cardFrontImage = new MutableLiveData<>();
    public final MutableLiveData<String> cardBackImage = new MutableLiveData<>();

    /**
     * Both are set only by loadData; in the activity, delId decides whether submit creates or
     * updates.
     */
    public final MutableLiveData<String> parkingSpaceId = new MutableLiveData<>();
    public final MutableLiveData<String> delId = new MutableLiveData<>();

    /**
     * Keyed by cardType value. This map and the two photo maps are filled by getPersonalData, and
     * the photo maps are also filled by each front or back upload.
     */
    public final Map<String, String> cardIdMap = new HashMap<>();

    public final Map<String, String> cardFrontImageMap = new HashMap<>();

    public final Map<String, String> cardBackImageMap = new HashMap<>();

    private CertificateRepo repo = new CertificateRepo();
    private CommonFileUploadRepo commonFileUploadRepo = new CommonFileUploadRepo();
    private ParkingSpaceRepo myParkingSpaceRepo = new ParkingSpaceRepo();
    private UserRepo userRepo = new UserRepo();

    /**
     * Sends every form field under fixed server keys; HashMap accepts nulls, so unset fields go in
     * with null values rather than being left out.
     */
    public void parkingSpaceCertify(SimpleCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId.getValue());
        params.put("garageId", garageId.getValue());
        params.put("parkNo", parkNo.getValue());
        params.put("name", name.getValue());
        params.put("cardId", cardId.getValue());
        params.put("faceImg", faceImage.getValue());
        params.put("cardFrontImg", cardFrontImage.getValue());
        params.put("cardBackImg", cardBackImage.getValue());
        params.put("cardType", cardType.getValue());
        repo.submitCarplace(params, callback);
    }

    public void uploadImage(String filePath, SimpleCallback<List<UploadedFile>> callback) {
        commonFileUploadRepo.uploadFile(filePath, callback);
    }

    public void getParkingSpaceDetail() {
        // Fetches the record by parkingSpaceId and copies it into the fields. Owner details come
        // from a nested ownerInfo map, and no photos are set here.
        myParkingSpaceRepo.getParkingSpaceInfo(parkingSpaceId.getValue(), new SimpleCallback(this){
            @Override
            public void onSuccess(Object result) {
                applyParkingSpaceDetail((Map) result);
            }

            public void applyParkingSpaceDetail(Map parkingSpaceDetail) {
                projectId.setValue((String) parkingSpaceDetail.get("projectId"));
                projectName.setValue((String) parkingSpaceDetail.get("projectName"));
                garageId.setValue((String) parkingSpaceDetail.get("garageId"));
                parkNo.setValue((String) parkingSpaceDetail.get("parkNo"));
                garageName.setValue((String) parkingSpaceDetail.get("garageName"));

                Map ownerInfo = (Map) parkingSpaceDetail.get("ownerInfo");
                name.setValue((String) ownerInfo.get("name"));
                cardType.setValue((String) ownerInfo.get("cardType"));
                cardId.setValue((String) ownerInfo.get("cardId"));
                garageId.setValue((String) parkingSpaceDetail.get("garageId"));
            }
        });
    }

    /**
     * Expects a flat map holding id and delId alongside the form keys. A missing key sets its
     * field to null, and a value that is not a String fails the cast.
     */
    public void loadData(Map parkingSpaceDetail) {
        projectId.setValue((String) parkingSpaceDetail.get("projectId"));
        projectName.setValue((String) parkingSpaceDetail.get("projectName"));
        garageId.setValue((String) parkingSpaceDetail.get("garageId"));
        parkNo.setValue((String) parkingSpaceDetail.get("parkNo"));
        garageName.setValue((String) parkingSpaceDetail.get("garageName"));
        name.setValue((String) parkingSpaceDetail.get("name"));
        cardType.setValue((String) parkingSpaceDetail.get("cardType"));
        cardId.setValue((String) parkingSpaceDetail.get("cardId"));
        faceImage.setValue((String) parkingSpaceDetail.get("faceImg"));
        cardFrontImage.setValue((String) parkingSpaceDetail.get("cardFrontImg"));
        cardBackImage.setValue((String) parkingSpaceDetail.get("cardBackImg"));

        parkingSpaceId.setValue((String) parkingSpaceDetail.get("id"));
        delId.setValue((String) parkingSpaceDetail.get("delId"));
    }

    public void updateParkingSpace(SimpleCallback callback) {
        Map<String, String> params = new HashMap<>();
        // The record ids are added only when a delId exists; the activity calls this method only
        // in that case.
        if(delId.getValue() != null) {
            params.put("delId", delId.getValue());
            params.put("parkId", parkingSpaceId.getValue());
        }
        params.put("projectId", projectId.getValue());
        params.put("garageId", garageId.getValue());
        params.put("parkNo", parkNo.getValue());
        params.put("name", name.getValue());
        params.put("cardId", cardId.getValue());
        params.put("faceImg", faceImage.getValue());
        params.put("cardFrontImg", cardFrontImage.getValue());
        params.put("cardBackImg", cardBackImage.getValue());
        params.put("cardType", cardType.getValue());
        myParkingSpaceRepo.updateParkingSpace(params, callback);
    }

    public void getPersonalData() {
        repo.fetchPersonalData(new SimpleCallback(this) {
            @Override
            public void onSuccess(Object result) {
                applyPersonalData((Map) result);
            }

            public void applyPersonalData(Map map) {
                name.setValue((String) map.get("name"));

                String cardTypeValue = (String) map.get("cardType");
                String cardIdValue = (String) map.get("cardId");
                String cardFrontImageValue = (String) map.get("cardFrontImg");
                String cardBackImageValue = (String) map.get("cardBackImg");
                String faceImageValue = (String) map.get("faceImg");

                // The shown front and back values keep the server value as given. The face image
                // and the per-type caches hold only its last path segment, through getImageKey.
                cardType.setValue(cardTypeValue);
                cardId.setValue(cardIdValue);
                faceImage.setValue(getImageKey(faceImageValue));
                cardFrontImage.setValue(cardFrontImageValue);
                cardBackImage.setValue(cardBackImageValue);
                // Only the owner's saved card type is cached here; the other type stays empty
                // until the user uploads photos for it.
                cardIdMap.put(cardTypeValue, cardIdValue);
                cardFrontImageMap.put(cardTypeValue, getImageKey(cardFrontImageValue));
                cardBackImageMap.put(cardTypeValue, getImageKey(cardBackImageValue));
            }
        });
    }

    /**
     * Keeps the text after the last slash, so "a/b/c.jpg" becomes "c.jpg". With no slash,
     * lastIndexOf gives -1 and the whole string is kept; null or empty input is returned as it is.
     */
    private String getImageKey(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            return imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
        }
        return imageUrl;
    }
}
