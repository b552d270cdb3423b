/*
 * Feeds a list of cities to a ListView, showing each city's name and an alias header above the
 * first row of every run of equal aliases. It also maps section codes to rows by the alias's first
 * character so an index bar can jump to a letter. The list is used as passed in and never sorted
 * here, so headers group correctly only when equal aliases already sit next to each other.
 */
package com.torvivo.home.card.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.torvivo.home.R;
import com.torvivo.home.card.bean.LocationSelect;

import java.util.List;

@SuppressLint("DefaultLocale")
public class CityAdapter extends BaseAdapter implements SectionIndexer {
    private Context context;
    private List<LocationSelect> cities;

    public CityAdapter(Context ct, List<LocationSelect> datas) {
        this.context = ct;
        this.cities = datas;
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
        return 0;
    }

    static class ViewHolder {
        TextView sectionText;
        TextView nameText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city, null);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.sectionText = (TextView) convertView.findViewById(R.id.item_tv_alias);
        viewHolder.nameText = (TextView) convertView.findViewById(R.id.item_tv_name);

        LocationSelect location = cities.get(position);
        String name = location.getCity_name();
        viewHolder.nameText.setText(name);

        getSectionForPosition(position);

        // Show the alias header only on the first item of each section
        if (isSectionStart(position)) {
            viewHolder.sectionText.setVisibility(View.VISIBLE);
            viewHolder.sectionText.setText(location.getCity_alias().toUpperCase());
        } else {
            viewHolder.sectionText.setVisibility(View.GONE);
        }
        

        return convertView;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the alias's first character code with no case change, e.g. alias "bj"
        // gives 98; an empty alias throws.
        return (cities.get(position)).getCity_alias().charAt(0);
    }

    /**
     * Returns the first position whose upper-cased alias starts with the
     * given section letter, or -1 if there is none.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public int getPositionForSection(int section) {
        // Linear scan where the first match wins, e.g. aliases "a","b","b" and section 'B' (66):
        // "b" upper-cased is 'B', so 1 is returned.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = (cities.get(i)).getCity_alias();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    // A new section starts where the alias differs from the previous item's
    private boolean isSectionStart(int position) {
        // Row 0 always opens a section, which also keeps the lookup below from reading index -1.
        if (position == 0) {
            return true;
        }
        String sortStr1 = (cities.get(position - 1)).getCity_alias();
        String sortStr2 = (cities.get(position)).getCity_alias();
        // The whole alias is compared case-sensitively, not just its first letter, so "bj"
        // followed by "bd" starts two separate headers.
        return !sortStr1.equals(sortStr2);
    }

    @Override
    public Object[] getSections() {
        // No section objects are supplied; callers of getSections receive null.
        return null;
    }

}
