/*
 * Shows the detail of a store order. onCreate inflates the layout, binds the views through
 * ButterKnife, sets the header title and then requests the order from ApiService. The request
 * passes through the RxSchedulers transformer and is handed to a CommercialDetailObserver built
 * with this activity, after a loading dialog is shown. bindOrderData writes the fields of a
 * CommercialOrderBean into the bound views and turns amounts kept in hundredths into text with two
 * decimals. A click on the back area finishes the activity, and a click on the copy control puts
 * text on the system clipboard.
 */
package com.torvivo.home.home.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.home.bean.CommercialOrderBean;
import com.torvivo.home.util.StatusTextUtil;
import com.torvivo.home.util.ToastHelper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class CommercialDetailActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address_detail)
    LinearLayout llAddressDetail;
    @BindView(R.id.tv_choice_area)
    TextView tvChoiceArea;
    @BindView(R.id.ll_choice_area)
    LinearLayout llChoiceArea;
    @BindView(R.id.ll_address_info)
    LinearLayout llAddressInfo;
    @BindView(R.id.iv_product_img)
    SimpleDraweeView ivProductImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.ll_car_info)
    LinearLayout llCarInfo;
    @BindView(R.id.iv_order_arrow)
    ImageView ivOrderArrow;
    @BindView(R.id.ll_order_layout_flag)
    LinearLayout llOrderLayoutFlag;
    @BindView(R.id.tv_order_product_price)
    TextView tvOrderProductPrice;
    @BindView(R.id.tv_order_trans_fee)
    TextView tvOrderTransFee;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_trans_no)
    TextView tvOrderTransNo;
    @BindView(R.id.tv_order_no_copy)
    TextView tvOrderNoCopy;
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    @BindView(R.id.tv_order_pay_money)
    TextView tvOrderPayMoney;
    @BindView(R.id.ll_order_layout)
    LinearLayout llOrderLayout;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_descript)
    TextView tvEmptyDescript;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
    @BindView(R.id.scroll_layout)
    NestedScrollView scrollLayout;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commercial_detail);
        // Binding must come before initHeaderTitle, which writes to tvHeaderTitle; that field
        // stays null until ButterKnife.bind fills it.
        ButterKnife.bind(this);
        initHeaderTitle();
        requestOrderDetail();
    }

    private void initHeaderTitle() {
        tvHeaderTitle.setText("");
    }

    /**
     * 绑定订单信息
     */
    void bindOrderData(CommercialOrderBean data) {
        // City and address are joined with no separator, and string concatenation renders a null
        // part as the text null.
        tvAddress.setText(data.getCommercialOrderCity()+data.getCommercialOrderAddress());
        tvContact.setText(data.getCommercialOrderConsignee());
        tvPhone.setText(data.getCommercialOrderPhone());
        tvOrderNo.setText(data.getCommercialOrderNum());
        tvOrderTransNo.setText(StatusTextUtil.valueOrDash(data.getCommercialOrderLogistics()));
        tvOrderPayTime.setText(StatusTextUtil.valueOrDash(data.getCommercialOrderPayTime()));
        if(data.getCommercialOrderPay()!=null){
            // Amounts are held in hundredths, so each is divided by 100 at scale 2 with half-up
            // rounding: 1999 becomes 19.99 and 1234.5 becomes 12.35. A null amount leaves the
            // view's previous text in place.
            tvOrderPayMoney.setText(""+ data.getCommercialOrderPay().divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP).toString());
        }

        if(data.getCommercialProductPrice()!=null){
            tvProductPrice.setText(data.getCommercialProductPrice().divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP).toString());
        }

        tvProductNum.setText(""+data.getCommercialProductNum());

        if(data.getCommercialOrderPay()!=null){
            // This view is filled from the same order pay amount as tvOrderPayMoney, with the same
            // conversion.
            tvOrderProductPrice.setText(""+data.getCommercialOrderPay().divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP).toString());
        }

        if(data.getCommercialFreight()!=null){
            tvOrderTransFee.setText(""+data.getCommercialFreight().divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP).toString());
        }

        // The state string must be non-null, because equals is called on it. Only the codes 1 to 5
        // set tvOrderState; any other code leaves its text as it was.
        if(data.getCommercialOrderState().equals("1")){
            tvOrderState.setText("");
        }else if(data.getCommercialOrderState().equals("2")){
            tvOrderState.setText("");
        }else if(data.getCommercialOrderState().equals("3")){
            tvOrderState.setText("");
        }else if(data.getCommercialOrderState().equals("4")){
            tvOrderState.setText("");
        }else if(data.getCommercialOrderState().equals("5")){
            tvOrderState.setText("");
        }

        if(data.getCommercialProductImage()!=null){
            // SimpleDraweeView parses the string as a URI and loads that image into the view.
            ivProductImg.setImageURI(data.getCommercialProductImage());
        }

        tvProductName.setText(StatusTextUtil.valueOrDash(data.getCommercialProductName()));

        tvRemark.setText(StatusTextUtil.valueOrDash(data.getCommercialOrderContent()));
    }
    /**
     * 商城订单详情
     */
    private void requestOrderDetail(){
        // The token is sent under the key xmToken in a form map. The schedulers transformer is
        // applied before subscribe, so the request and its callbacks run on the schedulers it
        // picks.
        LoadingDialogUtil.show(this,"");
        Map<String, String> map = new HashMap<>();
        map.put("xmToken",MyApplication.appHelper.getString("",""));
        ApiService.getApiService().getLatestCommercialOrder(map).compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new CommercialDetailObserver(this));
    }
    private void copyText(String textCopyContent) {
        // Copies the text as a plain-text clip under the label Label, which replaces the current
        // primary clip, and then confirms with a toast.
        ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", textCopyContent);
        cm.setPrimaryClip(mClipData);
        ToastHelper.INSTANCE.show(this,"已拷贝到剪切板");
    }

    @OnClick({R.id.ll_back, R.id.tv_order_no_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_order_no_copy:
                // The copy control copies the current text of tvOrderTransNo, which is whatever
                // bindOrderData last set from the logistics value. Before any data arrives, that
                // is the layout's initial text.
                copyText(tvOrderTransNo.getText().toString());
                break;
        }
    }
}
