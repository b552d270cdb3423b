/*
 * Shows one status tab of booking orders in a list with pull-to-refresh. The fragment sends the
 * tab's type as the status filter, and OrderListObserver replaces bookList and the adapter data
 * with the result. Each successful load restarts a RefreshCountDownTimer, which counts every
 * item's remaining time down by one second per tick and reloads when it ends. Row buttons dial the
 * store, cancel with a chosen reason, complete the order or open the comment screen. Status
 * changes go through updateOrderStatus, and OrderActionObserver then reloads the list.
 */
package com.torvivo.home.work.bookingfixcar.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.work.bookingfixcar.SelectCancelReasonDialog;
import com.torvivo.home.work.bookingfixcar.adapter.BookListAdapter;
import com.torvivo.home.work.bookingfixcar.activity.BookingOrderDetailActivity;
import com.torvivo.home.work.bookingfixcar.activity.CommentOrderActivity;
import com.torvivo.home.work.bookingfixcar.bean.BookListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookOrderStateFragment extends BaseFragment {

    private View rootView;

    /**
     * Read and refilled by OrderListObserver, and redrawn each second by refreshRemainingTime.
     */
    BookListAdapter adapter;

    Context context;

    @BindView(R.id.rv_project_order)
    RecyclerView rvProjectOrder;
    Unbinder unbinder;
    private String type;
    /**
     * Replaced wholesale by OrderListObserver on each successful load. Click handlers index into
     * it by position, so it must match what the adapter shows.
     */
    List<BookListBean> bookList;
    /**
     * Stays true until the first list load succeeds, which keeps onResume and loadData from
     * requesting again while onCreateView's own load is in flight.
     */
    Boolean firstLoad = true;
    private View footerView;
    /**
     * Set by OrderListObserver to a 30-minute timer ticking every second. It is cancelled and
     * replaced on each successful load and cancelled in onDestroyView.
     */
    CountDownTimer refreshTimer;
    MaterialRefreshLayout refreshLayout;
    /**
     * Stores the type under "type"; onCreateView reads it back and loadOrders sends it as the
     * status filter. A missing bundle leaves type null.
     */
    public static BookOrderStateFragment newInstance(String type) {
        BookOrderStateFragment fragment = new BookOrderStateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);

        return fragment;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_book_order_state, container, false);
        // Inflated with no parent and used as the adapter's empty view.
        footerView = inflater.inflate(R.layout.item_footer_loadmore,null);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }

        // Binding must come before init, because setupRecyclerView uses rvProjectOrder; in the
        // other order that field would still be null.
        unbinder = ButterKnife.bind(BookOrderStateFragment.this, rootView);
        AppLogger.debug("" + type);
        init();
        loadOrders(true);
        initRefreshLayout();
        return rootView;
    }
    private void init() {
        setupRecyclerView();
    }
    /**
     * Runs once per timer tick. It parses each remaining value and subtracts 1000 ms, but leaves
     * values under 1000 as they are, so 2500 goes to 1500, then 500, then stays 500. A null or
     * non-numeric value makes Long.valueOf throw. Resetting the adapter data redraws every row.
     */
    final void refreshRemainingTime(){
        for(int i=0;i< bookList.size();i++){
            Long newRe=Long.valueOf(bookList.get(i).getRemaining());
            if(newRe >=1000){
                newRe-=1000;
            }
            bookList.get(i).setRemaining(String.valueOf(newRe));
        }
        adapter.setNewData(bookList);
    }
    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProjectOrder.setLayoutManager(linearLayoutManager);
        bookList=new ArrayList<>();
        adapter = new BookListAdapter(R.layout.item_book_order_state, bookList,context);
        adapter.setEmptyView(footerView);
        rvProjectOrder.setAdapter(adapter);
        // Opens the detail screen for the tapped row, passing that item's id.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // 预约订单详情
            Intent intent = new Intent(context, BookingOrderDetailActivity.class);
            intent.putExtra("", bookList.get(position).getId());
            startActivity(intent);

        });
        adapter.setOnBookActionListener(new BookOrderStateItemListener(BookOrderStateFragment.this));
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {

            // Dials through a confirmation dialog that is not cancellable, so the user must press
            // one of its buttons.
            if (view.getId() == R.id.call_store_tv) {
                CustomDialogBuilder dialog = new CustomDialogBuilder(getActivity());
                dialog.create();
                dialog.setCancelable(false);
                dialog.setMessage("" + bookList.get(position).getStorePhone());
                dialog.setTitle("");
                dialog.setNegativeButton("", v -> {
                });
                dialog.setPositiveButton("", v -> {
                    callPhone(bookList.get(position).getStorePhone());
                });
                dialog.show();

            }
            else if(view.getId()==R.id.operate_tv){
                // The status code selects the action: "1" cancels with a reason, "2" completes
                // (sends status "3"), "3" opens the comment screen, and any other code does
                // nothing.
                String s=bookList.get(position).getStatus();
                if("1".equals(s)){
                    //取消订单
                    showCancelDialog(bookList.get(position).getId());
                }else if("2".equals(s)){
                    completeOrder(bookList.get(position).getId());
                }else if("3".equals(s)){
                    commentOrder(bookList.get(position).getId());
                }
            }
        });
    }

    /**
     * Completion sends status "3" with an empty reason text.
     */
    private void completeOrder(String id) {
        updateOrderStatus("3",id,"");
    }
    private void commentOrder(String id){
        startActivity(new Intent(getActivity(), CommentOrderActivity.class).putExtra("",id));
    }
    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
    private void showCancelDialog(String id) {
        SelectCancelReasonDialog dialog=new SelectCancelReasonDialog(getActivity());
        // The chosen reason becomes the remove text sent with status "4".
        dialog.setOnReasonSelectListener(service->{
            updateOrderStatus("4",id,service);
        });
        dialog.show();
    }

    /**
     * Shows the loading dialog. OrderActionObserver dismisses it and, on success, reloads the
     * list, which shows the dialog again.
     */
    private void updateOrderStatus(String status,String id,String remove){
        LoadingDialogUtil.show(context,"");
        Map<String, String> map = new HashMap<>();
        map.put("",id);
        map.put("status",status);
        map.put("remove",remove);
        ApiService.getInstance().updatePredictOrderStatus(map)

                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new OrderActionObserver(BookOrderStateFragment.this));
    }
    private void initRefreshLayout() {
        // Looked up directly rather than bound. OrderRefreshListener reads this field to end
        // load-more.
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setMaterialRefreshListener(new OrderRefreshListener(BookOrderStateFragment.this));
    }
    /**
     * 获取预约订单列表
     * @param isLoading 是否显示加载
     */
    void loadOrders(boolean isLoading) {
        // With isLoading false no dialog is shown, though OrderListObserver still calls dismiss.
        if(isLoading){
            LoadingDialogUtil.show(context,"");
        }
        // The stored value is sent as carownerId together with the tab type as status; the reply
        // goes to OrderListObserver.
        String token= MyApplication.appHelper.getString("","");
        Map<String, String> map = new HashMap<>();
        map.put("carownerId",token);
        map.put("status",type);
        ApiService.getInstance().getBookingSchedule(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new OrderListObserver(BookOrderStateFragment.this));
    }

    @Override
    public void loadData() {
        // Skipped until the first load succeeds, so the tab does not request twice on creation.
        if(!firstLoad){
            loadOrders(true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if(!firstLoad){
            loadOrders(true);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls rvProjectOrder. Cancelling the timer stops ticks from updating the
        // adapter once the view is gone.
        unbinder.unbind();
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }
}
