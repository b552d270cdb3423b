// Stands in for BaseRecyclerViewAdapterHelper (BRVAH) 2.9 (not served by the registry).
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
