/*
 * Builds its own view in code: a bar of three tabs plus a close button over a 300 dp list.
 * showLevel lists the AREAS entries of one level whose code starts with two digits per level of
 * the choice above, so after 330000 the prefix "33" lists 330100 and 330200, and after 330100 the
 * prefix "3301" lists its three districts. A click stores the entry and its list position, clears
 * the lower levels and moves down; the third click builds Province, City and County beans whose id
 * is the six-digit code parsed as an int and reports them with a null street and street position
 * -1. Tapping a shown tab reopens that level.
 */
package com.smarttop.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;

import java.util.ArrayList;
import java.util.List;

// Stands in for the AddressSelector library's selector, which reads an address database: this one
// picks a province, then a city, then a county from the small table below (no streets).
public class AddressSelector implements AdapterView.OnItemClickListener {

    public interface OnDialogCloseListener {
        void dialogclose();
    }

    public interface onSelectorAreaPositionListener {
        void selectorAreaPosition(int provincePosition, int cityPosition, int countyPosition, int streetPosition);
    }

    /** "code name" (GB/T 2260 codes): xx0000 is a province, xxxx00 a city, else a county. */
    private static final String[] AREAS = {
            "110000 北京市", "110100 北京市", "110101 东城区", "110102 西城区", "110105 朝阳区", "110108 海淀区",
            "310000 上海市", "310100 上海市", "310101 黄浦区", "310104 徐汇区", "310115 浦东新区",
            "330000 浙江省", "330100 杭州市", "330102 上城区", "330105 拱墅区", "330106 西湖区",
            "330200 宁波市", "330203 海曙区", "330212 鄞州区",
            "440000 广东省", "440100 广州市", "440103 荔湾区", "440104 越秀区", "440106 天河区",
            "440300 深圳市", "440303 罗湖区", "440304 福田区", "440305 南山区",
    };

    private final Context context;
    private final LinearLayout view;
    private final LinearLayout[] tabs = new LinearLayout[3];
    private final TextView[] titles = new TextView[3];
    private final View[] lines = new View[3];
    private final ListView list;
    private final List<String> shown = new ArrayList<>();
    private final String[] chosen = new String[3];
    private final int[] positions = {-1, -1, -1};
    private int level;
    private int selectedColor = 0xFFFF6600;
    private int unSelectedColor = 0xFF333333;
    private OnAddressSelectedListener listener;
    private OnDialogCloseListener closeListener;
    private onSelectorAreaPositionListener positionListener;

    public AddressSelector(Context context) {
        this.context = context;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int tab = i;
            tabs[i] = new LinearLayout(context);
            tabs[i].setOrientation(LinearLayout.VERTICAL);
            titles[i] = new TextView(context);
            titles[i].setPadding(24, 24, 24, 24);
            titles[i].setOnClickListener(v -> showLevel(tab));
            lines[i] = new View(context);
            lines[i].setBackgroundColor(selectedColor);
            tabs[i].addView(titles[i]);
            tabs[i].addView(lines[i], new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 4));
            bar.addView(tabs[i]);
        }
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(20);
        close.setGravity(Gravity.END);
        close.setPadding(24, 12, 24, 12);
        close.setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.dialogclose();
            }
        });
        bar.addView(close, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        list = new ListView(context);
        list.setOnItemClickListener(this);
        view.addView(bar);
        view.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (300 * context.getResources().getDisplayMetrics().density)));
        showLevel(0);
    }

    public View getView() {
        return view;
    }

    /** Lists the areas of one level under the area chosen one level up. */
    private void showLevel(int level) {
        this.level = level;
        String parent = level == 0 ? "" : chosen[level - 1].substring(0, 2 * level);
        List<String> names = new ArrayList<>();
        shown.clear();
        for (String area : AREAS) {
            int areaLevel = area.startsWith("0000", 2) ? 0 : area.startsWith("00", 4) ? 1 : 2;
            if (areaLevel == level && area.startsWith(parent)) {
                shown.add(area);
                names.add(area.substring(7));
            }
        }
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < 3; i++) {
            tabs[i].setVisibility(i == 0 || chosen[i - 1] != null ? View.VISIBLE : View.GONE);
            titles[i].setText(chosen[i] != null ? chosen[i].substring(7) : "请选择");
            titles[i].setTextColor(i == level ? selectedColor : unSelectedColor);
            lines[i].setVisibility(i == level ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
        chosen[level] = shown.get(position);
        positions[level] = position;
        for (int i = level + 1; i < 3; i++) {
            chosen[i] = null;
            positions[i] = -1;
        }
        if (level < 2) {
            showLevel(level + 1);
            return;
        }
        updateTabs();
        Province province = new Province();
        province.code = chosen[0].substring(0, 6);
        province.name = chosen[0].substring(7);
        province.id = Integer.parseInt(province.code);
        City city = new City();
        city.code = chosen[1].substring(0, 6);
        city.name = chosen[1].substring(7);
        city.id = Integer.parseInt(city.code);
        County county = new County();
        county.code = chosen[2].substring(0, 6);
        county.name = chosen[2].substring(7);
        county.id = Integer.parseInt(county.code);
        if (listener != null) {
            listener.onAddressSelected(province, city, county, null);
        }
        if (positionListener != null) {
            positionListener.selectorAreaPosition(positions[0], positions[1], positions[2], -1);
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener listener) {
        this.closeListener = listener;
    }

    public void setSelectorAreaPositionListener(onSelectorAreaPositionListener listener) {
        this.positionListener = listener;
    }

    public void setTextSize(float dp) {
        for (TextView title : titles) {
            title.setTextSize(dp);
        }
    }

    public void setIndicatorBackgroundColor(int colorId) {
        for (View line : lines) {
            line.setBackgroundColor(context.getResources().getColor(colorId));
        }
    }

    public void setTextSelectedColor(int colorId) {
        selectedColor = context.getResources().getColor(colorId);
        updateTabs();
    }

    public void setTextUnSelectedColor(int colorId) {
        unSelectedColor = context.getResources().getColor(colorId);
        updateTabs();
    }
}
