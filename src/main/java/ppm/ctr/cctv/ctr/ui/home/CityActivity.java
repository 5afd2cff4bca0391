/*
 * Lets the user pick a city. initData parses provinces from a string resource and cities from the
 * city.json asset with Gson, shows them as an expandable list of provinces with their cities, and
 * attaches a filterable adapter over both lists to the search input. Tapping a suggestion expands
 * the matching province group. Tapping a city closes the screen: with a "tag" extra it simply
 * finishes, otherwise it returns the city's name and id with result code 11, which HomeActivity
 * reads for its cityRequestCode.
 */
package ppm.ctr.cctv.ctr.ui.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ActivityCityBinding;
import ppm.ctr.cctv.ctr.binding.CityChildItemBinding;
import ppm.ctr.cctv.ctr.binding.CityParentItemBinding;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.network.entity.City;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.viewmodel.CityViewModel;

@Order(R.layout.activity_city)
public class CityActivity extends BaseActivity<ActivityCityBinding, CityViewModel> {

    /**
     * Groups of the expandable list, parsed from the province string resource.
     */
    List<City> provinces;
    /**
     * Cities from the city.json asset; a city's getSjjg value is matched against a province's
     * getId to place it under that province.
     */
    List<City> cities;
    /**
     * Provinces followed by cities; the search filter scans this combined list.
     */
    List<City> allCities;

    /**
     * What the search adapter currently shows; null until the filter first runs, which seeds it
     * with a copy of allCities.
     */
    List<City> filteredCities;

    @Override
    public void initData() {
        super.initData();
        // This back button does not leave the screen; it only shows a toast asking for a place to
        // be chosen.
        requireBinding().backButton.setOnClickListener(v -> ToastUtils.showShort("必须选择地点!"));

        Gson gson = new Gson();
        provinces = gson.fromJson(getApplicationContext().getString(R.string.province), new TypeToken<List<City>>() {
        }.getType());
        try {
            // Reads the whole asset into one buffer sized by available() and decodes it with the
            // platform default charset; an IOException is only printed, leaving both adapters and
            // the scroll listener uninstalled.
            InputStream is = getAssets().open("city.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            String json = new String(buffer);
            cities = gson.fromJson(json, new TypeToken<List<City>>() {
            }.getType());
            is.close();
            // The expandable list gets its adapter only when both lists are non-empty.
            if (provinces.size() > 0 && cities.size() > 0) {
                CityExpandableAdapter cityExpandableAdapter = new CityExpandableAdapter();
                requireBinding().cityList.setAdapter(cityExpandableAdapter);
            }

            allCities = new ArrayList<>(provinces);
            allCities.addAll(cities);

            CityListAdapter cityListAdapter = new CityListAdapter();
            requireBinding().searchInput.setAdapter(cityListAdapter);
            requireBinding().cityList.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // Any scroll state change of the list hides the keyboard opened for the search
                    // input.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(requireBinding().searchInput.getWindowToken(), 0);
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Suggestion adapter for the search input, backed by filteredCities and replaced by its
     * Filter's results.
     */
    private class CityListAdapter extends BaseAdapter implements Filterable {
        @Override
        public int getCount() {
            return filteredCities.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();
                    if (filteredCities == null) {
                        filteredCities = new ArrayList<>(allCities);
                    }
                    // A non-empty query keeps every entry of allCities whose name contains the
                    // lower-cased query as a substring; an empty or null query returns the current
                    // filteredCities unchanged.
                    if (constraint != null && constraint.length() != 0) {
                        String filterString = constraint.toString().toLowerCase();
                        List<City> resultList = new ArrayList<>();
                        for (City city : allCities) {
                            if (city.getJgmc().contains(filterString)) {
                                resultList.add(city);
                            }
                        }
                        results.values = resultList;
                        results.count = resultList.size();
                    } else {
                        results.count = filteredCities.size();
                        results.values = filteredCities;
                    }
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // A result with no matches is never published, so the previous suggestions
                    // stay on screen.
                    if (results.count > 0) {
                        filteredCities = (List<City>) results.values;
                        notifyDataSetChanged();
                    }
                }
            };
        }

        @Override
        public Object getItem(int position) {
            return filteredCities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new item view is inflated on every call; convertView is not reused.
            CityParentItemBinding cityParentItemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_city_parent, parent, false);
            cityParentItemBinding.setText(filteredCities.get(position).getJgmc());
            cityParentItemBinding.getRoot().setOnClickListener(v -> {
                int index = 0;
                // Selects and expands each province group whose name equals the tapped suggestion;
                // a suggestion matching no province leaves the list unchanged.
                for (City city : provinces) {
                    if (city.getJgmc().equals(filteredCities.get(position).getJgmc())) {
                        requireBinding().cityList.setSelectedGroup(index);
                        requireBinding().cityList.expandGroup(index);
                    }
                    index++;
                }
            });
            return cityParentItemBinding.getRoot();
        }
    }

    /**
     * Shows provinces as groups and, under each, the cities whose getSjjg equals that province's
     * getId; the child list is rebuilt by a full scan of cities on every count, item and view
     * request.
     */
    private class CityExpandableAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return provinces.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            List<City> childs = new ArrayList<>();
            for (City city : cities) {
                if (city.getSjjg().equals(provinces.get(groupPosition).getId())) {
                    childs.add(city);
                }
            }
            return childs.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return provinces.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            List<City> childs = new ArrayList<>();
            for (City city : cities) {
                if (city.getSjjg().equals(provinces.get(groupPosition).getId())) {
                    childs.add(city);
                }
            }
            return childs.get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * The ids reported as stable are the positions returned by getGroupId and getChildId.
         */
        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            CityParentItemBinding cityParentItemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_city_parent, parent, false);

            cityParentItemBinding.setText(provinces.get(groupPosition).getJgmc());
            // The indicator image follows the expanded state and is loaded through Picasso from a
            // drawable resource.
            Picasso.with(CityActivity.this)
                    .load(isExpanded ? R.drawable.icoqaclose : R.drawable.icoqaopen)
                    .into(cityParentItemBinding.imageView);
            return cityParentItemBinding.getRoot();
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent) {

            final List<City> childs = new ArrayList<>();

            for (City city : cities) {
                if (city.getSjjg().equals(provinces.get(groupPosition).getId())) {
                    childs.add(city);
                }
            }

            CityChildItemBinding cityChildItemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_city_child, parent, false);
            cityChildItemBinding.setText(childs.get(childPosition).getJgmc());
            // Taps are handled by this view's own listener even though isChildSelectable returns
            // false.
            cityChildItemBinding.getRoot().setOnClickListener(v -> {
                if (getIntent().getStringExtra("tag") != null) {
                    finish();
                } else {
                    // The name and id are put on the launching intent itself before it is returned
                    // as the result.
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putString("city", childs.get(childPosition).getJgmc());
                    bundle.putString("citycode", childs.get(childPosition).getId());
                    intent.putExtras(bundle);
                    setResult(11, intent);
                    finish();
                }
            });

            return cityChildItemBinding.getRoot();
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }
    }
}
