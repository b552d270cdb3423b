/*
 * Top row of a two-level expandable list. It carries a name and, through AbstractExpandableItem,
 * its ServiceBean children. Level 0 marks it as the outermost row.
 */
package com.torvivo.home.work.bookingfixcar.bean.servicebean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A service category of SelectServiceDialog (item type 0); its sub-items are the services.
 */
public class LevelOneItem extends AbstractExpandableItem<ServiceBean> implements MultiItemEntity {
    private String name;

    public LevelOneItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public int getLevel() {
        return 0;
    }
}
