/*
 * Holds the state of the target picker: the type, the full list loaded from CertificateRepo, the
 * search text and the mask and cancel-button flags that SelectTargetActivity sets. getTargets
 * chooses one repository call by targetType and stores its list in datas. searchTarget filters a
 * given list by substring on the fields that type shows and publishes the matches in
 * searchResults.
 */
package com.smart.community.owner.certification;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.repository.CertificateRepo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectTargetViewModel extends BaseViewModel {

    public final MutableLiveData<String> searchText = new MutableLiveData<>();

    public final MutableLiveData<Boolean> showMask = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> showCancelButton = new MutableLiveData<>(false);

    /**
     * Selects both the repository call in getTargets and the map keys read in searchTarget; both
     * methods unbox it, so it must be set before either runs.
     */
    public final MutableLiveData<Integer> targetType = new MutableLiveData<>();

    public final MutableLiveData<Boolean> showLoading = new MutableLiveData<>(false);

    /**
     * Full list for the current type; the activity's adapter, item clicks and searches all read
     * it.
     */
    public final MutableLiveData<List<Map>> datas = new MutableLiveData<>();

    /**
     * Written only by searchTarget, which replaces it with a new list on each call.
     */
    public final MutableLiveData<List<Map>> searchResults = new MutableLiveData<>();

    public CertificateRepo repo = new CertificateRepo();

    public void getTargets(String parentId){
        // Types outside 1 to 4 start no request and leave datas unchanged. Every success casts the
        // payload to List<Map> and stores it with setValue, which Android's LiveData allows only
        // on the main thread.
        switch (targetType.getValue()){
            case 1:
                repo.fetchBuildings(parentId, new SimpleCallback(this) {
                    @Override
                    public void onSuccess(Object data) {
                        onTargetsLoaded((List<Map>) data);
                    }
                    public void onTargetsLoaded(List<Map> targets){
                        datas.setValue(targets);
                    }
                });
                break;
            case 2:
                repo.fetchGarage(parentId, new SimpleCallback(this) {
                    @Override
                    public void onSuccess(Object data) {
                        onTargetsLoaded((List<Map>) data);
                    }
                    public void onTargetsLoaded(List<Map> targets){
                        datas.setValue(targets);
                    }
                });
                break;
            case 3:
                repo.fetchHousesByBuild(parentId, new SimpleCallback(this) {
                    @Override
                    public void onSuccess(Object data) {
                        onTargetsLoaded((List<Map>) data);
                    }
                    public void onTargetsLoaded(List<Map> targets){
                        datas.setValue(targets);
                    }
                });
                break;
            case 4:
                repo.fetchParks(parentId, new SimpleCallback(this) {
                    @Override
                    public void onSuccess(Object data) {
                        onTargetsLoaded((List<Map>) data);
                    }
                    public void onTargetsLoaded(List<Map> targets){
                        datas.setValue(targets);
                    }
                });
                break;
            default:break;
        }
    }

    public void searchTarget(String filter, List<Map> data){
        List<Map> results = new ArrayList<>();
        // Matching is a case-sensitive String.contains, so an empty filter keeps every item; the
        // filter and each field read must be non-null. Example: type 3 with houseNo values "301"
        // and "402" and filter "30" keeps only "301". Types 1 and 2 keep an item when either of
        // their two fields matches.
        switch (targetType.getValue()){
            case 1:
                for(Map building : data){
                    String buildName = (String) building.get("buildName");
                    String unitNo = (String) building.get("unitNo");
                    if(buildName.contains(filter) || unitNo.contains(filter)){
                        results.add(building);
                    }
                }
                break;
            case 2:
                for(Map garage : data){
                    String name = (String) garage.get("name");
                    String garageNo = (String) garage.get("garageNo");
                    if(name.contains(filter) || garageNo.contains(filter)){
                        results.add(garage);
                    }
                }
                break;
            case 3:
                for(Map house : data){
                    String houseNo = (String) house.get("houseNo");
                    if(houseNo.contains(filter)){
                        results.add(house);
                    }
                }
                break;
            case 4:
                for(Map park : data){
                    String parkNo = (String) park.get("parkNo");
                    if(parkNo.contains(filter)){
                        results.add(park);
                    }
                }
                break;
            default:break;
        }
        // An unknown type publishes an empty list.
        searchResults.setValue(results);
    }

}
