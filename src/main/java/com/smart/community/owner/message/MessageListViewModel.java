/*
 * Keeps a paged message list for one category. refreshMessageList restarts at page 1, and
 * loadMessageList fetches the page that page currently points to. applyPage appends each result to
 * temp, publishes temp through datas and sets loadEnd. Both fetch paths share page, limit and
 * temp.
 */
package com.smart.community.owner.message;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * [业主版] 消息列表
 */
public class MessageListViewModel extends BaseViewModel {

    /**
     * Page size used when nothing has been loaded yet.
     */
    private static final int LIMIT = 1000;

    public final MutableLiveData<List<Map>> datas = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadEnd = new MutableLiveData<>();

    //消息类型
    public final MutableLiveData<Integer> msgType = new MutableLiveData<>(1);

    /**
     * Both fetch paths send their requests through this repository.
     */
    private MessageRepo messageRepo = new MessageRepo();

    //分页页码
    private int page = 1;
    //分页数据暂存
    private List<Map> temp = new ArrayList<>();
    //当前分页大小
    private int limit = LIMIT;

    /**
     * 下拉重新加载，清空原有数据，获取第一页数据
     */
    public void refreshMessageList() {
        // For example, after 45 rows have been loaded, a refresh sets limit to 45 and requests
        // page 1 with num 45. All 45 rows come back in a single request, and page then becomes 2.
        // An empty temp resets limit to 1000.
        page = 1;

        //之前请求过了，就用之前的limit，不用默认的，这样一次就加载完所有数据
        limit = temp.isEmpty() ? LIMIT : temp.size();

        //暂存清空
        temp.clear();

        // msgType is read from the LiveData, so the screen must set it before refreshing.
        messageRepo.fetchMessages(App.projectId, msgType.getValue(), page, limit, new SimpleCallback<Map>(this) {
            @Override
            public void onSuccess(Map data) {
                applyPage(data);
            }
        });
    }

    /**
     * 上拉加载更多，获取下一页数据
     */
    public void loadMessageList() {
        // The next page uses the same limit as the last refresh, so page numbers line up with
        // the rows already loaded.
        messageRepo.fetchMessages(App.projectId, msgType.getValue(), page, limit, new SimpleCallback<Map>(this) {
            @Override
            public void onSuccess(Map data) {
                applyPage(data);
            }
        });
    }

    /**
     * 设置分页数据
     */
    private void applyPage(Map data) {
        // Reads the "datas" list of the response map. When that list is absent, neither the rows
        // nor the page number change.
        List<Map> list = (List<Map>) data.get("datas");

        if (list != null) {
            //有数据才加入暂存
            temp.addAll(list);
            // Posts the same temp list object every time.
            datas.setValue(temp);

            //页码+1
            page++;
        }

        //暂存为空时直接标记加载完成
        if (temp.isEmpty()) {
            // With no rows at all, the list is marked as ended so the footer stops asking for
            // more.
            loadEnd.setValue(true);
        } else {
            //是否加载完成
            int total = ((Double) data.get("count")).intValue();
            // Example: count 50 with 20 rows loaded gives false, and 50 rows out of 50 gives true.
            loadEnd.setValue(temp.size() < total ? false : true);
        }
    }
}
