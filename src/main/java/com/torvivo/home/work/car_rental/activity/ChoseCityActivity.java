/*
 * Shows a searchable list of cities with a side letter bar and returns the city the user taps.
 * onCreate binds the views, fills the two header texts from the intent and the user session, sets
 * up the lists and listeners, then shows a loading dialog and requests the city list through
 * CityListSubscriber. allCities holds the full list and displayedCities the filtered one. The
 * search box rebuilds displayedCities from allCities, and both the item click and the letter bar
 * look up positions in displayedCities. A tap finishes the activity with RESULT_OK and the city
 * under the "cityBean" extra.
 */
package com.torvivo.home.work.car_rental.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.card.adapter.CityAdapter;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.util.bar.IndexBar;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.work.car_rental.bean.CityBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择城市列表
 */
public class ChoseCityActivity extends BaseActivity {

    @BindView(R.id.tv_position_location)
    TextView tvPositon;
    @BindView(R.id.list_location_cities)
    ListView list_location_cities;
    @BindView(R.id.letter_location_let)
    IndexBar letter_location_let;
    @BindView(R.id.tv_location_city_cur)
    TextView currentCityTv;

    List<CityBean> allCities;
    List<CityBean> displayedCities;
    CityAdapter cityAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_city);
        ButterKnife.bind(this);

        // The caller passes the name of the city being viewed under the key "currentCityTv", and
        // it is shown after a fixed prefix.
        String title = getIntent().getStringExtra("currentCityTv");
        currentCityTv.setText("您正在看:" + title);
        // A null or empty session position shows a fixed placeholder instead of blank text.
        if (TextUtils.isEmpty(UserSession.getPosition())) {
            tvPositon.setText("未知");
        } else {
            tvPositon.setText(UserSession.getPosition());
        }


        // initViews creates allCities and displayedCities, so it runs before loadCities and before
        // any search text can reach filterCities.
        initViews();
        loadCities();

    }

    /**
     * Jumps the list to the first displayed city whose info matches the touched letter, ignoring
     * case. A letter with no match (-1) leaves the scroll position unchanged.
     */
    private class LetterListener implements IndexBar.OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetter(String letter) {
            int index = findPositionByInfo(letter);
            if (index != -1)
                list_location_cities.setSelection(index);
        }
    }

    private void loadCities() {

        LoadingDialogUtil.show(this);

        ApiClient.getInstance()
                .getCityList()
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CityListSubscriber(this));

    }

    private void initViews() {
        allCities = new ArrayList<>();

        displayedCities = new ArrayList<>();

        // position indexes displayedCities, so the rows shown must stay in the same order as that
        // list, including after filtering.
        list_location_cities.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("cityBean", displayedCities.get(position));
            setResult(Activity.RESULT_OK, intent);
            finish();
        });


        letter_location_let.setOnTouchingLetterChangedListener(new LetterListener());
    }

    @OnClick(R.id.tv_header_left)
    public void onViewClicked() {
        finish();
    }

    @OnTextChanged(value = R.id.edt_chose_city, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        String keyword = s.toString();

        filterCities(keyword);
    }

    /**
     * Clears and refills the same displayedCities object instead of replacing it, then tells the
     * adapter the data changed.
     */
    private void filterCities(String keyword) {
        displayedCities.clear();

        // Null or empty text restores every city without scanning.
        if (TextUtils.isEmpty(keyword)) {
            displayedCities.addAll(allCities);
            cityAdapter.notifyDataSetChanged();
            return;
        }

        for (int i = 0; i < allCities.size(); i++) {
            // The match is a case-sensitive substring test on the area name, and allCities order
            // is kept. With keyword "A", a name that contains only "a" is dropped.
            if (allCities.get(i).getAreaName().contains(keyword))
                displayedCities.add(allCities.get(i));
        }

        cityAdapter.notifyDataSetChanged();

    }

    void updateLetterIndex(List<CityBean> displayedCities) {
        // collect each initial once, in list order, for the side letter bar
        List<String> displayedLetterInfo = new ArrayList<>();
        for (int i = 0; i < displayedCities.size(); i++) {
            if (i == 0)
                displayedLetterInfo.add(displayedCities.get(i).getInfo());

            else {
                String lastInfo = displayedCities.get(i - 1).getInfo();
                String curInfo = displayedCities.get(i).getInfo();

                // Only neighbouring entries are compared, so each initial appears once only when
                // the list is grouped by initial. For example, infos a, a, B, b, c give a, B, c,
                // which the loop below upper-cases to A, B, C.
                if (!lastInfo.equalsIgnoreCase(curInfo))
                    displayedLetterInfo.add(curInfo);
            }
        }

        String[] letters = new String[displayedLetterInfo.size()];
        for (int i = 0; i < displayedLetterInfo.size(); i++) {
            letters[i] = displayedLetterInfo.get(i).toUpperCase();
        }

        // The bar shows only the letters of the displayed cities.
        letter_location_let.setNavigators(Arrays.asList(letters));

        letter_location_let.invalidate();
    }


    /**
     * Scans displayedCities in order for the first city whose info equals the letter, ignoring
     * case. It returns -1 when none does, and also when the list is empty.
     */
    private int findPositionByInfo(String info) {
        for (int i = 0; i < displayedCities.size(); i++) {
            if (info.equalsIgnoreCase(displayedCities.get(i).getInfo()))
                return i;
        }
        return -1;
    }

}
