// Stands in for BaseRecyclerViewAdapterHelper (BRVAH) 2.9 (not served by the registry).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
