/*
 * Shows a city list in one full-size ListView and sends every tapped city to the
 * OnCitySelectListener through select, if a listener is set. The tapped city can be the current
 * city, a hot city or a listed city. Nothing shows until bindData runs. bindData builds one header
 * holding the current city, a relocate text and a grid of hot cities, then sets the full list as
 * the adapter rows. allCities keeps those cities in row order, which lets a row tap find its
 * CityModel.
 */
package com.nordavex.city.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nordavex.city.model.CityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表: 当前城市(与重新定位), 热门城市, 全部城市; 点击城市回调选中的城市
 */
public class CitySelectView extends FrameLayout {
    /**
     * Hot cities per header row. The weight sum matches it, so each city gets a third of the
     * width, even when it is alone in a short last row.
     */
    private static final int HOT_COLUMNS = 3;

    public interface OnCitySelectListener {
        void onCitySelect(CityModel city);
    }

    public interface OnLocationListener {
        void onLocation();
    }

    private final ListView listView;
    /**
     * A copy of the list last given to bindData, so later changes to the caller's list can't shift
     * the row mapping.
     */
    private final List<CityModel> allCities = new ArrayList<>();
    /**
     * The last header added, kept so the next bindData can remove it first; without that, headers
     * would stack up on rebinding.
     */
    private LinearLayout header;
    private OnCitySelectListener onCitySelectListener;
    private OnLocationListener onLocationListener;

    public CitySelectView(Context context) {
        this(context, null);
    }

    public CitySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // Headers take list positions too. With the one header, a tap on position 3 is
            // allCities index 2, and a negative index is never looked up.
            int index = position - listView.getHeaderViewsCount();
            if (index >= 0) select(allCities.get(index));
        });
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        onCitySelectListener = listener;
    }

    public void setOnLocationListener(OnLocationListener listener) {
        onLocationListener = listener;
    }

    /**
     * @param allCities   全部城市
     * @param hotCities   热门城市
     * @param currentCity 当前(定位)城市
     */
    public void bindData(List<CityModel> allCities, List<CityModel> hotCities, CityModel currentCity) {
        this.allCities.clear();
        this.allCities.addAll(allCities);
        if (header != null) listView.removeHeaderView(header);
        header = new LinearLayout(getContext());
        header.setOrientation(LinearLayout.VERTICAL);
        header.addView(section("当前城市"));
        LinearLayout current = new LinearLayout(getContext());
        current.addView(cityText(currentCity), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView locate = text("重新定位");
        locate.setOnClickListener(v -> {
            if (onLocationListener != null) onLocationListener.onLocation();
        });
        current.addView(locate);
        header.addView(current);
        header.addView(section("热门城市"));
        LinearLayout row = null;
        // A new row starts at each multiple of HOT_COLUMNS, so 7 hot cities fill rows of 3, 3 and
        // 1. An empty hot list adds no rows.
        for (int i = 0; i < hotCities.size(); i++) {
            if (i % HOT_COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(HOT_COLUMNS);
                header.addView(row);
            }
            row.addView(cityText(hotCities.get(i)), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        header.addView(section("全部城市"));
        // Null data and a false selectable flag keep the header out of item clicks; its city and
        // relocate views handle their own taps.
        listView.addHeaderView(header, null, false);
        List<String> names = new ArrayList<>();
        for (CityModel city : allCities) names.add(city.getName());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }

    private TextView section(String title) {
        TextView view = text(title);
        view.setTextColor(Color.GRAY);
        view.setBackgroundColor(0xFFF5F5F5);
        return view;
    }

    private TextView cityText(CityModel city) {
        TextView view = text(city.getName());
        view.setOnClickListener(v -> select(city));
        return view;
    }

    private TextView text(String text) {
        TextView view = new TextView(getContext());
        // 12 dp in pixels: at density 2.0 this is 24 px on every side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setText(text);
        return view;
    }

    private void select(CityModel city) {
        if (onCitySelectListener != null) onCitySelectListener.onCitySelect(city);
    }
}
