/*
 * Holds the rental-renewal form as LiveData fields bound to the layout and turns them into
 * repository requests. The activity fills data and the fields from its intent, then calls
 * getPublishInfoInfo and sometimes getPersonalData. Their callbacks write publishInfo or the
 * identity fields. rerent gathers the fields into one argument map. data must be set before rerent
 * or getPublishInfoInfo is called, since both read its id.
 */
package com.smart.community.owner.mine.parkingspace;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.UploadedFile;
import com.smart.community.owner.repository.CommonFileUploadRepo;
import com.smart.community.owner.repository.UserRepo;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkReRentViewModel extends BaseViewModel {

    private static final DecimalFormat DF = new DecimalFormat("0.00");

    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Two different classes share the name ParkingSpaceRepo. The one in this package handles
     * publish info and renewal, and the one in the repository package handles personal data.
     */
    private ParkingSpaceRepo repo;

    private com.smart.community.owner.repository.ParkingSpaceRepo parkingSpaceRepo;

    private CommonFileUploadRepo commonFileUploadRepo;

    private UserRepo userRepo;

    public final MutableLiveData<Map> data = new MutableLiveData<>();
    public final MutableLiveData<Map> publishInfo = new MutableLiveData<>();


    public final MutableLiveData<String> garageName = new MutableLiveData<>();
    public final MutableLiveData<String> parkingSpaceNo = new MutableLiveData<>();

    public final MutableLiveData<String> month = new MutableLiveData<>();
    public final MutableLiveData<String> startTime = new MutableLiveData<>();
    /**
     * stopTime and total show a dash until a month and a start date produce real values.
     */
    public final MutableLiveData<String> stopTime = new MutableLiveData<>("—");
    public final MutableLiveData<String> total = new MutableLiveData<>("—");

    public final MutableLiveData<String> contact = new MutableLiveData<>();
    public final MutableLiveData<String> phone = new MutableLiveData<>();
    public final MutableLiveData<String> desc = new MutableLiveData<>();

    /**
     * cardType starts as "1" until the intent's rental or the personal data overwrites it.
     */
    public final MutableLiveData<String> cardType = new MutableLiveData<>("1");
    public final MutableLiveData<String> cardId = new MutableLiveData<>();
    public final MutableLiveData<String> faceImage = new MutableLiveData<>();
    public final MutableLiveData<String> cardFrontImage = new MutableLiveData<>();
    public final MutableLiveData<String> cardBackImage = new MutableLiveData<>();
    public final MutableLiveData<String> carNumber = new MutableLiveData<>();

    public ParkReRentViewModel() {
        super();
        repo = new ParkingSpaceRepo();
        parkingSpaceRepo = new com.smart.community.owner.repository.ParkingSpaceRepo();
        commonFileUploadRepo = new CommonFileUploadRepo();
        userRepo = new UserRepo();
    }

    /**
     * Requires data to hold an id and a rentoutInfo map with an id. The month string is sent as
     * expiryDate, and the start and stop dates are sent as the displayed strings.
     */
    public void rerent(SimpleCallback callback) {
        Map args = new HashMap();
        args.put("parkId", data.getValue().get("id"));
        args.put("rentoutId", ((Map) data.getValue().get("rentoutInfo")).get("id"));
        args.put("expiryDate", month.getValue());
        args.put("startTime", startTime.getValue());
        args.put("endTime", stopTime.getValue());
        args.put("lessee", contact.getValue());
        args.put("phone", phone.getValue());

        args.put("cardType", cardType.getValue());
        args.put("cardId", cardId.getValue());
        args.put("plateNo", carNumber.getValue());

        args.put("note", desc.getValue());
        repo.continueRentOut(args, callback);
    }

    public void uploadImage(String filePath, SimpleCallback<List<UploadedFile>> callback) {
        commonFileUploadRepo.uploadFile(filePath, callback);
    }

    public void getPublishInfoInfo() {
        // The id is cast to String. The response is written to publishInfo, which the activity
        // observes to update the fees.
        repo.getPublishInfo((String) data.getValue().get("id"), new SimpleCallback<Map>(this) {
            @Override
            public void onSuccess(Map body) {
                publishInfo.setValue(body);
            }
        });
    }

    public void getPersonalData() {
        parkingSpaceRepo.getPersonalData(new SimpleCallback<Map>(this) {
            @Override
            public void onSuccess(Map body) {
                contact.setValue((String) body.get("name"));
                String cardType = (String) body.get("cardType");
                String cardId = (String) body.get("cardId");
                String faceImage = (String) body.get("faceImg");
                String frontImage = (String) body.get("cardFrontImg");
                String backImage = (String) body.get("cardBackImg");
                // Unlike the three images, which change only when present, cardType and cardId are
                // overwritten even when the response lacks them.
                ParkReRentViewModel.this.cardType.setValue(cardType);
                ParkReRentViewModel.this.cardId.setValue(cardId);
                if (faceImage != null) {
                    ParkReRentViewModel.this.faceImage.setValue(faceImage);
                }
                if (frontImage != null) {
                    ParkReRentViewModel.this.cardFrontImage.setValue(frontImage);
                }
                if (backImage != null) {
                    ParkReRentViewModel.this.cardBackImage.setValue(backImage);
                }
            }
        });
    }
}
