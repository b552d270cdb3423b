/*
 * Loads wash cards for WashCarActivity and keeps only those whose name contains the wash-card
 * label. It then works out each kept card's per-wash price from money and carnum and shows the
 * cards in cardAdapter.
 */
package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.card.bean.WashCardInfoBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.math.BigDecimal;
import java.util.List;

//洗车卡列表获取
class WashCardListObserverWash extends JavaObserver<List<WashCardInfoBean>> {
    final WashCarActivity activity;

    WashCardListObserverWash(WashCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<WashCardInfoBean> data) {
        if (data != null) {
            // cardList is reused rather than replaced, so it is cleared first to drop cards from a
            // previous load.
            if (this.activity.cardList != null && this.activity.cardList.size() > 0) {
                this.activity.cardList.clear();
            }
            for (WashCardInfoBean memberType : data) {
                if (memberType.getName().contains("洗车卡")) {
                    this.activity.cardList.add(memberType);
                }
            }
            for (WashCardInfoBean memberType2 : this.activity.cardList) {
                try {
                    // Divides money by carnum to 0 decimals with rounding mode 1 (round down), so
                    // 100 / 3 gives "33". A zero or null carnum, or money that is not a valid
                    // number, throws; the card then keeps its old dj value.
                    memberType2.setDj(new BigDecimal(memberType2.getMoney()).divide(new BigDecimal(memberType2.getCarnum().intValue()), 0, 1).setScale(0, 1).toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.activity.cardAdapter.setNewData(this.activity.cardList);
        }
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("注册失败", e);
        ToastHelper.INSTANCE.show(this.activity, msg);
    }
}
