/*
 * Lists the session user's addresses in a swipeable list where each row can be edited, deleted or
 * made the default, and new ones added. When started with a non-empty "type" extra, tapping a row
 * instead returns it to the caller. onCreate binds views, reads the extra, builds the list in
 * initView and then calls loadAddresses, whose response goes to AddressListObserver. Add and edit
 * both start AddAddressActivity under request code 200, and a 200 result reloads the list.
 */
package com.torvivo.home.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.just.agentweb.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.login.address.AddressAdapter;
import com.torvivo.home.login.bean.AddressBean;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserAddressActivity extends BaseActivity {
    @BindView(R.id.iv_login_back)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.choice_sp_recycle_view)
    SwipeRecyclerView choiceCarRecycleView;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_descript)
    TextView tvEmptyDescript;

    /**
     * Created empty in initView and handed to the adapter. The menu, edit and pick handlers read
     * rows from it by adapter position, so it must match what the list shows.
     */
    List<AddressBean> addresses;
    AddressAdapter adapter;
    /**
     * Read from the "type" extra before initView runs; any non-empty value turns on pick mode.
     */
    private String addressType;// 地址类型


    /**
     * Shows a loading dialog, then requests the list with the session token. It runs from onCreate
     * and again after a successful add or edit.
     */
    final void loadAddresses() {
        LoadingDialogUtil.show(this,"获取地址信息");
        ApiClient.getService().getCarAddressList(UserSession.getToken())
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new AddressListObserver(this));
    }

    /**
     * Needs the bound views and addressType, so it runs after ButterKnife.bind and after the extra
     * is read in onCreate.
     */
    private void initView() {
        tvHeaderTitle.setText("地址管理");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.color_261E2F));
        tvRight.setText("添加地址");
        tvRight.setVisibility(View.VISIBLE);
        reButton.setImageResource(R.mipmap.head_back_icon);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        choiceCarRecycleView.setLayoutManager(linearLayoutManager);

        addresses = new ArrayList<>();

        choiceCarRecycleView.setSwipeMenuCreator(swipeMenuCreator);
        // Example: tapping the second menu button on the third row gives position 1 and
        // adapterPosition 2, so deleteAddress receives addresses.get(2).getId().
        choiceCarRecycleView.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            // 先关闭侧滑菜单
            menuBridge.closeMenu();

            // 右侧按钮的位置，0为"设为默认"，其余为"删除"
            if (menuBridge.getPosition() == 0) {
                saveAddress(addresses.get(adapterPosition));
            } else {
                deleteAddress(addresses.get(adapterPosition).getId());

            }
        });

        // The swipe menu setup above is done before this adapter is attached; keep that order.
        adapter = new AddressAdapter(R.layout.item_user_address, addresses, this);
        choiceCarRecycleView.setAdapter(adapter);


        // Edit sends the row as JSON under "addressInfo" with request code 200, the code
        // onActivityResult checks before reloading.
        adapter.setOnItemChildClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) (quickAdapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_edit_address://修改地址
                    Intent addAdress = new Intent(UserAddressActivity.this, AddAddressActivity.class);
                    addAdress.putExtra("addressInfo", JSON.toJSONString(addresses.get(position)));
                    startActivityForResult(addAdress, 200);
                    break;
            }
        });

        // 点击选择
        if (!TextUtils.isEmpty(addressType)){
            // Pick mode only: the chosen row goes back as JSON under "addressInfo" on the starting
            // intent, with result code 200, and the screen closes.
            adapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (quickAdapter, view, position) -> {
                Intent intent = getIntent();
                intent.putExtra("addressInfo",JSON.toJSONString(addresses.get(position)));
                setResult(200,intent);
                finish();
            });
        }
    }

    /**
     * 侧滑菜单
     */
    SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // The order of rightMenu.addMenuItem(...) calls below sets the menu positions the click listener
        // checks: 0 for the default item, 1 for delete.
        SwipeMenuItem setDefaultItem = new SwipeMenuItem(UserAddressActivity.this);
        // Both buttons take the swipe_menu_width size and fill the row height; only background and
        // text colour differ.
        setDefaultItem.setWidth(getResources().getDimensionPixelSize(R.dimen.swipe_menu_width));
        setDefaultItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setDefaultItem.setBackgroundColor(Color.parseColor("#F6F6F6"));
        setDefaultItem.setText("设为默认");
        setDefaultItem.setTextSize(16);
        setDefaultItem.setTextColor(getResources().getColor(R.color.swipe_default_text));
        SwipeMenuItem deleteItem = new SwipeMenuItem(UserAddressActivity.this);
        deleteItem.setWidth(getResources().getDimensionPixelSize(R.dimen.swipe_menu_width));
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        deleteItem.setBackground(R.drawable.swipe_delete_bg);
        deleteItem.setText("删除");
        deleteItem.setTextSize(16);
        deleteItem.setTextColor(getResources().getColor(R.color.white));

        rightMenu.addMenuItem(setDefaultItem);
        rightMenu.addMenuItem(deleteItem);
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or any result code other than 200 leaves the list untouched.
        if (requestCode == 200 && resultCode == 200) {
            loadAddresses();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_address);
        ButterKnife.bind(this);
        addressType = getIntent().getStringExtra("type");
        initView();
        // Runs after initView so the list and adapter already exist.
        loadAddresses();
    }

    /**
     * tv_right opens AddAddressActivity with no extra, for a new address, under request 200.
     */
    @OnClick({R.id.tv_right, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                startActivityForResult(new Intent(UserAddressActivity.this, AddAddressActivity.class), 200);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }


    /**
     * The id goes as a string, so 15 becomes "15". No loading dialog or token is used here, and
     * AddressDeleteObserver handles the reply.
     */
    private void deleteAddress(Integer id) {
        ApiClient.getService().deleteAddress(id+"")
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new AddressDeleteObserver(this));
    }

    /**
     * 修改地址
     *
     * @param addressBean 要设为默认的地址
     */
    private void saveAddress(AddressBean addressBean) {
        // Resends every field of the row with status "1" and the session token as one JSON body;
        // AddressSaveObserver handles the reply.
        LoadingDialogUtil.show(this,"修改地址中...");
        Map<String, Object> params = new HashMap<>();
        params.put("id", addressBean.getId());
        params.put("name", addressBean.getName());
        params.put("city", addressBean.getCity());
        params.put("address", addressBean.getAddress());
        params.put("tel", addressBean.getTel());
        params.put("status", "1");
        params.put("token", UserSession.getToken());
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());
        ApiClient.getService().updateAddress(requestBody)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new AddressSaveObserver(this));
    }

}
