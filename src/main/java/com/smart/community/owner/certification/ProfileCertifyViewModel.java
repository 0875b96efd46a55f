/*
 * Holds the certification form as LiveData that the layout binds to and that the activity writes
 * image keys into. profileCertify reads all six fields at call time and submits them as one string
 * map through CertificateRepo. uploadImage passes a file path on to the upload repository, and
 * getPersonalData fills the same fields from the server's record.
 */
package com.smart.community.owner.certification;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.UploadedFile;
import com.smart.community.owner.repository.CertificateRepo;
import com.smart.community.owner.repository.CommonFileUploadRepo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileCertifyViewModel extends BaseViewModel {
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<String> cardType = new MutableLiveData<>("1");  // ID Card
    public final MutableLiveData<String> cardId = new MutableLiveData<>();
    public final MutableLiveData<String> faceImage = new MutableLiveData<>();
    public final MutableLiveData<String> cardFrontImage = new MutableLiveData<>();
    public final MutableLiveData<String> cardBackImage = new MutableLiveData<>();

    private CertificateRepo repo;
    private CommonFileUploadRepo commonFileUploadRepo;

    public ProfileCertifyViewModel() {
        this.repo = new CertificateRepo();
        this.commonFileUploadRepo = new CommonFileUploadRepo();
    }

    public void profileCertify(SimpleCallback<Object> callback) {
        // The map is built fresh on each call, so it reflects the latest form state; fields never
        // set go in as null values, which HashMap accepts.
        Map<String, String> params = new HashMap<>();
        params.put("name", name.getValue());
        params.put("cardId", cardId.getValue());
        params.put("faceImg", faceImage.getValue());
        params.put("cardFrontImg", cardFrontImage.getValue());
        params.put("cardBackImg", cardBackImage.getValue());
        params.put("cardType", cardType.getValue());
        repo.submitPerson(params, callback);
    }

    public void uploadImage(String sourceImageFilePath, SimpleCallback<List<UploadedFile>> callback) {
        commonFileUploadRepo.uploadFile(sourceImageFilePath, callback);
    }

    public void getPersonalData() {
        repo.fetchPersonalData(new SimpleCallback<Map>(this) {
            @Override
            public void onSuccess(Map result) {
                fillPersonalData(result);
            }

            public void fillPersonalData(Map data) {
                // Each value is cast to String, so a missing key stores null, while a non-string
                // value such as a number would throw ClassCastException inside the callback.
                name.setValue((String) data.get("name"));
                cardType.setValue((String) data.get("cardType"));
                cardId.setValue((String) data.get("cardId"));
                faceImage.setValue((String) data.get("faceImg"));
                cardFrontImage.setValue((String) data.get("cardFrontImg"));
                cardBackImage.setValue((String) data.get("cardBackImg"));
            }
        });
    }
}
