/*
 * Holds the form for publishing a parking space for rent as LiveData that the activity and its
 * layout read and write, along with the chosen rent type index. It loads the user's rentable
 * spaces into parkingSpaces and uploads a photo, keeping the accepted file in image.
 * publishRentInfo sends the whole form using the chosen space's id and the photo's key. The list
 * and upload requests carry tags that the activity matches when it handles errors.
 */
package com.smart.community.owner.parkingspace;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.ParkingSpace;
import com.smart.community.owner.model.UploadedFile;
import com.smart.community.owner.repository.CommonFileUploadRepo;
import com.smart.community.owner.repository.DictCodeRepo;
import com.smart.community.owner.repository.ParkingSpaceRepo;

import java.util.List;

public class PublishRentInfoViewModel extends BaseViewModel {

    /**
     * Public field, which the activity writes directly from its intent.
     */
    public final MutableLiveData<String> projectName = new MutableLiveData<>();
    /**
     * Set when the user picks a space; publishRentInfo reads its id.
     */
    private final MutableLiveData<ParkingSpace> parkingSpace = new MutableLiveData<>();
    private final MutableLiveData<String> rentTypeTitle = new MutableLiveData<String>();//租赁方式
    private final MutableLiveData<List<ParkingSpace>> parkingSpaces = new MutableLiveData<>();
    private final MutableLiveData<String> parkingSpaceName = new MutableLiveData<String>();//所属车位
    private final MutableLiveData<String> price = new MutableLiveData<String>();//租赁费用
    private final MutableLiveData<String> managePrice = new MutableLiveData<String>();//物业费
    private final MutableLiveData<UploadedFile> image = new MutableLiveData<UploadedFile>();//照片

    private final MutableLiveData<String> contact = new MutableLiveData<String>();
    private final MutableLiveData<String> phone = new MutableLiveData<String>();//租赁方电话
    private final MutableLiveData<String> description = new MutableLiveData<>();

    /**
     * Position in the activity's rent type list: 0, 1 or 2; it stays 0 until a type is picked.
     */
    private int rentType;
    private ParkingSpaceRepo repo = new ParkingSpaceRepo();
    private CommonFileUploadRepo commonFileUploadRepo = new CommonFileUploadRepo();
    private DictCodeRepo dictCodesRepo = new DictCodeRepo();

    private int availableState = 3;

    public MutableLiveData<ParkingSpace> getParkingSpace() {
        return parkingSpace;
    }

    public MutableLiveData<String> getRentTypeTitle() {
        return rentTypeTitle;
    }

    public MutableLiveData<List<ParkingSpace>> getParkingSpaces() {
        return parkingSpaces;
    }

    public MutableLiveData<String> getParkingSpaceName() {
        return parkingSpaceName;
    }

    public MutableLiveData<String> getPrice() {
        return price;
    }

    public MutableLiveData<String> getManagePrice() {
        return managePrice;
    }

    public MutableLiveData<UploadedFile> getImage() {
        return image;
    }

    public MutableLiveData<String> getContact() {
        return contact;
    }

    public MutableLiveData<String> getPhone() {
        return phone;
    }

    public MutableLiveData<String> getDescription() {
        return description;
    }

    public int getRentType() {
        return rentType;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    public int getAvailableState() {
        return availableState;
    }

    public void setAvailableState(int availableState) {
        this.availableState = availableState;
    }

    public void requestAllMyParkingSpaces(String communityId) {
        // The tag all_parking_spaces is the one the activity's onError matches to close the space
        // picker. The list is posted as received, so a null or empty list reaches the activity's
        // showParkingSpaces.
        repo.getRentableSpaces(communityId,new SimpleCallback<List<ParkingSpace>>("all_parking_spaces",this) {
            @Override
            public void onSuccess(List<ParkingSpace> parkingSpaces) {
                handleAllParkingSpaces(parkingSpaces);
            }

            public void handleAllParkingSpaces(List<ParkingSpace> parkingSpacesValue) {
                parkingSpaces.setValue(parkingSpacesValue);
            }
        });
    }

    public void publishRentInfo(SimpleCallback callback) {
        // Sends the photo key only when an upload was accepted, and null otherwise. The text
        // fields go as held, so an untouched field is null. A chosen parking space is required,
        // since its id is read without a check, and the caller's callback handles the result.
        repo.publishParkingRent(parkingSpace.getValue().getId(),
                image.getValue() != null ? image.getValue().getKey() : null,
                rentType,price.getValue(),managePrice.getValue(),contact.getValue(),
                phone.getValue(),description.getValue(),callback);
    }

    /**
     * The result goes through image, or a failure through the error, which the activity observes
     * to close the loading dialog.
     */
    public void uploadImage(String imagePath) {
        // The tag file_upload matches the activity's check that shows the upload failure toast.
        commonFileUploadRepo.upload(imagePath,new SimpleCallback<List<UploadedFile>>("file_upload",this) {
            @Override
            public void onSuccess(List<UploadedFile> uploadedFiles) {
                handleUploadResult(uploadedFiles);
            }
            public void handleUploadResult(List<UploadedFile> uploadedFiles){
                // Only the first file is used, and only when its state is 1. An empty list or any
                // other state leaves image unchanged and is reported as an upload error.
                if (uploadedFiles != null && !uploadedFiles.isEmpty()) {
                    UploadedFile f = uploadedFiles.get(0);
                    if (1 == f.getState()) {
                        image.setValue(f);
                        return;
                    }
                }
                setError("file_upload", null, null, "图片上传失败", null);
            }
        });
    }

}
