/*
 * Loads repair work orders in pages of ten and publishes the accumulated list. Refresh asks for
 * page 1 and replaces the list, while load more asks for page + 1, appends, and takes the page
 * number from the response. noMoreDatas becomes true when a page returns fewer than ten rows or
 * none.
 */
package com.smart.community.owner.repairment;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.repository.WorkOrderRepo2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RepairmentViewModel extends BaseViewModel {

    public final MutableLiveData<List<Map>> datas = new MutableLiveData<>();
    /**
     * The same list instance is posted to datas each time, so observers receive one list that
     * keeps growing.
     */
    private List<Map> tempDatas = new ArrayList<>();

    public final MutableLiveData<Boolean> noMoreDatas = new MutableLiveData<>();

    public MutableLiveData<Boolean> getNoMoreDatas() {
        return noMoreDatas;
    }

    /**
     * The last page loaded; it changes only when a response arrives, so a failed request keeps the
     * old value.
     */
    private int page = 1;

    private WorkOrderRepo2 repo = new WorkOrderRepo2();

    public void refreshRepairmentList(String communityId, int state) {
        repo.getWorkOrderList(communityId, 1, state, 1, 10, new SimpleCallback("repairment_list", this) {
            @Override
            public void onSuccess(Object data) {
                onRefreshed((Map) data);
            }

            public void onRefreshed(Map message) {
                // Paging and the list are reset only on success, so a failed refresh keeps what
                // was shown.
                page = 1;
                tempDatas.clear();

                List<Map> list = (List<Map>) message.get("datas");

                if (list != null) {
                    tempDatas.addAll(list);
                    datas.setValue(tempDatas);
                    // A full page of 10 keeps paging open; a page of 7 ends it.
                    noMoreDatas.setValue(list.size() < 10);
                } else {
                    datas.setValue(tempDatas);
                    noMoreDatas.setValue(true);
                }
            }
        });
    }

    public void loadMoreRepairmentList(String communityId, int state) {
        repo.getWorkOrderList(communityId, 1, state, page + 1, 10, new SimpleCallback("repairment_list", this) {
            @Override
            public void onSuccess(Object data) {
                onLoadedMore((Map) data);
            }

            public void onLoadedMore(Map message) {
                List<Map> list = (List<Map>) message.get("datas");

                // An empty or missing page leaves the list and page untouched and only ends
                // paging.
                if (list != null && list.size() > 0) {
                    // Gson reads the "page" value as a Double.
                    page = ((Number) message.get("page")).intValue();
                    tempDatas.addAll(list);
                    datas.setValue(tempDatas);
                    noMoreDatas.setValue(list.size() < 10);
                } else
                    noMoreDatas.setValue(true);
            }
        });
    }
}
