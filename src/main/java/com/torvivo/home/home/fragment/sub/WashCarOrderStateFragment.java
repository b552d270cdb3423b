/*
 * Fragment whose only member is a RecyclerView field, filled from the view with id rvProjectOrder
 * by its ViewBinding class.
 */
package com.torvivo.home.home.fragment.sub;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torvivo.home.R;
import com.torvivo.home.base.BaseFragment;

public class WashCarOrderStateFragment extends BaseFragment {
    @BindView(R.id.rvProjectOrder)
    RecyclerView rvProjectOrder;
}
