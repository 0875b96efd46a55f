/*
 * Holds the city picker's UI state as LiveData that the activity and its layout binding observe:
 * the search text, the label for the located city, the mask and cancel-button flags, and the full
 * city list. requestCities and requestCityByLocation call CertificateRepo, and on success they
 * write their results through applyCities and applyCity.
 */
package com.smart.community.owner.certification;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.City;
import com.smart.community.owner.repository.CertificateRepo;

import java.util.List;

public class SelectCityViewModel extends BaseViewModel {

    private final MutableLiveData<String> searchText = new MutableLiveData<>();
    /**
     * Starts with a placeholder label until a location lookup or a location failure replaces it.
     */
    private final MutableLiveData<String> currentCity = new MutableLiveData<>("正在定位...");
    /**
     * Both flags start as false rather than null because the activity unboxes them in
     * onBackPressed.
     */
    private final MutableLiveData<Boolean> showMask = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> showCancelButton = new MutableLiveData<>(false);
    private final MutableLiveData<List<City>> cities = new MutableLiveData<>();

    /**
     * A plain field, not LiveData. It is set by applyCity and read when the location label is
     * tapped.
     */
    private City city;

    private CertificateRepo repo = new CertificateRepo();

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

    public MutableLiveData<List<City>> getCities() {
        return cities;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void requestCityByLocation(double lon, double lat) {
        repo.fetchCityByLocation(lon, lat, new SimpleCallback(this) {
            @Override
            public void onSuccess(Object data) {
                applyCity((City) data);
            }
        });
    }

    /**
     * Updates the label and the stored city together, so a tap on the label returns the same city
     * it names.
     */
    void applyCity(City city) {
        currentCity.setValue(city.getName());
        this.city = city;
    }

    public void requestCities() {
        repo.fetchCities(new SimpleCallback("get_cities", this) {
            @Override
            public void onSuccess(Object data) {
                applyCities((List<City>) data);
            }
        });
    }

    void applyCities(List<City> cities) {
        // The activity observes this list, dismisses its loading dialog, and gives the list to
        // both the index list and the search fragment.
        this.cities.setValue(cities);
    }
}
