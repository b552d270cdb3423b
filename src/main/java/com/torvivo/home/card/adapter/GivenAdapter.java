/*
 * Binds GivenBean items into list rows through BaseQuickAdapter, showing an optional image, the
 * name, unit price, quantity and a computed line total.
 */
package com.torvivo.home.card.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.card.bean.GivenBean;

import java.math.BigDecimal;
import java.util.List;

public class GivenAdapter extends BaseQuickAdapter<GivenBean,BaseViewHolder> {

    public GivenAdapter(int layoutResId, @Nullable List<GivenBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final GivenBean givenBean) {
        SimpleDraweeView giveImage = (SimpleDraweeView) helper.getView(R.id.iv_give_image);
            // With no image the view turns INVISIBLE, not GONE, so the row keeps its layout space.
            if(!TextUtils.isEmpty(givenBean.getImage())){
                giveImage.setVisibility(View.VISIBLE);
                // Tabs are stripped and written back into the bean, so the item's stored image
                // value changes on first bind.
                givenBean.setImage(givenBean.getImage().replace("\t",""));
                if(givenBean.getImage().startsWith("http")){
                    giveImage.setImageURI(givenBean.getImage());
                }else{
                    // Values not starting with "http" are treated as relative paths under the
                    // fixed image host.
                    giveImage.setImageURI("https://images.example/"+givenBean.getImage());
                }
            }else{
                giveImage.setVisibility(View.INVISIBLE);
            }

        helper.setText(R.id.iv_give_info, givenBean.getName());
        helper.setText(R.id.tv_give_price,"￥"+givenBean.getDj());
        helper.setText(R.id.tv_give_num,"x"+givenBean.getCarnum());
        // The total is price times quantity, rounded half-up to two decimals, e.g. 12.5 × 3 gives
        // "37.50".
        helper.setText(R.id.tv_count_give_price,"￥"+new BigDecimal(givenBean.getDj()).multiply(new BigDecimal(givenBean.getCarnum())).setScale(2,BigDecimal.ROUND_HALF_UP).toString());

    }
}
