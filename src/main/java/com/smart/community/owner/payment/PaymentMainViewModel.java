/*
 * Builds one list of payable targets with two chained requests. The dataType 3 request starts only
 * after the dataType 2 request succeeds, and targets is published once, only after both have
 * succeeded. Each item is tagged with its targetType, which the payment screens read.
 */
package com.smart.community.owner.payment;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.App;
import com.smart.community.owner.repository.PaymentRepo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Payment home: the current community name and the houses and parking spaces the user can pay
 * for (auth/house/or/park/list, dataType 2 houses then 3 parking spaces).
 */
public class PaymentMainViewModel extends BaseViewModel {
    private final MutableLiveData<String> location = new MutableLiveData<>();
    private final MutableLiveData<List<Map>> targets = new MutableLiveData<>();

    private PaymentRepo repo = new PaymentRepo();

    public MutableLiveData<String> getLocation() {
        return location;
    }

    public MutableLiveData<List<Map>> getTargets() {
        return targets;
    }

    public void requestTargets() {
        // Set at once from App, without waiting for the server.
        location.setValue(App.projectName);
        repo.getHouseOrParkList(App.projectId, 2, new SimpleCallback<List<Map>>("house_or_park_list", this) {
            @Override
            public void onSuccess(List<Map> houses) {
                List<Map> all = new ArrayList<>();
                // The first request's items are tagged 1.
                addAll(all, houses, 1);
                repo.getHouseOrParkList(App.projectId, 3, new SimpleCallback<List<Map>>("house_or_park_list", PaymentMainViewModel.this) {
                    @Override
                    public void onSuccess(List<Map> parks) {
                        // Parking spaces are added after houses, so the list shows houses first.
                        addAll(all, parks, 2);
                        targets.setValue(all);
                    }
                });
            }
        });
    }

    /** targetType (1 house, 2 parking space) is what the prestore screen reads, as a Double. */
    private static void addAll(List<Map> all, List<Map> items, int targetType) {
        // A null list adds nothing.
        if (items == null) return;
        for (Map item : items) {
            // Items are changed in place. A targetType the server already sent is kept, and a
            // missing one is stored as a double so the bill screen's Double cast works.
            if (item.get("targetType") == null) item.put("targetType", (double) targetType);
            all.add(item);
        }
    }
}
