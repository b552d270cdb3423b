/*
 * Backs a ListView of LocationSelect cities, inflating item_city_list only when no recycled row is
 * passed in. Each row decides on its header by comparing its city_alias with the previous entry's,
 * so the list must already be sorted by alias for each letter to appear once.
 */
package com.torvivo.home.common.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvivo.home.R;
import com.torvivo.home.card.bean.LocationSelect;

import java.util.List;

/**
 * 城市列表：每个字母的第一个城市上方显示该字母
 */
public class CityListAdapter extends BaseAdapter {
    private final Context context;
    private final List<LocationSelect> cities;

    public CityListAdapter(Context context, List<LocationSelect> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; there is no stable id per city.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city_list, parent, false);
        }
        LocationSelect city = cities.get(position);
        TextView letterTv = convertView.findViewById(R.id.tv_city_letter);
        TextView nameTv = convertView.findViewById(R.id.tv_city_name);
        // A null alias becomes empty, so neither the comparison nor the header text ever sees
        // null.
        String alias = city.getCity_alias() == null ? "" : city.getCity_alias().toUpperCase();
        // Case-insensitive compare with the previous row: aliases a, A, B give headers only on
        // rows 0 and 2. A null previous alias never matches, so the row after it always shows a
        // header.
        boolean first = position == 0 || !alias.equalsIgnoreCase(cities.get(position - 1).getCity_alias());
        letterTv.setText(alias);
        // GONE rather than INVISIBLE, so rows without a header take no space; setting it on every
        // bind resets recycled rows.
        letterTv.setVisibility(first ? View.VISIBLE : View.GONE);
        nameTv.setText(city.getCity_name());
        return convertView;
    }
}
