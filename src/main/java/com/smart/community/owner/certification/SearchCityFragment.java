/*
 * Shows a list of cities, narrows it by keyword through the adapter's Filter, and reports a tapped
 * city to a registered listener while remembering it as the selection. setCities keeps the full
 * list in cityList and shows it; filterCities always searches that full list and replaces only
 * what the adapter displays. The adapter is created in onViewCreated, so both calls need the view
 * to exist, and filtering also needs setCities to have run first.
 */
package com.smart.community.owner.certification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.community.owner.R;
import com.smart.community.owner.BaseFragment;
import com.smart.community.owner.model.City;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索城市
 */
public class SearchCityFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private View emptyView;
    private CityAdapter adapter;
    /**
     * The unfiltered source for every search; the adapter's own data holds only the current
     * filtered view.
     */
    private List<City> cityList;
    /**
     * Compared by code when rows are bound, so a different City object with the same code still
     * shows the check mark.
     */
    private City selectedCity;
    private OnCityItemClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.empty_view);
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);

        adapter = new CityAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter.bindToRecyclerView(recyclerView);
        // position indexes the adapter's current data, which after a search is the filtered list,
        // not cityList.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            City city1 = (City) adapter.getItem(position);
            selectedCity = city1;
            if (listener != null) {
                listener.onCityItemClick(city1);
            }
        });
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void setCities(List<City> cities) {
        this.cityList = cities;
        adapter.setNewData(cities);
    }

    public void filterCities(String keyword) {
        // The keyword is lowercased before matching, e.g. "Sh" becomes "sh"; the pinyin side is
        // compared without changing its case.
        adapter.getFilter().filter(keyword.toLowerCase());
    }

    class CityAdapter extends BaseQuickAdapter<City, BaseViewHolder> implements Filterable {

        public CityAdapter() {
            super(R.layout.layout_city_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, City item) {
            bindItem(helper, item);
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                // android.widget.Filter calls this on a worker thread and passes its result to
                // publishResults on the main thread, where the adapter and the empty view are
                // updated.
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // Perform filtering
                    List<City> filteredList = new ArrayList<>();
                    // A city is kept when its pinyin starts with the keyword or its name contains
                    // it anywhere; an empty keyword matches every city, since both tests pass for
                    // "".
                    for (City city : cityList) {
                        if (city.getPinYin().startsWith(constraint.toString()) || city.getName().contains(constraint.toString())) {
                            filteredList.add(city);
                        }
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.count = filteredList.size();
                    filterResults.values = filteredList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {

                    // Update the view with filtered results
                    if (results != null) {

                        ArrayList<City> filteredList = (ArrayList<City>) results.values;
                        CityAdapter.this.setNewData(filteredList);
                        // Zero matches show the empty view; with matches it is hidden with
                        // INVISIBLE rather than GONE, so it keeps its layout space.
                        if (results.count == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.INVISIBLE); // Hide empty view
                        }
                    } else {

                        CityAdapter.this.setNewData(new ArrayList<>());
                        emptyView.setVisibility(View.VISIBLE);
                    }

                }
            };
        }

        protected void bindItem(BaseViewHolder helper, City item) {
            // setGone shows the check mark when the condition is true and removes it otherwise, so
            // only the row whose code matches selectedCity is marked.
            helper.setText(R.id.city_name, item.getName())
                    .setGone(R.id.check_mark, selectedCity != null && selectedCity.getCode().equals(item.getCode()));
        }

    }

    public interface OnCityItemClickListener {
        void onCityItemClick(City city);
    }

}
