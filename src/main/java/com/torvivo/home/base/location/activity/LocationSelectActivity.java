/*
 * Shows a server-loaded city list that can be filtered by typing and jumped through with an
 * alphabet index bar. It returns the picked city to the caller. The full data lives in allCities,
 * while the list shows filteredCities, and item clicks index into filteredCities, so list
 * positions always refer to the filtered list. filterCities rebuilds that list from allCities and
 * needs cityListAdapter set before it runs. updateLetters builds the index letters from runs of
 * city aliases, and findLetterPosition maps a touched letter back to a row.
 */
package com.torvivo.home.base.location.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.common.map.adapter.CityListAdapter;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.card.bean.LocationSelect;
import com.torvivo.home.util.bar.IndexBar;
import com.torvivo.home.util.location.LocationHelper;
import com.torvivo.home.base.dialog.LoadingDialogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocationSelectActivity extends BaseActivity {

    @BindView(R.id.et_location_search)
    EditText et_location_search;    //搜索输入框
    @BindView(R.id.list_location_cities)
    ListView list_location_cities;  //城市列表
    @BindView(R.id.letter_location_let)
    IndexBar letter_location_let;   //字母列表
    @BindView(R.id.tv_current_city)
    TextView currentCityTv;

    //数据源
    List<LocationSelect> allCities;
    /**
     * Rows currently displayed; the adapter, item clicks and letter lookups all use this list, not
     * allCities.
     */
    List<LocationSelect> filteredCities;
    //适配器
    CityListAdapter cityListAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_location_select);
        ButterKnife.bind(this);

        //集合
        allCities = new ArrayList<>();
        filteredCities = new ArrayList<>();
        //加载城市
        loadCities();
        //绑定控件 事件
        bindListeners();
        //加载当前城市
        loadCurrentCity();
    }

    private void loadCities() {
        // The dialog goes up before the request; the list arrives in CitiesSubscriber on the
        // schedulers that RxSchedulers applies.
        LoadingDialogUtil.show(this);
        ApiClient.getInstance().getCityList().compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CitiesSubscriber(this));
    }

    private void bindListeners() {
        et_location_search.addTextChangedListener(new SearchTextWatcher(this));
        list_location_cities.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // The id is returned as a string, built by concatenating with an empty string.
            intent.putExtra("id", "" + filteredCities.get(position).getId());
            String city = filteredCities.get(position).getCity_name();
            // Keeps only the text after the first dash, so "A-B" becomes "B" and "A-B-C" becomes
            // "B-C"; names without a dash pass through unchanged.
            city = city.contains("-") ? city.substring(city.indexOf("-") + 1) : city;
            intent.putExtra("city", city);
            setResult(RESULT_OK, intent);
            finish();
        });
        letter_location_let.setOnTouchingLetterChangedListener(new CityLetterListener());
    }


    private void loadCurrentCity() {
        // A non-empty "currentCityTv" extra is shown at once. Otherwise a new LocationHelper is
        // started, and its CurrentCityCallback receives the result.
        String cityName = getIntent().getStringExtra("currentCityTv");
        if (cityName != null && !cityName.isEmpty()) {
            currentCityTv.setText("您正在:" + cityName);
        } else {
            LocationHelper locationService = new LocationHelper();
            locationService.init(this);
            locationService.setLocationCallback(new CurrentCityCallback(this));
            locationService.startLocation();

        }
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * A null or empty keyword restores the full list. Otherwise a name is kept when it contains
     * the keyword as a case-sensitive substring, and rows stay in allCities order.
     */
    final void filterCities(String keyword) {
        filteredCities.clear();
        if (!TextUtils.isEmpty(keyword)) {
            for (int i = 0; i < allCities.size(); i++) {
                if (allCities.get(i).getCity_name().contains(keyword)) {
                    filteredCities.add(allCities.get(i));
                }
            }
        } else {
            filteredCities.addAll(allCities);
        }
        cityListAdapter.notifyDataSetChanged();
    }

    /**
     * Linear scan for the first row whose alias equals the letter, ignoring case; returns -1 when
     * no row in the filtered list has it.
     */
    private int findLetterPosition(String letter) {
        for (int i = 0; i < filteredCities.size(); i++) {
            if (letter.equalsIgnoreCase(filteredCities.get(i).getCity_alias())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Adds an alias only when it differs, ignoring case, from the previous row's alias, so the
     * input must be grouped by alias. Aliases a, a, b, B, c give A, B, C, but ungrouped a, b, a
     * give A, B, A. An empty list clears the bar.
     */
    void updateLetters(List<LocationSelect> citys) {
        List<String> alphabet = new ArrayList<>();
        for (int i = 0; i < citys.size(); i++) {
            if (i == 0) {
                alphabet.add(citys.get(i).getCity_alias());
            } else {
                String previous = citys.get(i - 1).getCity_alias();
                String now = citys.get(i).getCity_alias();
                if (!previous.equalsIgnoreCase(now)) {
                    alphabet.add(now);
                }
            }
        }
        // Letters are uppercased before being handed to the bar, whatever case the aliases use.
        String[] letter = new String[alphabet.size()];
        for (int i = 0; i < alphabet.size(); i++) {
            letter[i] = alphabet.get(i).toUpperCase();
        }
        letter_location_let.setNavigators(Arrays.asList(letter));
        letter_location_let.invalidate();
    }

    //查找字母
    private class CityLetterListener implements IndexBar.OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetter(String letter) {
            int position = findLetterPosition(letter);
            // A letter with no matching row leaves the list where it is.
            if (position != -1) {
                list_location_cities.setSelection(position);
            }
        }
    }

}
