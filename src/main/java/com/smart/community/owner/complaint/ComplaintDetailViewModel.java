/*
 * Loads one complaint and spreads it across LiveData fields that the detail layout binds to. The
 * numeric state selects the label text, the label background and the action button title: 0 and 1
 * give a cancel button, any other state a delete button. Processing records fill the accepted,
 * resolved and closed fields by record type. The two image arrays are copied into lists for the
 * activity's grids. cancelComplaint and deleteComplaint pass straight through to the repository
 * with the caller's callback.
 */
package com.smart.community.owner.complaint;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.Complaint;
import com.smart.community.owner.model.DictCode;
import com.smart.community.owner.model.WorkOrderTracker;
import com.smart.community.owner.repository.DictCodeRepo;
import com.smart.community.owner.repository.WorkOrderRepo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ComplaintDetailViewModel extends BaseViewModel {

    private List<DictCode> complaintTypes;


    private final MutableLiveData<String> buttonTitle = new MutableLiveData<>();

    private final MutableLiveData<String> stateLabel = new MutableLiveData<>();

    /**
     * Starts with the pending background, which matches the initial state of 0 until the detail
     * arrives.
     */
    private final MutableLiveData<Integer> stateLabelBg = new MutableLiveData<>(R.drawable.label_pending_bg);

    private final MutableLiveData<String> submitDate = new MutableLiveData<>();

    private final MutableLiveData<String> complaintType = new MutableLiveData<>();

    private final MutableLiveData<String> complaintContent = new MutableLiveData<>();

    private final MutableLiveData<String> resolvorName = new MutableLiveData<>();

    private final MutableLiveData<String> resolveDate = new MutableLiveData<>();

    private final MutableLiveData<String> resolveReason = new MutableLiveData<>();

    private final MutableLiveData<String> resolveDesc = new MutableLiveData<>();

    private final MutableLiveData<String> acceptorName  = new MutableLiveData<>();

    private final MutableLiveData<String> acceptDate = new MutableLiveData<>();

    private final MutableLiveData<String> closeDate = new MutableLiveData<>();

    private final MutableLiveData<String> closeReason = new MutableLiveData<>();

    /**
     * Starts at 0, which the activity treats as cancellable until a loaded value replaces it.
     */
    private final MutableLiveData<Integer> state = new MutableLiveData<>(0);

    private final MutableLiveData<List<String>> images = new MutableLiveData<>();

    private final MutableLiveData<List<String>> resolveImages = new MutableLiveData<>();


    /**
     * These three are public fields rather than getters, and the first two start as empty strings
     * so bound text is not null before loading.
     */
    public final MutableLiveData<String> parentName = new MutableLiveData<String>("");
    public final MutableLiveData<String> targetNo = new MutableLiveData<String>("");
    public final MutableLiveData<String> sourceCode = new MutableLiveData<String>();


    /**
     * Formats to year-month-day and 24-hour time down to seconds, in the device's default time
     * zone. It is used only for the submit date.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private WorkOrderRepo repo;

    private DictCodeRepo dictCodesRepo;

    public ComplaintDetailViewModel() {
        repo = new WorkOrderRepo();
        dictCodesRepo = new DictCodeRepo();
    }

    public MutableLiveData<String> getButtonTitle() {
        return buttonTitle;
    }

    public MutableLiveData<String> getStateLabel() {
        return stateLabel;
    }

    public MutableLiveData<Integer> getStateLabelBg() {
        return stateLabelBg;
    }

    public MutableLiveData<String> getSubmitDate() {
        return submitDate;
    }

    public MutableLiveData<String> getComplaintType() {
        return complaintType;
    }

    public MutableLiveData<String> getComplaintContent() {
        return complaintContent;
    }

    public MutableLiveData<String> getResolvorName() {
        return resolvorName;
    }

    public MutableLiveData<String> getResolveDate() {
        return resolveDate;
    }

    public MutableLiveData<String> getResolveReason() {
        return resolveReason;
    }

    public MutableLiveData<String> getResolveDesc() {
        return resolveDesc;
    }

    public MutableLiveData<String> getAcceptorName() {
        return acceptorName;
    }

    public MutableLiveData<String> getAcceptDate() {
        return acceptDate;
    }

    public MutableLiveData<String> getCloseDate() {
        return closeDate;
    }

    public MutableLiveData<String> getCloseReason() {
        return closeReason;
    }

    public MutableLiveData<Integer> getState() {
        return state;
    }

    public MutableLiveData<List<String>> getImages() {
        return images;
    }

    public MutableLiveData<List<String>> getResolveImages() {
        return resolveImages;
    }


    public void requestComplaintDetail(String complaintId) {

        repo.fetchWorkOrder(complaintId, new SimpleCallback<Complaint>("complaint_detail", this) {

            @Override
            public void onSuccess(Complaint order) {
                applyComplaintDetail(order);
            }

            protected void applyComplaintDetail(Complaint order) {

                // Set first so the button-title check further down reads the new state rather than
                // the previous one.
                state.setValue(order.getState());

                // A state outside 0 to 5 leaves the label text and background from the previous
                // load, or their initial values.
                switch (order.getState()) {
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

                // new Date(long) reads createTime as milliseconds since the epoch.
                submitDate.setValue(SDF.format(new Date(order.getCreateTime())));
                complaintContent.setValue(order.getContent());
                closeReason.setValue(order.getCloseReason());
                complaintType.setValue(order.getTypeName());
                resolveReason.setValue(order.getResolveReason());
                resolveDesc.setValue(order.getResolveDesc());

                // pending complaints (states 0 and 1) can be cancelled, others only deleted
                if(state.getValue() == 0 || 1 == state.getValue()) {
                    buttonTitle.setValue("撤销投诉");
                } else {
                    buttonTitle.setValue("删除");
                }


                // getProcessList() is iterated without a null check, so the response must carry a
                // list, even an empty one.
                List<WorkOrderTracker> trackers = order.getProcessList();
                for(WorkOrderTracker tracker : trackers) {
                    // Record type 2 fills the acceptor, 3 the resolver and 4 the close date, and
                    // other types are skipped. A later record of the same type overwrites an
                    // earlier one.
                    switch (tracker.getType()) {
                        case 2:

                            acceptorName.setValue(tracker.getName());
                            // A record's create time is stored as it is returned, without going
                            // through SDF.
                            acceptDate.setValue(tracker.getCreateTime());
                            break;

                        case 3:

                            resolvorName.setValue(tracker.getName());
                            resolveDate.setValue(tracker.getCreateTime());
                            break;

                        case 4:
                            closeDate.setValue(tracker.getCreateTime());
                            break;
                    }
                }

                List<String> images = new ArrayList<>();
                List<String> resolveImages = new ArrayList<>();
                String[] imageKeys = order.getImages();
                String[] resolveImageKeys = order.getResolveImages();

                // A null array yields an empty list, so the activity's adapters get an empty list
                // rather than null.
                if(imageKeys != null) {
                    for(String i : imageKeys) {
                        images.add(i);
                    }
                }

                if(resolveImageKeys != null) {
                    for(String i : resolveImageKeys) {
                        resolveImages.add(i);
                    }
                }



                // Images are published after all the text fields. The activity's images observer
                // closes the loading dialog, so the dialog stays up until the rest of the detail
                // has been set.
                getImages().setValue(images);
                getResolveImages().setValue(resolveImages);


                parentName.setValue(order.getParentName());
                targetNo.setValue(order.getTargetNo());
                sourceCode.setValue(order.getSourceCode());
            }
        });
    }

    /**
     * Whatever the repository returns goes to the caller's callback. This view model's own state
     * is left unchanged; the activity reloads the detail afterward.
     */
    public void cancelComplaint(String complaintId, SimpleCallback callback) {
        repo.withdrawWorkOrder(complaintId, callback);
    }

    public void deleteComplaint(String complaintId, SimpleCallback callback) {
        repo.deleteWorkOrder(complaintId, callback);
    }
}
