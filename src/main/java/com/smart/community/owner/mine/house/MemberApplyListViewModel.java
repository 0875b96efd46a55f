/*
 * Fetches the pending member applications through MyHouseRepo and publishes them in datas. Each
 * call replaces the previous value.
 */
package com.smart.community.owner.mine.house;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;

import java.util.List;
import java.util.Map;

public class MemberApplyListViewModel extends BaseViewModel {

    public final MutableLiveData<List<Map>> datas = new MutableLiveData<>();

    private MyHouseRepo myHouseRepo = new MyHouseRepo();

    public void getMemberApplyList() {
        myHouseRepo.getUncheckList(new SimpleCallback(this){

            @Override
            public void onSuccess(Object data) {
                // The payload is cast to a list of record maps, and setValue notifies the list
                // screen's observer.
                publishApplies((List<Map>) data);
            }

            public void publishApplies(List<Map> datas) {
                MemberApplyListViewModel.this.datas.setValue(datas);
            }
        });
    }
}
