/*
 * Binds a HomeFragmet's layout to its fields and click handlers, then undoes that in unbind. The
 * constructor looks up each view in source by resource id, assigns fifteen of them to fields on
 * target, and attaches a separate debounced listener to fourteen views. Each clickable view is
 * also kept in a private field of this class, which is shared state between the constructor and
 * unbind. unbind clears target first, then the fragment's fields, then every listener, so it works
 * only once per binding and a second call throws.
 */
package com.torvivo.home.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.torvivo.home.R;

public class HomeFragmet_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks that the bindings were already cleared and guards
   * against a repeated unbind.
   */
  private HomeFragmet target;

  /**
   * Fields like this one exist only so unbind can detach the click listener set on this view; all
   * fourteen such fields follow the same pattern.
   */
  private View view2131296803;

  private View view2131296802;

  private View view2131296751;

  private View view2131296713;

  private View view2131296739;

  private View view2131296740;

  private View view2131296613;

  private View view2131296653;

  private View view2131296765;

  private View view2131296701;

  private View view2131296807;

  private View view2131296702;

  private View view2131296332;

  private View view2131296726;

  @UiThread
  public HomeFragmet_ViewBinding(final HomeFragmet target, View source) {
    this.target = target;

    // Reused for every clickable view, because each one needs a find, a cast, a saved reference
    // and a listener.
    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // A view with a click handler is first fetched as a plain View and cast only afterwards, so
    // that the same object can be stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_wash_car_layout, "field 'llWashCarLayout' and method 'onViewClicked'");
    target.llWashCarLayout = Utils.castView(view, R.id.ll_wash_car_layout, "field 'llWashCarLayout'", LinearLayout.class);
    view2131296803 = view;
    // Each view gets its own listener instance built from this binding and the target fragment.
    view.setOnClickListener(new HomeFragmentClickListener(this,target));

    view = Utils.findRequiredView(source, R.id.ll_wash_car_card_layout, "field 'llWashCarCardLayout' and method 'onViewClicked'");
    target.llWashCarCardLayout = Utils.castView(view, R.id.ll_wash_car_card_layout, "field 'llWashCarCardLayout'", LinearLayout.class);
    view2131296802 = view;
    view.setOnClickListener(new HomeFragmentClickListenerB(this,target));

    view = Utils.findRequiredView(source, R.id.ll_market_layout, "field 'llMarketLayout' and method 'onViewClicked'");
    target.llMarketLayout = Utils.castView(view, R.id.ll_market_layout, "field 'llMarketLayout'", LinearLayout.class);
    view2131296751 = view;
    view.setOnClickListener(new HomeFragmentClickListenerC(this,target));

    view = Utils.findRequiredView(source, R.id.ll_car_type_layout, "field 'llCarTypeLayout' and method 'onViewClicked'");
    target.llCarTypeLayout = Utils.castView(view, R.id.ll_car_type_layout, "field 'llCarTypeLayout'", LinearLayout.class);
    view2131296713 = view;
    view.setOnClickListener(new HomeClickListenerOne(this,target));

    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.tvChoiceYear = Utils.findRequiredViewAsType(source, R.id.tv_choice_year, "field 'tvChoiceYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jump_to_market, "field 'llJumpToMarket' and method 'onViewClicked'");
    target.llJumpToMarket = Utils.castView(view, R.id.ll_jump_to_market, "field 'llJumpToMarket'", LinearLayout.class);
    view2131296739 = view;
    view.setOnClickListener(new HomeClickListenerTwo(this,target));

    target.rvHotProduct = Utils.findRequiredViewAsType(source, R.id.rv_hot_product, "field 'rvHotProduct'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_jump_to_market1, "field 'llJumpToMarket1' and method 'onViewClicked'");
    target.llJumpToMarket1 = Utils.castView(view, R.id.ll_jump_to_market1, "field 'llJumpToMarket1'", LinearLayout.class);
    view2131296740 = view;
    view.setOnClickListener(new HomeClickListenerThree(this,target));

    target.rvChoiceProduct = Utils.findRequiredViewAsType(source, R.id.rv_choice_product, "field 'rvChoiceProduct'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_kouz, "field 'ivKouz' and method 'onViewClicked'");
    target.ivKouz = Utils.castView(view, R.id.iv_kouz, "field 'ivKouz'", ImageView.class);
    view2131296613 = view;
    view.setOnClickListener(new HomeClickListenerFour(this,target));

    view = Utils.findRequiredView(source, R.id.iv_xiche, "field 'ivXiche' and method 'onViewClicked'");
    target.ivXiche = Utils.castView(view, R.id.iv_xiche, "field 'ivXiche'", ImageView.class);
    view2131296653 = view;
    view.setOnClickListener(new HomeClickListenerFive(this,target));

    view = Utils.findRequiredView(source, R.id.ll_new_market_layout, "field 'llNewMarketLayout' and method 'onViewClicked'");
    target.llNewMarketLayout = Utils.castView(view, R.id.ll_new_market_layout, "field 'llNewMarketLayout'", LinearLayout.class);
    view2131296765 = view;
    view.setOnClickListener(new HomeClickListenerSix(this,target));

    // From here on the views have no field on target, so the fragment reaches them only through
    // the click callback; they are still stored here so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.ll_break, "method 'onViewClicked'");
    view2131296701 = view;
    view.setOnClickListener(new HomeFragmetClickListenerOne(this,target));

    view = Utils.findRequiredView(source, R.id.ll_water, "method 'onViewClicked'");
    view2131296807 = view;
    view.setOnClickListener(new HomeFragmetClickListenerTwo(this,target));

    view = Utils.findRequiredView(source, R.id.ll_buywater, "method 'onViewClicked'");
    view2131296702 = view;
    view.setOnClickListener(new HomeFragmetClickListenerThree(this,target));

    view = Utils.findRequiredView(source, R.id.btn_fix_activity, "method 'onViewClicked'");
    view2131296332 = view;
    view.setOnClickListener(new HomeFragmetClickListenerFour(this,target));

    view = Utils.findRequiredView(source, R.id.ll_expertsitting, "method 'onViewClicked'");
    view2131296726 = view;
    view.setOnClickListener(new HomeFragmetClickListenerFive(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before any other work makes a second unbind
    // throw at the check, before any view is touched.
    HomeFragmet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view hierarchy. These are the
    // fifteen fields set in the constructor.
    target.tvHeaderTitle = null;
    target.banner = null;
    target.llWashCarLayout = null;
    target.llWashCarCardLayout = null;
    target.llMarketLayout = null;
    target.llCarTypeLayout = null;
    target.marqueeView = null;
    target.tvChoiceYear = null;
    target.llJumpToMarket = null;
    target.rvHotProduct = null;
    target.llJumpToMarket1 = null;
    target.rvChoiceProduct = null;
    target.ivKouz = null;
    target.ivXiche = null;
    target.llNewMarketLayout = null;

    // Removing each listener before dropping the view reference means the views no longer hold
    // listeners that reference the fragment and this binding.
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
  }
}
