/*
 * Holds the form state for composing a complaint: the type list and chosen type, the text, the
 * target object's type, number and id, and the images uploaded so far. It fills the type list and
 * the house or parking list from the work-order repository, and uploads each picked image through
 * the file-upload repository, keeping only successful uploads. addComplaint then reads this state,
 * joins the image keys, and submits one work order. A type must be selected before addComplaint is
 * called.
 */
package com.smart.community.owner.complaint;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.DictCode;
import com.smart.community.owner.model.UploadedFile;
import com.smart.community.owner.repository.CommonFileUploadRepo;
import com.smart.community.owner.repository.DictCodeRepo;
import com.smart.community.owner.repository.WorkOrderRepo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ComplaintComposeViewModel extends BaseViewModel {
    private final MutableLiveData<List<DictCode>> complaintTypes = new MutableLiveData<>();
    private final MutableLiveData<String> content = new MutableLiveData<>();
    private final MutableLiveData<DictCode> selectedComplaintType = new MutableLiveData<>();
    /**
     * Starts at 1 and is passed unchanged to submitWorkOrder, so 1 is the object type sent if the
     * screen never sets another.
     */
    public final MutableLiveData<Integer> complaintObjectType = new MutableLiveData<Integer>(1);
    public final MutableLiveData<String> complaintObjectNo = new MutableLiveData<>();
    public final MutableLiveData<String> complaintObjectId = new MutableLiveData<>();
    public final MutableLiveData<List<Map>> houseOrParkingList = new MutableLiveData<>();


    /**
     * Starts as an empty list rather than null, so uploadImage and addComplaint can use getValue()
     * without a null check.
     */
    private final MutableLiveData<List<UploadedFile>> images = new MutableLiveData<List<UploadedFile>>(new ArrayList<>());

    private WorkOrderRepo complaintRepo;

    private DictCodeRepo dictCodesRepo;

    private CommonFileUploadRepo commonFileUploadRepo;

    public ComplaintComposeViewModel() {
        complaintRepo = new WorkOrderRepo();
        dictCodesRepo = new DictCodeRepo();
        commonFileUploadRepo = new CommonFileUploadRepo();
    }

    public MutableLiveData<String> getContent() {
        return content;
    }

    public MutableLiveData<List<DictCode>> getComplaintTypes() {
        return complaintTypes;
    }

    public MutableLiveData<DictCode> getSelectedComplaintType() {
        return selectedComplaintType;
    }

    public MutableLiveData<List<UploadedFile>> getImages() {
        return images;
    }

    /**
     * On success the fetched types are published into complaintTypes for observers. The overload
     * below passes the caller's callback straight through and does not touch complaintTypes.
     */
    public void requestComplaintTypes() {
        complaintRepo.fetchWorkOrderTypes(new SimpleCallback<List<DictCode>>(this) {
            @Override
            public void onSuccess(List<DictCode> dictCodes) {
                applyComplaintTypes(dictCodes);
            }

            protected void applyComplaintTypes(List<DictCode> dictCodes) {
                complaintTypes.setValue(dictCodes);
            }
        });
    }

    public void requestComplaintTypes(SimpleCallback<List<DictCode>> callback) {
        complaintRepo.fetchWorkOrderTypes(callback);
    }

    /**
     * Each call uploads one file path. Only the first entry of the response is looked at, and it
     * is kept only if its state is 1.
     */
    public void uploadImage(String filePath) {
        commonFileUploadRepo.upload(filePath, new SimpleCallback<List<UploadedFile>>("file_upload", this) {
            @Override
            public void onSuccess(List<UploadedFile> files) {
                addUploadedImage(files);
            }

            protected void addUploadedImage(List<UploadedFile> files) {
                if(files != null && !files.isEmpty()) {
                    UploadedFile file = files.get(0);
                    // state 1 marks a successful upload
                    if(1 == file.getState()) {
                        // The list held by images is changed in place. The setValue that follows
                        // re-posts that same instance, which is what notifies observers of the
                        // added file.
                        List<UploadedFile> uploadedImages = images.getValue();
                        uploadedImages.add(file);
                        images.setValue(uploadedImages);
                    }
                }
            }
        });
    }

    /**
     * Joins the keys of every uploaded image with commas. For example, keys "a" and "b" become
     * "a,b", and no images gives an empty string, which is sent as null. getCode is called on the
     * selected type without a null check, so a type must be chosen first.
     */
    public void addComplaint(String projectNo, SimpleCallback callback) {
        StringBuilder stringBuilder = new StringBuilder();
        for(UploadedFile file : images.getValue()) {
            if(stringBuilder.length() > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(file.getKey());
        }

        String imageList = stringBuilder.toString();

        // Argument order: type code, project number, object id, text, image keys, object type,
        // then the caller's callback, which gets the submit result.
        complaintRepo.submitWorkOrder(
                selectedComplaintType.getValue().getCode(), projectNo,
                complaintObjectId.getValue(), content.getValue(),
                TextUtils.isEmpty(imageList) ? null : imageList,
                complaintObjectType.getValue(),
                callback
        );
    }


    /**
     * cellNo and type go straight to the repository. Each successful response replaces
     * houseOrParkingList as a whole.
     */
    public void getHouseOrParingSpaceList(String cellNo, int type) {
        complaintRepo.fetchHouseOrParkList(cellNo, type, new SimpleCallback<List<Map>>(this) {
            @Override
            public void onSuccess(List<Map> buildingInfo) {
                setHouseOrParkingList(buildingInfo);
            }

            protected void setHouseOrParkingList(List<Map> buildingInfo) {
                houseOrParkingList.setValue(buildingInfo);
            }
        });
    }

}
