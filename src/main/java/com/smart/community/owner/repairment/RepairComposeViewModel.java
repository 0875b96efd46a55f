/*
 * Holds the form state for composing a repair work order as LiveData the compose view can bind to:
 * the chosen type, free text, target object type, id and number, expected time and uploaded
 * images. Type lists and house-or-parking lists are fetched through WorkOrderRepo2 and written
 * into LiveData on success, and each successful image upload appends a file to the images list.
 * addRepairment reads all of these at submit time, joins the image keys, reformats the expected
 * time and passes everything to submitWorkOrder with the caller's callback. A type must be
 * selected before submitting, because its value is dereferenced there.
 */
package com.smart.community.owner.repairment;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.DictCode;
import com.smart.community.owner.model.UploadedFile;
import com.smart.community.owner.repository.CommonFileUploadRepo;
import com.smart.community.owner.repository.DictCodeRepo;
import com.smart.community.owner.repository.WorkOrderRepo2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class RepairComposeViewModel extends BaseViewModel
{

    public MutableLiveData<String> getContent()
    {

        return content;
    }

    private final MutableLiveData<List<DictCode>> repairementTypes = new MutableLiveData<>();
    private final MutableLiveData<String> content = new MutableLiveData<>();
    private final MutableLiveData<DictCode> selectedRepairmentType = new MutableLiveData<>();
    private WorkOrderRepo2 repairmentRepo = new WorkOrderRepo2();
    private DictCodeRepo dictCodesRepo = new DictCodeRepo();
    /**
     * Starts at 1 and is passed to submitWorkOrder as the object type exactly as held.
     */
    public final MutableLiveData<Integer> repairmentObjectType = new MutableLiveData<>(1);
    public final MutableLiveData<String> repairmentObjectNo = new MutableLiveData<>();
    public final MutableLiveData<String> repairmentObjectId = new MutableLiveData<>();
    /**
     * Raw maps as returned by getHouseOrParkList; this class never reads their keys.
     */
    public final MutableLiveData<List<Map>> houseOrParkingList = new MutableLiveData<>();
    public final MutableLiveData<String> expectTime = new MutableLiveData<>();
    private CommonFileUploadRepo commonFileUploadRepo = new CommonFileUploadRepo();

    public MutableLiveData<List<DictCode>> getRepairementTypes()
    {

        return repairementTypes;
    }

    public MutableLiveData<DictCode> getSelectedRepairmentType()
    {

        return selectedRepairmentType;
    }

    /**
     * Starts as an empty list, so onImageUploaded and addRepairment can read and modify it without
     * a null check.
     */
    private final MutableLiveData<List<UploadedFile>> images = new MutableLiveData<>(new ArrayList<>());

    public MutableLiveData<List<UploadedFile>> getImages()
    {

        return images;
    }

    /**
     * Only the success path writes repairementTypes; on failure the previous value is left in
     * place.
     */
    public void requestRepairmentTypes()
    {

        repairmentRepo.getWorkOrderTypes(new SimpleCallback<List<DictCode>>(this)
        {

            @Override
            public void onSuccess(List<DictCode> data)
            {

                RepairComposeViewModel.this.repairementTypes.setValue(data);
            }
        });
    }

    /**
     * Overload that hands the caller's callback straight to the repository, so the result never
     * reaches repairementTypes.
     */
    public void requestRepairmentTypes(SimpleCallback<List<DictCode>> callback)
    {

        repairmentRepo.getWorkOrderTypes(callback);
    }

    public void uploadImage(String path)
    {

        commonFileUploadRepo.upload(path, new SimpleCallback<List<UploadedFile>>("file_upload", this)
        {

            @Override
            public void onSuccess(List<UploadedFile> data)
            {

                RepairComposeViewModel.this.onImageUploaded(data);
            }
        });
    }

    /**
     * Only the first entry of the response is examined, and it is kept only when its state is 1;
     * null or empty responses and any other state are dropped without notice.
     */
    protected void onImageUploaded(List<UploadedFile> data)
    {

        if (data != null && !data.isEmpty())
        {
            UploadedFile file = data.get(0);
            if (1 == file.getState())
            {
                // The same list instance is modified and then set again, because LiveData only
                // notifies observers on setValue, not when the list's contents change.
                List<UploadedFile> files = images.getValue();
                files.add(file);
                images.setValue(files);
            }
        }
    }

    public void addRepairment(String communityId, SimpleCallback callback)
    {

        // Joins the upload keys with commas, for example keys a, b and c give "a,b,c"; with no
        // images the result is empty and is sent as null below.
        StringBuilder sb = new StringBuilder();
        for (UploadedFile image : images.getValue())
        {
            if (sb.length() > 0)
            {
                sb.append(",");
            }
            sb.append(image.getKey());
        }

        String imageIds = sb.toString();

        String expectTimeStr = expectTime.getValue();

        // The displayed date part is converted to yyyy-MM-dd, the time part is kept
        if (expectTimeStr != null){
            try
            {
                // A value without a space makes exTimes[1] throw, and a date part that does not
                // match the pattern makes parse throw; both are caught below.
                String[] exTimes = expectTimeStr.split(" ");
                String datepart = exTimes[0],timepart = exTimes[1];
                if (datepart != null){
                   Date exDate =  new SimpleDateFormat("yyyy年MM月dd日").parse(datepart);
                   String date = new SimpleDateFormat("yyyy-MM-dd").format(exDate);
                   expectTimeStr = date+" "+timepart;

                }
            }
            catch (Exception e)
            {
                // Any failure leaves expectTimeStr as the displayed string, which is then
                // submitted unchanged.
                e.printStackTrace();
            }

        }

        // selectedRepairmentType must hold a value here, or getCode throws before any request is
        // sent; the other LiveData values are passed through even when null.
        repairmentRepo.submitWorkOrder(selectedRepairmentType.getValue().getCode(), communityId,
                repairmentObjectId.getValue(),
                content.getValue(),
                TextUtils.isEmpty(imageIds) ? null : imageIds,
                repairmentObjectType.getValue(),
                expectTimeStr,
                callback);
    }

    /**
     * The int parameter, not the repairmentObjectType LiveData field, decides which list is
     * requested.
     */
    public void getHouseOrParingSpaceList(String communityId, int repairmentObjectType)
    {

        repairmentRepo.getHouseOrParkList(communityId, repairmentObjectType, new SimpleCallback<List<Map>>(this)
        {

            @Override
            public void onSuccess(List<Map> data)
            {

                RepairComposeViewModel.this.onHouseOrParkingLoaded(data);
            }
        });
    }

    /**
     * Overridable hook; the loaded list replaces the previous one rather than being merged.
     */
    protected void onHouseOrParkingLoaded(List<Map> data)
    {

        houseOrParkingList.setValue(data);
    }
}
