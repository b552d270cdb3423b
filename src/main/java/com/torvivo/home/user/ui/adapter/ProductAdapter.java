package com.torvivo.home.user.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.base.adapter.OnRecyclerItemClickListener;
import com.torvivo.home.user.userinfo.bean.BddhBean;

import java.util.List;

/**
 * Products for beans: picture, name, the beans they cost and the order amount they apply to.
 * Mode 1 lists the products, mode 2 the ones to exchange, with an exchange button.
 */
public class ProductAdapter extends BaseQuickAdapter<BddhBean, BaseViewHolder> {
    private final int mode;

    public ProductAdapter(int layoutResId, @Nullable List<BddhBean> data, int mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    public void setItemClickListener(OnRecyclerItemClickListener listener) {
        setOnItemClickListener(listener::onItemClick);
    }

    @Override
    protected void convert(BaseViewHolder helper, BddhBean item) {
        SimpleDraweeView image = helper.getView(R.id.iv_product);
        image.setImageURI(item.getProductImg());
        helper.setText(R.id.tv_product_name, item.getProductName());
        helper.setText(R.id.tv_product_beans, item.getBeans() + "布豆");
        helper.setText(R.id.tv_product_limit, "满" + item.getLimitMoney() + "元可用");
        helper.setGone(R.id.tv_exchange, mode == 2);
        helper.setText(R.id.tv_exchange, item.getStatus() == 1 ? "兑换" : "不可兑换");
    }
}
