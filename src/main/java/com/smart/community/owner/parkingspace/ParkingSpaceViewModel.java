/*
 * Holds the filter selections and paged search results for a parking-space list as LiveData that a
 * view observes. requestGarages fills the garage and rent-type option lists, and each list has a
 * placeholder entry at index 0. The refresh and load-more requests turn the selected indexes into
 * query filters. A refresh restarts at page 1 and replaces the accumulated list, while load-more
 * asks for the page after the last one received and appends to it. Both post the same accumulated
 * list and set noMoreDatas from whether a full page of 10 came back.
 */
package com.smart.community.owner.parkingspace;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.model.PageData;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.GarageBean;
import com.smart.community.owner.model.ParkingSpace;
import com.smart.community.owner.repository.ParkingSpaceRepo;

import java.util.ArrayList;
import java.util.List;

public class ParkingSpaceViewModel extends BaseViewModel {

    private final MutableLiveData<Integer> selectedSortTabIndex = new MutableLiveData<>(-1);
    /**
     * Index into garages and garageNames; 0 is the placeholder entry, which sends no garage
     * filter.
     */
    private final MutableLiveData<Integer> selectedGarageIndex = new MutableLiveData<>(0);
    private final MutableLiveData<String> selectedGarageName = new MutableLiveData<>("全部车库");
    /**
     * Index into rentTypes; 0 is the placeholder, and indexes 1 to 3 become rent type values 0 to
     * 2 in the requests.
     */
    private final MutableLiveData<Integer> selectedRentIndex = new MutableLiveData<>(0);
    private final MutableLiveData<String> selectedRentName = new MutableLiveData<>("全部租赁方式");
    private final MutableLiveData<List<ParkingSpace>> parkingSpaces = new MutableLiveData<>();
    /**
     * True once the latest response held fewer than 10 items, or none.
     */
    private final MutableLiveData<Boolean> noMoreDatas = new MutableLiveData<>();

    /**
     * garageNames and garages are parallel lists: the name at index i labels the bean at index i,
     * and index 0 pairs the placeholder label with null.
     */
    private List<String> garageNames = new ArrayList<>();
    private List<String> rentTypes = new ArrayList<>();
    private List<GarageBean> garages = new ArrayList<>();
    /**
     * Accumulates every page since the last refresh; this same list instance is what parkingSpaces
     * carries after each response.
     */
    private List<ParkingSpace> tempDatas = new ArrayList<>();
    

    private ParkingSpaceRepo parkingSpaceRepo = new ParkingSpaceRepo();
    /**
     * Last page number received; refresh resets it to 1 and load-more takes it from the response.
     */
    private int page = 1;

    public MutableLiveData<Integer> getSelectedSortTabIndex() {
        return selectedSortTabIndex;
    }

    public MutableLiveData<Integer> getSelectedGarageIndex() {
        return selectedGarageIndex;
    }

    public MutableLiveData<String> getSelectedGarageName() {
        return selectedGarageName;
    }

    public MutableLiveData<Integer> getSelectedRentIndex() {
        return selectedRentIndex;
    }

    public MutableLiveData<String> getSelectedRentName() {
        return selectedRentName;
    }

    public MutableLiveData<List<ParkingSpace>> getParkingSpaces() {
        return parkingSpaces;
    }

    public MutableLiveData<Boolean> getNoMoreDatas() {
        return noMoreDatas;
    }

    public List<String> getGarageNames() {
        return garageNames;
    }

    public List<GarageBean> getGarages() {
        return garages;
    }

    public List<String> getRentTypes() {
        return rentTypes;
    }

    /**
     * The option lists are reset before the request, so index 0 is the placeholder even if the
     * request never succeeds, and garages from a success are appended after it. A second call
     * clears the earlier entries rather than adding them again. The rent-type list is fixed at
     * four entries.
     */
    public void requestGarages(String communityId) {
        garageNames.clear();
        garages.clear();
        garageNames.add("全部车库");
        // null here makes the search requests send an empty garage id for the placeholder.
        garages.add(null);
        rentTypes.clear();
        rentTypes.add("全部租赁方式");
        rentTypes.add("月租");
        rentTypes.add("季租");
        rentTypes.add("年租");
        parkingSpaceRepo.getGarages(communityId,new SimpleCallback<List<GarageBean>>("all_garages",this) {
            @Override
            public void onSuccess(List<GarageBean> garageBeans) {
                loadGarages(garageBeans);
            }

            public void loadGarages(List<GarageBean> garageBeans){
                // A null list leaves only the placeholder entries.
                if(garageBeans != null){
                    for(GarageBean garage: garageBeans){
                        garageNames.add(garage.name);
                        garages.add(garage);
                    }
                }
            }
        });
    }

    /**
     * 刷新列表数据
     *
     * @param communityId 社区id
     */
    public void refreshParkingSpaces(String communityId) {
        int selectedGarageIndexValue = getSelectedGarageIndex().getValue();
        List<GarageBean> garages = getGarages();
        // Example: garage index 0 gives the null placeholder and so an empty garage id; rent index
        // 0 gives -1 and an empty rent type, while rent index 2 gives rent type "1".
        GarageBean selectedGarage = garages != null ? garages.get(selectedGarageIndexValue) : null;
        int rentTypeValue = getSelectedRentIndex().getValue() - 1;
        // Always asks for page 1 with a page size of 10.
        parkingSpaceRepo.searchParkingSpaces(communityId, selectedGarage != null ? selectedGarage.id : "", rentTypeValue < 0 ? "" : String.valueOf(rentTypeValue), 1, 10, new SimpleCallback<PageData<ParkingSpace>>("parking_spaces", this) {
            @Override
            public void onSuccess(PageData<ParkingSpace> parkingSpacePageData) {
                handleRefreshResult(parkingSpacePageData);
            }

            public void handleRefreshResult(PageData<ParkingSpace> parkingSpacePageData) {
                // The page and list are reset only inside onSuccess, so until a response arrives
                // the previous results stay in place.
                page = 1;
                tempDatas.clear();
                if(parkingSpacePageData.getDatas() != null) {
                    tempDatas.addAll(parkingSpacePageData.getDatas());
                    parkingSpaces.setValue(tempDatas);
                    // Example: 10 items means more may follow, so noMoreDatas is false; 7 items
                    // sets it true.
                    noMoreDatas.setValue(parkingSpacePageData.getDatas().size() >= 10 ? false : true);
                }else{
                    // A null page still clears the list and ends paging.
                    parkingSpaces.setValue(tempDatas);
                    noMoreDatas.setValue(true);
                }
            }
        });
    }

    /**
     * 加载更多数据
     *
     * @param communityId 社区id
     */
    public void loadMoreParkingSpaces(String communityId) {
        int selectedGarageIndexValue = getSelectedGarageIndex().getValue();
        List<GarageBean> garages = getGarages();
        GarageBean selectedGarage = garages != null ? garages.get(selectedGarageIndexValue) : null;
        int rentTypeValue = getSelectedRentIndex().getValue() - 1;
        // Asks for the page after page, with the filters read again from the current selections.
        parkingSpaceRepo.searchParkingSpaces(communityId, selectedGarage != null ? selectedGarage.id : "", rentTypeValue < 0 ? "" : String.valueOf(rentTypeValue), page + 1, 10, new SimpleCallback<PageData<ParkingSpace>>("parking_spaces", this) {
            @Override
            public void onSuccess(PageData<ParkingSpace> parkingSpacePageData) {
                handleLoadMoreResult(parkingSpacePageData);
            }

            public void handleLoadMoreResult(PageData<ParkingSpace> parkingSpacePageData){
                if(parkingSpacePageData.getDatas() != null && parkingSpacePageData.getDatas().size() > 0){
                    // page follows the server's page number. An empty or null response leaves page
                    // unchanged, so the next load-more asks for the same page again.
                    page = parkingSpacePageData.getPage();
                    tempDatas.addAll(parkingSpacePageData.getDatas());
                    parkingSpaces.setValue(tempDatas);
                    noMoreDatas.setValue(parkingSpacePageData.getDatas().size() >= 10 ? false : true);
                }else{
                    noMoreDatas.setValue(true);
                }
            }
        });
    }
}
