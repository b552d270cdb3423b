/*
 * Makes a tapped province row the only selected one: it sets the dialog's selected item and
 * rewrites the select flag of every item.
 */
package com.torvivo.home.home.searchbreakr.picker;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ProvinceItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ProvincePickerDialog dialog;

    ProvinceItemClickListener(ProvincePickerDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes dialog.items, the same list the adapter shows, so the stored item
        // is the tapped one.
        dialog.selected=dialog.items.get(position);
        // Sets the tapped item to 1 and all the others to 0, so earlier flags, including any that
        // came in with the list, are cleared.
        for (int i=0;i<dialog.items.size();i++)
        {
            if (i==position)
            {
                dialog.items.get(i).setSelect(1);
            }else {
                dialog.items.get(i).setSelect(0);
            }
        }
        // Refreshes every row, because the old highlighted row may be anywhere in the list.
        adapter.notifyDataSetChanged();
    }
}
