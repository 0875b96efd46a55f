/*
 * Turns one fetched Repairment into display-ready LiveData fields for the detail screen.
 * requestComplaintDetail fetches by id, and on success onDetailLoaded maps the numeric state to a
 * label, a background drawable and an action-button title, formats the creation time, picks
 * acceptance, resolution and close details out of the tracker list, and copies both image URL
 * arrays into lists. cancelRepairment and deleteRepairment only forward to the repository with the
 * caller's callback and change no fields here; the activity reloads or finishes afterwards.
 */
package com.smart.community.owner.repairment;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.DictCode;
import com.smart.community.owner.model.Repairment;
import com.smart.community.owner.model.WorkOrderTracker;
import com.smart.community.owner.repository.DictCodeRepo;
import com.smart.community.owner.repository.WorkOrderRepo2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RepairDetailViewModel extends BaseViewModel
{

    /**
     * Formats the creation time in milliseconds as local time on a 24-hour clock.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private final MutableLiveData<String> buttonTitle = new MutableLiveData<>();

    public MutableLiveData<String> getButtonTitle()
    {

        return buttonTitle;
    }

    private final MutableLiveData<String> stateLabel = new MutableLiveData<>();
    /**
     * Defaults to the pending background so the label has a drawable before the first load.
     */
    private final MutableLiveData<Integer> stateLabelBg = new MutableLiveData<>(R.drawable.label_pending_bg);

    public MutableLiveData<String> getStateLabel()
    {

        return stateLabel;
    }

    public MutableLiveData<Integer> getStateLabelBg()
    {

        return stateLabelBg;
    }

    private final MutableLiveData<String> submitDate = new MutableLiveData<>();

    public MutableLiveData<String> getSubmitDate()
    {

        return submitDate;
    }

    private final MutableLiveData<String> repairType = new MutableLiveData<>();

    public MutableLiveData<String> getRepairType()
    {

        return repairType;
    }

    private final MutableLiveData<String> repairContent = new MutableLiveData<>();

    public MutableLiveData<String> getRepairContent()
    {

        return repairContent;
    }

    private final MutableLiveData<String> resolvorName = new MutableLiveData<>();

    public MutableLiveData<String> getResolvorName()
    {

        return resolvorName;
    }

    private final MutableLiveData<String> resolveDate = new MutableLiveData<>();

    public MutableLiveData<String> getResolveDate()
    {

        return resolveDate;
    }

    private final MutableLiveData<String> resolveReason = new MutableLiveData<>();

    public MutableLiveData<String> getResolveReason()
    {

        return resolveReason;
    }

    private final MutableLiveData<String> resolveDesc = new MutableLiveData<>();

    public MutableLiveData<String> getResolveDesc()
    {

        return resolveDesc;
    }

    private final MutableLiveData<String> acceptorName = new MutableLiveData<>();

    public MutableLiveData<String> getAcceptorName()
    {

        return acceptorName;
    }

    private final MutableLiveData<String> acceptDate = new MutableLiveData<>();

    public MutableLiveData<String> getAcceptDate()
    {

        return acceptDate;
    }

    private final MutableLiveData<String> closeDate = new MutableLiveData<>();

    public MutableLiveData<String> getCloseDate()
    {

        return closeDate;
    }

    private final MutableLiveData<String> closeReason = new MutableLiveData<>();

    public MutableLiveData<String> getCloseReason()
    {

        return closeReason;
    }

    /**
     * Starts at 0, which the activity treats as a withdrawable state until a detail arrives.
     */
    private final MutableLiveData<Integer> state = new MutableLiveData<>(0);

    public MutableLiveData<Integer> getState()
    {

        return state;
    }

    private final MutableLiveData<List<String>> images = new MutableLiveData<>();

    public MutableLiveData<List<String>> getImages()
    {

        return images;
    }

    public MutableLiveData<List<String>> getResolveImages()
    {
        return resolveImages;
    }

    private final MutableLiveData<List<String>> resolveImages = new MutableLiveData<>();
    private List<DictCode> repairmentTypes;

    private WorkOrderRepo2 repo = new WorkOrderRepo2();
    private DictCodeRepo dictCodesRepo = new DictCodeRepo();

    public final MutableLiveData<Integer> expect = new MutableLiveData<>();
    public final MutableLiveData<String> expectDate = new MutableLiveData<>();
    public final MutableLiveData<String> parentName  = new MutableLiveData<>("");
    public final MutableLiveData<String> targetNo = new MutableLiveData<>("");

    public final MutableLiveData<String> sourceCode = new MutableLiveData<>();

    /**
     * Only the success path reaches onDetailLoaded; the error path is left to SimpleCallback.
     */
    public void requestComplaintDetail(String id)
    {

        repo.getWorkOrder(id, new SimpleCallback<Repairment>("repairment_detail", this)
        {

            @Override
            public void onSuccess(Repairment data)
            {

                onDetailLoaded(data);

            }
        });
    }


    protected void onDetailLoaded(Repairment data)
    {

        // State is stored before the label and button are derived, so observers see the new state
        // together with them.
        state.setValue(data.getState());

        // States 0 and 1 share the pending label; a value outside 0 to 5 leaves the label and
        // background from a previous load or the defaults.
        switch (data.getState())
        {
            case 0:
            case 1:
                stateLabel.setValue("待处理");
                stateLabelBg.setValue(R.drawable.label_pending_bg);
                break;
            case 2:
                stateLabel.setValue("处理中");
                stateLabelBg.setValue(R.drawable.label_resolving_bg);
                break;
            case 3:
                stateLabel.setValue("已处理");
                stateLabelBg.setValue(R.drawable.label_resolved_bg);
                break;
            case 4:
                stateLabel.setValue("已关闭");
                stateLabelBg.setValue(R.drawable.label_closed_bg);
                break;
            case 5:
                stateLabel.setValue("已撤销");
                stateLabelBg.setValue(R.drawable.label_canceled_bg);
                break;
        }
        // getCreateTime is read as epoch milliseconds by the Date constructor and shown in SDF's
        // format.
        submitDate.setValue(SDF.format(new Date(data.getCreateTime())));
        repairContent.setValue(data.getContent());
        closeReason.setValue(data.getCloseReason());

        repairType.setValue(data.getTypeName());

        resolveReason.setValue(data.getResolveReason());
        resolveDesc.setValue(data.getResolveDesc());

        // This split matches the branch in the activity's onButtonClicked, so the title names the
        // action that will actually run; change both together.
        if (state.getValue() == 0 || 1 == state.getValue()){
            buttonTitle.setValue("撤销报修");
        }else {
            buttonTitle.setValue("删除");
        }

        // Tracker type 2: accepted, 3: resolved, 4: closed
        for (WorkOrderTracker processRecord : data.getProcessList())
        {
            // If several records share a type, the last one in list order wins; other types are
            // ignored, and fields are never cleared, so a reload keeps values from earlier loads
            // when a record is missing.
            switch (processRecord.getType())
            {
                case 4:
                    // Tracker times are stored as given by the record, unlike submitDate, which is
                    // formatted here.
                    closeDate.setValue(processRecord.getCreateTime());
                    break;
                case 2:
                    acceptorName.setValue(processRecord.getName());
                    acceptDate.setValue(processRecord.getCreateTime());
                    break;
                case 3:
                    resolvorName.setValue(processRecord.getName());
                    resolveDate.setValue(processRecord.getCreateTime());
                    break;
            }
        }

        // Null URL arrays give empty lists, so the adapters always receive a list and the click
        // lookups have one to index.
        List<String> images = new ArrayList<>();
        List<String> resolveImages = new ArrayList<>();
        String[] urls = data.getImages();

        String[] resolveShowImages = data.getResolveImages();
        if (urls != null)
        {
            for (String url : urls)
            {
                images.add(url);
            }
        }

        if (resolveShowImages !=null){
            for (String url : resolveShowImages){
                resolveImages.add(url);
            }
        }


        // Images are set before resolveImages; the activity closes its loading dialog when images
        // change.
        getImages().setValue(images);
        getResolveImages().setValue(resolveImages);

        parentName.setValue(data.getParentName());
        targetNo.setValue(data.getTargetNo());
        expect.setValue(data.getExpect());
        expectDate.setValue(data.getExpectDate());

        sourceCode.setValue(data.getSourceCode());
    }

    /**
     * Withdraws the order through the repository; the result reaches only the caller's callback.
     */
    public void cancelRepairment(String id, SimpleCallback callback)
    {

        repo.withdrawWorkOrder(id, callback);
    }

    public void deleteRepairment(String id, SimpleCallback callback)
    {

        repo.deleteWorkOrder(id, callback);
    }
}
