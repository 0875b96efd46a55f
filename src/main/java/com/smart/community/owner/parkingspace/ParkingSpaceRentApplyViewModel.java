/*
 * Backs the parking space rent application form: each form field is a LiveData that the screen
 * binds to. requestParkingSpaceRentApply fills these fields from an existing lessee record, and
 * getPersonalData fills them from the user's profile. publishParkingSpaceRentApply reads the same
 * LiveData values back into a request map and hands it to the repository with the caller's
 * callback, so whatever the form holds at that moment is what gets submitted. uploadImage only
 * forwards to the file upload repository; storing the uploaded image reference in faceImage or the
 * card image fields is left to the caller.
 */
package com.smart.community.owner.parkingspace;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.UploadedFile;
import com.smart.community.owner.repository.CommonFileUploadRepo;
import com.smart.community.owner.repository.ParkingSpaceRepo;
import com.smart.community.owner.repository.UserRepo;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkingSpaceRentApplyViewModel extends BaseViewModel {
    /**
     * Used in both directions: it formats the start and end epoch times for display, and it parses
     * startTime back into millis on submit, so display and submit agree on the day-only pattern.
     */
    private final static SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Always renders two decimals, so 600 becomes "600.00".
     */
    private final static DecimalFormat DF = new DecimalFormat("0.00");

    private final MutableLiveData<String> garageName = new MutableLiveData<>();
    private final MutableLiveData<String> parkingSpaceNo = new MutableLiveData<>();
    private final MutableLiveData<String> month = new MutableLiveData<>();
    private final MutableLiveData<String> startTime = new MutableLiveData<>();
    /**
     * stopTime and total start as a dash so the form shows a placeholder, and they keep it if the
     * lessee record lacks endTime or expiryDate respectively.
     */
    private final MutableLiveData<String> stopTime = new MutableLiveData<>("—");
    private final MutableLiveData<String> total = new MutableLiveData<>("—");
    private final MutableLiveData<String> contact = new MutableLiveData<>();
    private final MutableLiveData<String> phone = new MutableLiveData<>();
    private final MutableLiveData<String> desc = new MutableLiveData<>();
    private final MutableLiveData<Boolean> newApply = new MutableLiveData<>(false);
    public final MutableLiveData<Integer> type = new MutableLiveData<>(0);
    /**
     * Defaults to "1" until a loaded record or the profile overwrites it, possibly with null if
     * the response has no cardType.
     */
    public final MutableLiveData<String> cardType = new MutableLiveData<>("1");
    public final MutableLiveData<String> cardId = new MutableLiveData<>();
    public final MutableLiveData<String> faceImage = new MutableLiveData<>();
    public final MutableLiveData<String> cardFrontImage = new MutableLiveData<>();
    public final MutableLiveData<String> cardBackImage = new MutableLiveData<>();

    public final MutableLiveData<String> carNumber = new MutableLiveData<>();
    public final MutableLiveData<Integer> rentType = new MutableLiveData<>(0);
    public final MutableLiveData<String> rentTypeTitle = new MutableLiveData<>();

    /**
     * Filled by getPersonalData and keyed by the card type returned with the profile.
     * cardFrontImageMap and cardBackImageMap use the same key, so the three maps hold one entry
     * per card type seen. A null card type is stored under the null key, which HashMap allows.
     */
    public final Map<String, String> cardIdMap = new HashMap<>();

    public final Map<String, String> cardFrontImageMap = new HashMap<>();

    public final Map<String, String> cardBackImageMap = new HashMap<>();

    public MutableLiveData<String> getGarageName() {
        return garageName;
    }

    public MutableLiveData<String> getParkingSpaceNo() {
        return parkingSpaceNo;
    }

    public MutableLiveData<String> getMonth() {
        return month;
    }

    public MutableLiveData<String> getStartTime() {
        return startTime;
    }

    public MutableLiveData<String> getStopTime() {
        return stopTime;
    }

    public MutableLiveData<String> getTotal() {
        return total;
    }

    public MutableLiveData<String> getContact() {
        return contact;
    }

    public MutableLiveData<String> getPhone() {
        return phone;
    }

    public MutableLiveData<String> getDesc() {
        return desc;
    }

    public MutableLiveData<Boolean> getNewApply() {
        return newApply;
    }

    private ParkingSpaceRepo repo;
    private CommonFileUploadRepo commonFileUploadRepo;
    private UserRepo userRepo;

    public ParkingSpaceRentApplyViewModel() {
        repo = new ParkingSpaceRepo();
        commonFileUploadRepo = new CommonFileUploadRepo();
        userRepo = new UserRepo();
    }

    /**
     * Loads the lessee record for a space and project and copies it into the form fields; a failed
     * request leaves the fields as they were.
     */
    public void requestParkingSpaceRentApply(String parkingSpaceId, String projectId) {
        repo.getLesseeInfo(parkingSpaceId, projectId, new SimpleCallback(this) {
            @Override
            public void onSuccess(Object result) {
                fillRentApplyDetail((Map) result);
            }

            public void fillRentApplyDetail(Map result) {
                // expiryDate is treated as the rental length in months, and the casts assume
                // numeric fields arrive as Double. The fraction is dropped for display, so 3.0
                // shows as "3".
                Double month = (Double) result.get("expiryDate");
                if (month != null) {
                    ParkingSpaceRentApplyViewModel.this.month.setValue(String.valueOf(month.intValue()));
                }

                Double start = (Double) result.get("startTime");
                if (start != null) {
                    // startTime and endTime are epoch milliseconds; formatting with SDF keeps only
                    // the local calendar day.
                    Date startTime = new Date(start.longValue());
                    ParkingSpaceRentApplyViewModel.this.startTime.setValue(SDF.format(startTime));
                }

                Double stop = (Double) result.get("endTime");
                if (stop != null) {
                    Date stopTime = new Date(stop.longValue());
                    ParkingSpaceRentApplyViewModel.this.stopTime.setValue(SDF.format(stopTime));
                }

                // Missing fees count as zero so the total can still be computed. For example,
                // rentFee 150, mgtFee 50 and expiryDate 3 give (150 + 50) * 3 = 600, shown as
                // "600.00元".
                Double rentFee = (Double) result.get("rentFee");
                Double mgtFee = (Double) result.get("mgtFee");
                if (rentFee == null) {
                    rentFee = 0.0D;
                }
                if (mgtFee == null) {
                    mgtFee = 0.0D;
                }
                // Without a month count the total keeps its placeholder dash.
                if (month != null) {
                    String value = DF.format((rentFee + mgtFee) * month);
                    ParkingSpaceRentApplyViewModel.this.total.setValue(value + "元");
                }

                // These fields are set unconditionally, so a key absent from the response clears
                // the value already in the form to null.
                ParkingSpaceRentApplyViewModel.this.contact.setValue((String) result.get("lessee"));
                ParkingSpaceRentApplyViewModel.this.phone.setValue((String) result.get("phone"));
                ParkingSpaceRentApplyViewModel.this.desc.setValue((String) result.get("note"));
                ParkingSpaceRentApplyViewModel.this.cardType.setValue((String) result.get("cardType"));
                ParkingSpaceRentApplyViewModel.this.cardId.setValue((String) result.get("cardId"));
                ParkingSpaceRentApplyViewModel.this.faceImage.setValue((String) result.get("faceImg"));
                ParkingSpaceRentApplyViewModel.this.cardFrontImage.setValue((String) result.get("cardFrontImg"));
                ParkingSpaceRentApplyViewModel.this.cardBackImage.setValue((String) result.get("cardBackImg"));
                ParkingSpaceRentApplyViewModel.this.carNumber.setValue((String) result.get("plateNo"));
            }
        });
    }

    /**
     * Submits the form as currently held in the LiveData. The start date is turned back into epoch
     * millis at local midnight of the chosen day; if the text cannot be parsed, the current time
     * is sent instead. duration goes out as the month string as displayed. The result is delivered
     * only to the passed callback and does not change this view model's fields.
     */
    public void publishParkingSpaceRentApply(String publishId, String projectId, String parkId, SimpleCallback callback) {
        long start;
        try {
            start = SDF.parse(startTime.getValue()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            start = System.currentTimeMillis();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("publishId", publishId);
        params.put("projectId", projectId);
        params.put("parkNo", parkingSpaceNo.getValue());
        params.put("parkId", parkId);
        params.put("duration", month.getValue());
        params.put("start", start);
        params.put("remark", desc.getValue());
        params.put("lessee", contact.getValue());
        params.put("phone", phone.getValue());
        params.put("cardType", cardType.getValue());
        params.put("cardId", cardId.getValue());
        params.put("faceImg", faceImage.getValue());
        params.put("cardFrontImg", cardFrontImage.getValue());
        params.put("cardBackImg", cardBackImage.getValue());
        params.put("plateNo", carNumber.getValue());
        repo.submitLesseeInfo(params, callback);
    }

    /**
     * The callback receives the uploaded file list; nothing here records the result.
     */
    public void uploadImage(String path, SimpleCallback<List<UploadedFile>> callback) {
        commonFileUploadRepo.uploadFile(path, callback);
    }

    /**
     * Prefills the applicant from the user's profile. The name goes into contact and the card
     * fields into their LiveData, replacing anything already there. The card id and images are
     * also remembered per card type in the three maps.
     */
    public void getPersonalData() {
        repo.getPersonalData(new SimpleCallback(this) {
            @Override
            public void onSuccess(Object result) {
                fillPersonalData((Map) result);
            }

            public void fillPersonalData(Map result) {
                contact.setValue((String) result.get("name"));

                String cardIdType = (String) result.get("cardType");
                String cardId = (String) result.get("cardId");
                String cardFrontImg = (String) result.get("cardFrontImg");
                String cardBackImg = (String) result.get("cardBackImg");

                ParkingSpaceRentApplyViewModel.this.cardType.setValue(cardIdType);
                ParkingSpaceRentApplyViewModel.this.cardId.setValue(cardId);
                ParkingSpaceRentApplyViewModel.this.faceImage.setValue((String) result.get("faceImg"));
                ParkingSpaceRentApplyViewModel.this.cardFrontImage.setValue(cardFrontImg);
                ParkingSpaceRentApplyViewModel.this.cardBackImage.setValue(cardBackImg);

                cardIdMap.put(cardIdType, cardId);
                cardFrontImageMap.put(cardIdType, cardFrontImg);
                cardBackImageMap.put(cardIdType, cardBackImg);
            }
        });

    }
}
