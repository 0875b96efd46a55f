/*
 * Holds a complaint list for one screen that grows page by page. A refresh fetches page 1 of ten
 * and restarts the accumulated list. A load-more fetches the page after the last one the server
 * confirmed and appends it to that list. Results are published through datas and noMoreDatas,
 * which the list fragment observes.
 */
package com.smart.community.owner.complaint;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.repository.WorkOrderRepo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ComplaintViewModel extends BaseViewModel {
    public final MutableLiveData<List<Map>> datas = new MutableLiveData<>();
    public final MutableLiveData<Boolean> noMoreDatas = new MutableLiveData<>();

    public MutableLiveData<Boolean> getNoMoreDatas() {
        return noMoreDatas;
    }

    private WorkOrderRepo repo = new WorkOrderRepo();

    /**
     * Last page the server returned; refresh resets it to 1 and load-more replaces it with the
     * server's page field.
     */
    private int page = 1;
    private List<Map> tempDatas = new ArrayList<>();

    public void refreshComplaintList(String communityId, int state) {
        repo.fetchWorkOrderList(communityId, 2, state, 1, 10, new SimpleCallback<Map>("complaint_list", this) {
            @Override
            public void onSuccess(Map result) {
                handleRefreshResult(result);
            }
        });
    }

    public void handleRefreshResult(Map result) {
        page = 1;
        tempDatas.clear();

        List list = (List) result.get("datas");
        if (list != null) {
            tempDatas.addAll(list);
            this.datas.setValue(tempDatas);
            // A full page of ten means more may follow; e.g. 10 items gives false, 7 gives true.
            this.noMoreDatas.setValue(list.size() >= 10 ? false : true);
        } else {
            // When "datas" is missing, the emptied list is published, so the list shows nothing.
            this.datas.setValue(tempDatas);
            noMoreDatas.setValue(true);
        }
    }

    public void loadMoreComplaintList(String communityId, int state) {
        // page changes only on a non-empty success, so a failed or empty load-more asks for the
        // same page again next time.
        repo.fetchWorkOrderList(communityId, 2, state, page + 1, 10, new SimpleCallback<Map>("complaint_list", this) {
            @Override
            public void onSuccess(Map result) {
                handleLoadMoreResult(result);
            }
        });
    }

    public void handleLoadMoreResult(Map result) {
        List list = (List) result.get("datas");
        if (list != null && list.size() > 0) {
            // The page number is taken from the server's "page" field (a Double from Gson), not
            // computed locally.
            page = ((Number) result.get("page")).intValue();
            tempDatas.addAll(list);
            this.datas.setValue(tempDatas);
            this.noMoreDatas.setValue(list.size() >= 10 ? false : true);
        } else {
            // An empty or missing page leaves the published list unchanged and only marks the end.
            noMoreDatas.setValue(true);
        }
    }
}
