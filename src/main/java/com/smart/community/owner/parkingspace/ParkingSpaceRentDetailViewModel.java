/*
 * Holds the display state for the parking space detail screen. requestParkingSpaceDetail copies a
 * loaded ParkingSpaceDetail into formatted LiveData fields, and keeps the object and the contact
 * phone for the activity to pass on or dial. requestHasUnreviewedRentInfo and getUserInfo each
 * publish a single result into their own LiveData. The activity writes image, isMine and
 * isApplicationUnderReview itself from the intent, and stopRent only forwards to the repository
 * with the caller's callback.
 */
package com.smart.community.owner.parkingspace;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.ParkingSpaceDetail;
import com.smart.community.owner.repository.ParkingSpaceRepo;
import com.smart.community.owner.repository.UserRepo;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class ParkingSpaceRentDetailViewModel extends BaseViewModel {
    private final MutableLiveData<String> image = new MutableLiveData<>();
    private final MutableLiveData<String> price = new MutableLiveData<>();
    private final MutableLiveData<String> rentType = new MutableLiveData<>();
    private final MutableLiveData<String> communityName = new MutableLiveData<>();
    private final MutableLiveData<String> garageName = new MutableLiveData<>();
    private final MutableLiveData<String> parkingSpaceNumber = new MutableLiveData<>();
    private final MutableLiveData<String> date = new MutableLiveData<>();
    private final MutableLiveData<String> contact = new MutableLiveData<>();
    private final MutableLiveData<String> description = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isMine = new MutableLiveData<>(false);
    /**
     * isApplicationUnderReview and hasUnreviewedRentInfo have no initial value and stay null until
     * set, unlike isMine, which starts false.
     */
    private final MutableLiveData<Boolean> isApplicationUnderReview = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasUnreviewedRentInfo = new MutableLiveData<>();

    /**
     * Public so the activity can observe it; each successful getUserInfo call replaces the map.
     */
    public final MutableLiveData<Map> userInfo = new MutableLiveData<>();

    public MutableLiveData<String> getImage() {
        return image;
    }

    public MutableLiveData<String> getPrice() {
        return price;
    }

    public MutableLiveData<String> getRentType() {
        return rentType;
    }

    public MutableLiveData<String> getCommunityName() {
        return communityName;
    }

    public MutableLiveData<String> getGarageName() {
        return garageName;
    }

    public MutableLiveData<String> getParkingSpaceNumber() {
        return parkingSpaceNumber;
    }

    public MutableLiveData<String> getDate() {
        return date;
    }

    public MutableLiveData<String> getContact() {
        return contact;
    }

    public MutableLiveData<String> getDescription() {
        return description;
    }

    public MutableLiveData<Boolean> getIsMine() {
        return isMine;
    }

    public MutableLiveData<Boolean> getIsApplicationUnderReview() {
        return isApplicationUnderReview;
    }

    public MutableLiveData<Boolean> getHasUnreviewedRentInfo() {
        return hasUnreviewedRentInfo;
    }

    /**
     * A plain field rather than LiveData, read on demand by the dial dialog; it is null until a
     * detail has loaded.
     */
    private String contactPhone;

    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * Null until the first non-null detail response; the activity passes this value on to the
     * apply screen as is.
     */
    private ParkingSpaceDetail parkingSpaceDetail;

    public ParkingSpaceDetail getParkingSpaceDetail() {
        return parkingSpaceDetail;
    }

    private ParkingSpaceRepo parkingSpaceRepo;
    private UserRepo userRepo;

    private DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Date with hour and minute, used for the creation time; df gives two decimals for prices.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public ParkingSpaceRentDetailViewModel() {
        parkingSpaceRepo = new ParkingSpaceRepo();
        userRepo = new UserRepo();
    }

    public void requestParkingSpaceDetail(String id) {
        parkingSpaceRepo.getParkingSpaceDetail(id, new SimpleCallback("parking_spaces_detail", this) {
            @Override
            public void onSuccess(Object result) {
                fillParkingSpaceDetail((ParkingSpaceDetail) result);
            }

            // A null detail is ignored, keeping previous values. The price is the rent plus the
            // management fee, so 300 + 50.5 = 350.5 is shown as "350.50". createTime is taken as
            // epoch milliseconds.
            public void fillParkingSpaceDetail(ParkingSpaceDetail pDetail) {
                if (pDetail != null) {
                    ParkingSpaceRentDetailViewModel.this.parkingSpaceDetail = pDetail;
                    ParkingSpaceRentDetailViewModel.this.price.setValue(df.format(pDetail.getRentPrice() + pDetail.getManagePrice()));
                    ParkingSpaceRentDetailViewModel.this.rentType.setValue(getRentTypeName(pDetail.getRentType()));
                    ParkingSpaceRentDetailViewModel.this.communityName.setValue(pDetail.getCommunityName());
                    ParkingSpaceRentDetailViewModel.this.garageName.setValue(pDetail.getGarageName());
                    ParkingSpaceRentDetailViewModel.this.parkingSpaceNumber.setValue(pDetail.getNumber());
                    ParkingSpaceRentDetailViewModel.this.date.setValue(sdf.format(new Date(pDetail.getCreateTime())));
                    ParkingSpaceRentDetailViewModel.this.contact.setValue(pDetail.getContacts());
                    ParkingSpaceRentDetailViewModel.this.description.setValue(pDetail.getDescription());

                    ParkingSpaceRentDetailViewModel.this.contactPhone = pDetail.getPhone();
                }
            }
        });
    }

    public void requestHasUnreviewedRentInfo(String id) {
        parkingSpaceRepo.needsAuth(id, new SimpleCallback("has_unreviewed_rent_info", this) {
            @Override
            public void onSuccess(Object result) {
                // The result of needsAuth is read as a Boolean and stored as the unreviewed flag
                // that is checked before stopping a rent.
                setUnreviewedRentInfo((Boolean) result);
            }

            public void setUnreviewedRentInfo(Boolean unreviewedRentInfo) {
                hasUnreviewedRentInfo.setValue(unreviewedRentInfo);
            }
        });
    }

    public void stopRent(String parkingSpaceId, String rentId, SimpleCallback callback) {
        parkingSpaceRepo.cancelParkingRent(parkingSpaceId, rentId, callback);
    }

    /**
     * Fetches the user map and publishes it to userInfo, whose observer in the activity decides
     * between applying and completing the profile.
     */
    public void getUserInfo() {
        userRepo.getUserInfo(new SimpleCallback(this) {
            @Override
            public void onSuccess(Object result) {
                setUserInfo((Map) result);
            }

            public void setUserInfo(Map userInfoMap) {
                userInfo.setValue(userInfoMap);
            }
        });
    }

    /**
     * Maps the numeric rent type to a label: 1 and 2 have their own labels, while 0 and any
     * unknown code share the default label.
     */
    private String getRentTypeName(int tp) {
        switch (tp) {
            case 1:
                return "季租";
            case 2:
                return "年租";
            case 0:
            default:
                return "月租";
        }
    }
}
