/*
 * Holds the LiveData for the community picker and runs the repository requests that fill it. The
 * search text, mask and cancel flags are set by the activity and read by its layout binding. city
 * and currentCity are set by the location lookup or the city picker. communities and showLoading
 * are set by the list and search requests. Each request's success callback writes its result
 * straight into these fields, and failures go through the SimpleCallback built with this view
 * model.
 */
package com.smart.community.owner.certification;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.repository.CertificateRepo;
import com.smart.community.owner.repository.UserRepo;
import com.smart.community.owner.model.City;
import com.smart.community.owner.model.Community;
import com.smart.community.owner.model.Region;

import java.util.List;

public class SelectCommunityViewModel extends BaseViewModel {

    private final MutableLiveData<String> searchText = new MutableLiveData<>();
    /**
     * Shown as the city label until a location result, a failure message or a picked city replaces
     * it.
     */
    private final MutableLiveData<String> currentCity = new MutableLiveData<>("正在定位...");
    /**
     * Starts at false rather than null because the activity unboxes this value and
     * showCancelButton in onBackPressed.
     */
    private final MutableLiveData<Boolean> showMask = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> showCancelButton = new MutableLiveData<>(false);
    private final MutableLiveData<List<Region>> regions = new MutableLiveData<>();
    private final MutableLiveData<List<Community>> communities = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLoading = new MutableLiveData<>(false);
    public final MutableLiveData<City> city = new MutableLiveData<>();

    private CertificateRepo repo;
    private UserRepo userRepo;

    public SelectCommunityViewModel() {
        userRepo = new UserRepo();
        repo = new CertificateRepo();
    }

    public MutableLiveData<String> getSearchText() {
        return searchText;
    }

    public MutableLiveData<String> getCurrentCity() {
        return currentCity;
    }

    public MutableLiveData<Boolean> getShowMask() {
        return showMask;
    }

    public MutableLiveData<Boolean> getShowCancelButton() {
        return showCancelButton;
    }

    public MutableLiveData<List<Region>> getRegions() {
        return regions;
    }

    public MutableLiveData<List<Community>> getCommunities() {
        return communities;
    }

    public MutableLiveData<Boolean> getShowLoading() {
        return showLoading;
    }

    public void requestRegions(String cityCode) {
        repo.fetchRegions(cityCode, new SimpleCallback("get_regions", this) {
            @Override
            public void onSuccess(Object data) {
                // The untyped payload is cast to the list type this request returns.
                applyRegions((List<Region>) data);
            }

            protected void applyRegions(List<Region> regions) {
                SelectCommunityViewModel.this.regions.setValue(regions);
            }
        });
    }

    public void requestCommunities(String cityCode) {
        // Set before the request. Only the success path below clears it, and the fragment's
        // handleError clears it on failure.
        showLoading.setValue(true);
        repo.fetchCommunities(cityCode, null, null, new SimpleCallback("get_communities", this) {
            @Override
            public void onSuccess(Object data) {
                applyCommunities((List<Community>) data);
            }

            protected void applyCommunities(List<Community> communities) {
                SelectCommunityViewModel.this.communities.setValue(communities);
                showLoading.setValue(false);
            }
        });
    }

    public void searchCommunities(String cityCode, String keyword) {
        showLoading.setValue(true);
        // Results go into the same communities LiveData as requestCommunities, so a search
        // replaces whatever list this instance was showing.
        repo.fetchCommunities(cityCode, null, keyword, new SimpleCallback(this) {
            @Override
            public void onSuccess(Object data) {
                applyCommunities((List<Community>) data);
            }

            protected void applyCommunities(List<Community> communities) {
                SelectCommunityViewModel.this.communities.setValue(communities);
                showLoading.setValue(false);
            }
        });
    }

    public void requestCityByLocation(double longitude, double latitude) {
        repo.fetchCityByLocation(longitude, latitude, new SimpleCallback(this) {
            @Override
            public void onSuccess(Object data) {
                applyCity((City) data);
            }

            private void applyCity(City data) {
                // The name is set before the city, so the label is current when the activity's
                // city observer starts the community load.
                currentCity.setValue(data.getName());
                city.setValue(data);
            }
        });
    }

    public void switchProject(String projectId, SimpleCallback callback) {
        // The caller's callback receives the result directly. This view model stores nothing about
        // the switch.
        userRepo.changeProject(projectId, callback);
    }
}
