/*
 * Runs a sign-in screen. onCreate binds the views, builds the adapters and calls loadAll, which
 * fetches the sign-in state into signInDate and two reward lists for the tab grid. Signing in,
 * claiming a task, exchanging and drawing are each a network request; on success each shows a
 * dialog and reloads that state. A draw stores its result in drawLuck and starts a ring animation:
 * setSeleDay sets the step count in dayLong, updateTask moves the highlight one cell per delayed
 * post on handler, and setCheckDay ends the spin by posting showDrawResult.
 */
package com.torvivo.home.user.userinfo.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.navi.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.adapter.OnRecyclerItemClickListener;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.new_ordering_water.view.TipDiglog;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.common.net.DataModel;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.utils.BannerJumpUtils;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.user.ui.adapter.DayAdapter;
import com.torvivo.home.user.ui.adapter.PrizeAdapter;
import com.torvivo.home.user.ui.adapter.ProductAdapter;
import com.torvivo.home.user.userinfo.bean.AllPrizesBean;
import com.torvivo.home.user.userinfo.bean.BddhBean;
import com.torvivo.home.user.userinfo.bean.DrawLuckBean;
import com.torvivo.home.user.userinfo.bean.SignInDateBean;
import com.torvivo.home.user.userinfo.bean.SignInSucessBean;
import com.torvivo.home.user.userinfo.view.QdBdDDialog;
import com.torvivo.home.user.userinfo.view.QdYhqDialog;
import com.torvivo.home.user.userinfo.view.ZjDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SignInActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @BindView(R.id.tv_title_2)
    TextView tvTitle2;

    @BindView(R.id.tv_title_3)
    TextView tvTitle3;

    @BindView(R.id.tv_title_4)
    TextView tvTitle4;

    @BindView(R.id.tv_signIn)
    TextView tvSignIn;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;

    /**
     * Tapping this image opens the banner carried in signInDate, if one has been loaded.
     */
    @BindView(R.id.iv_yqhy)
    SimpleDraweeView ivYqhy;

    @BindView(R.id.cl_sx)
    ConstraintLayout clSX;

    @BindView(R.id.cl_sx2)
    ConstraintLayout clSX2;

    @BindView(R.id.cl_sx3)
    ConstraintLayout clSX3;

    @BindView(R.id.tv_sx)
    TextView tvSX;
    @BindView(R.id.tv_sx2)
    TextView tvSX2;
    @BindView(R.id.tv_sx3)
    TextView tvSX3;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;

    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;

    /**
     * dayAdapter fills the 7-column grid and prizeAdapter the task list; productAdapter and
     * exchangeAdapter take turns on recyclerview3, depending on which tab was tapped last.
     */
    DayAdapter dayAdapter;
    PrizeAdapter prizeAdapter;
    ProductAdapter productAdapter;
    ProductAdapter exchangeAdapter;

    //卡片图标
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.iv_six)
    ImageView ivSix;
    @BindView(R.id.iv_seven)
    ImageView ivSeven;
    @BindView(R.id.iv_eight)
    ImageView ivEight;
    @BindView(R.id.iv_nine)
    ImageView ivNine;

    @BindView(R.id.iv_zz_one)
    ImageView ivZzOne;
    @BindView(R.id.iv_zz_two)
    ImageView ivZzTwo;
    @BindView(R.id.iv_zz_three)
    ImageView ivZzThree;
    @BindView(R.id.iv_zz_four)
    ImageView ivZzFour;
    @BindView(R.id.iv_zz_six)
    ImageView ivZzSix;
    @BindView(R.id.iv_zz_seven)
    ImageView ivZzSeven;
    @BindView(R.id.iv_zz_eight)
    ImageView ivZzEight;
    @BindView(R.id.iv_zz_nine)
    ImageView ivZzNine;

    //卡片标题
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.tv_eight)
    TextView tvEight;
    @BindView(R.id.tv_nine)
    TextView tvNine;

    /**
     * Shows the remaining draw count; it is set only when the loaded info has at least one draw
     * product.
     */
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * The draw button; its clickable flag is what keeps a second draw from starting while a
     * request or spin is running.
     */
    @BindView(R.id.cl_five)
    ConstraintLayout clFive;

    /**
     * Highlight overlays for the eight ring cells. Index i here, in dividePrize and in dayTitles
     * always refers to the same cell, which setDayCards guarantees.
     */
    List<ImageView> dayCards;
    /**
     * Receives the draw product images, one per ring cell, in showDrawProducts.
     */
    private List<ImageView> dividePrize;
    /**
     * Shared by two users: the spin recolours these titles and showDrawProducts writes the product
     * names into them.
     */
    List<TextView> dayTitles;

    //选中一天
    final void setCheckDay(int day) {
        // Clears every highlight first, so exactly one cell is lit when the method returns.
        for (int index = 0; index < dayCards.size(); index++) {
            dayCards.get(index).setVisibility(View.GONE);
            dayTitles.get(index).setTextColor(getResources().getColor(R.color.c_sign_title));
        }
        int showTime = 800;

        // Only a day at or beyond dayLong schedules the result dialog; a smaller day just lights
        // its cell. updateTask calls this with day equal to dayLong, so the else branch is the one
        // that ends a spin.
        if (day < dayLong) {
            // day % 8 wraps the step count onto the ring, e.g. day 19 lights cell 3.
            dayCards.get(day % 8).setVisibility(View.VISIBLE);
            dayTitles.get(day % 8).setTextColor(getResources().getColor(com.just.agentweb.R.color.white));
        } else {
            dayCards.get(day % 8).setVisibility(View.VISIBLE);
            dayTitles.get(day % 8).setTextColor(getResources().getColor(com.just.agentweb.R.color.white));
            // This post uses the handler field, so removing callbacks from that field cancels it
            // too.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showDrawResult();
                }
            }, showTime);
        }
    }

    //选中动画
    Runnable task;
    /**
     * Handler created on the main thread during construction. All spin steps and the final result
     * post go through it, so onDestroy can clear them in one call.
     */
    Handler handler = new Handler();
    /**
     * show counts the steps of the current spin, times is the wait before the next step in ms, and
     * dayLong is the step count of a spin, set by setSeleDay and cleared by showDrawResult.
     */
    int show = 0;
    int times = 100; //更新间隔时间
    int dayLong = 0;//轮圈长

    /**
     * Schedules one spin step and, from inside that step, the next one, until dayLong steps have
     * run. show and times carry the state between steps, so no two spins may run at once.
     */
    final void updateTask() {
        // The first seven steps run every 100 ms. After that, each step waits longer than the one
        // before, so the highlight slows down as it approaches the winning cell.
        if (show > 6) {
            // For dayLong 19, 900 / 19 - 7 is about 40.4, cast to 40. The delays become 140, 180 …
            // 580 ms, and the whole spin takes about 5020 ms before the 800 ms result delay.
            float itemLong = 900.0F / dayLong - 7.0F;
            times += (int) itemLong;
        }
        // The runnable is also kept in task, so the most recently posted step can be reached
        // through that field.
        handler.postDelayed(task = new Runnable() {
            @Override
            public void run() {
                int playRate; //表演的角标
                playRate = show;

                // Turns off the cell lit by the previous step, then lights the next one around the
                // ring.
                dayCards.get(playRate % 8).setVisibility(View.GONE);
                dayTitles.get(playRate % 8).setTextColor(getResources().getColor(R.color.c_sign_title));


                dayCards.get((playRate + 1) % 8).setVisibility(View.VISIBLE);
                dayTitles.get((playRate + 1) % 8).setTextColor(getResources().getColor(com.just.agentweb.R.color.white));
                show++;
                // playRate + 1 is the cell count reached after this step. Once it hits dayLong,
                // the highlight sits on dayLong % 8, which is the drawn index.
                if ((playRate + 1) < dayLong) {
                    updateTask();
                } else {
                    // 转完后复位，停在抽中的位置
                    show = 0;
                    // Restores the starting speed and counter so the next spin begins at 100 ms
                    // from step zero.
                    times = 100;
                    // Passing dayLong itself routes setCheckDay into its branch that posts
                    // showDrawResult.
                    setCheckDay(dayLong);
                }
            }
        }, times);
    }

    /**
     * Last successful sign-in info response, or null before the first one. Signing in, task
     * claims, exchanges and the draw flow all check it first.
     */
    SignInDateBean signInDate;

    /**
     * Starts a spin that stops on the cell at curDay.
     */
    final void setSeleDay(int curDay) {

        int seleDay = 0;

        // Only curDay values 0 to 7 are accepted. Anything else, negative or larger, leaves
        // seleDay at 0, so the spin stops on cell 0.
        for (int i = 0; i < 8; i++) {
            if (curDay == i) {
                seleDay = i;
            }
        }

        // Two full laps of eight plus the offset. For example, curDay 3 gives dayLong 19, which
        // ends on 19 % 8 = 3.
        dayLong = 2 * 8 + seleDay;
        // The spin starts from cell 0 lit. The first step turns that cell off before lighting cell
        // 1.
        dayCards.get(0).setVisibility(View.VISIBLE);
        dayTitles.get(0).setTextColor(getResources().getColor(com.just.agentweb.R.color.white));
        updateTask();
    }

    /**
     * All three lists are filled in the same cell order. If one list is reordered, highlights,
     * titles and product images fall out of step.
     */
    private void setDayCards() {
        dayCards = new ArrayList<>();
        dayCards.add(ivZzOne);
        dayCards.add(ivZzTwo);
        dayCards.add(ivZzThree);
        dayCards.add(ivZzSix);
        dayCards.add(ivZzNine);
        dayCards.add(ivZzEight);
        dayCards.add(ivZzSeven);
        dayCards.add(ivZzFour);
        dividePrize = new ArrayList<>();
        dividePrize.add(ivOne);
        dividePrize.add(ivTwo);
        dividePrize.add(ivThree);
        dividePrize.add(ivSix);
        dividePrize.add(ivNine);
        dividePrize.add(ivEight);
        dividePrize.add(ivSeven);
        dividePrize.add(ivFour);
        dayTitles = new ArrayList<>();
        dayTitles.add(tvOne);
        dayTitles.add(tvTwo);
        dayTitles.add(tvThree);
        dayTitles.add(tvSix);
        dayTitles.add(tvNine);
        dayTitles.add(tvEight);
        dayTitles.add(tvSeven);
        dayTitles.add(tvFour);
    }

    /**
     * Needs ButterKnife.bind to have run, because every view used here comes from the bindings.
     */
    void initRec() {
        tvHeaderTitle.setText("签到中心");
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setHasFixedSize(true);
        // Seven columns for the sign-in day configuration items.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 7));
        dayAdapter = new DayAdapter(R.layout.item_sign_day, Collections.emptyList());
        recyclerview.setAdapter(dayAdapter);
        recyclerview2.setNestedScrollingEnabled(false);
        recyclerview2.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview2.setLayoutManager(manager);
        prizeAdapter = new PrizeAdapter(R.layout.item_sign_prize, Collections.emptyList());
        prizeAdapter.setItemClickListener(new PrizeItemClickListener());
        recyclerview2.setAdapter(prizeAdapter);
        // Must run before any draw or info response, since setCheckDay, updateTask and
        // showDrawProducts index these lists.
        setDayCards();
        recyclerview3.setNestedScrollingEnabled(false);
        recyclerview3.setHasFixedSize(true);
        recyclerview3.setLayoutManager(new GridLayoutManager(this, 3));
        // The final argument (1 here, 2 below) is passed to ProductAdapter to tell the two lists
        // apart. Neither adapter is attached until its tab is tapped.
        productAdapter = new ProductAdapter(R.layout.item_sign_product, Collections.emptyList(), 1);
        productAdapter.setItemClickListener(new ProductItemClickListener());
        exchangeAdapter = new ProductAdapter(R.layout.item_sign_product, Collections.emptyList(), 2);
        exchangeAdapter.setItemClickListener(new ExchangeItemClickListener());
    }


    /**
     * The ID here and in the case below belongs to the sign-in button; both must match the
     * ID used in SignInActivity_ViewBinding.
     */
    @OnClick({R.id.iv_back, R.id.cl_sign_in, R.id.tv_detail, R.id.iv_yqhy, R.id.cl_sx, R.id.cl_sx2, R.id.cl_sx3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_sx:
                // The first tab shows the clRoot layout and hides the shared grid. The other two
                // tabs do the reverse and swap in their adapter.
                clRoot.setVisibility(View.VISIBLE);
                recyclerview3.setVisibility(View.GONE);
                clSX.setBackgroundColor(getResources().getColor(R.color.c_sign_tab));
                clSX2.setBackgroundColor(getResources().getColor(R.color.c_order));
                clSX3.setBackgroundColor(getResources().getColor(R.color.c_order));
                tvSX.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                tvSX2.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tvSX3.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                break;
            case R.id.cl_sx2:
                clRoot.setVisibility(View.GONE);
                recyclerview3.setVisibility(View.VISIBLE);
                clSX.setBackgroundColor(getResources().getColor(R.color.c_order));
                clSX2.setBackgroundColor(getResources().getColor(R.color.c_sign_tab));
                clSX3.setBackgroundColor(getResources().getColor(R.color.c_order));
                tvSX.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tvSX2.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                tvSX3.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                recyclerview3.setAdapter(productAdapter);
                break;
            case R.id.cl_sx3:
                clRoot.setVisibility(View.GONE);
                recyclerview3.setVisibility(View.VISIBLE);
                clSX.setBackgroundColor(getResources().getColor(R.color.c_order));
                clSX2.setBackgroundColor(getResources().getColor(R.color.c_order));
                clSX3.setBackgroundColor(getResources().getColor(R.color.c_sign_tab));
                tvSX.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tvSX2.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tvSX3.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                recyclerview3.setAdapter(exchangeAdapter);

                break;
            case R.id.iv_yqhy:
                if (signInDate != null && signInDate.getBanner() != null) {
                    BannerJumpUtils.jump(this, signInDate.getBanner());
                }
                break;
            case R.id.tv_detail:
                Intent intent2 = new Intent(this, SignInListActivity.class);
                startActivity(intent2);
                break;
            case R.id.cl_sign_in:
                // signInDate is null until an info request succeeds, so this also covers a failed
                // or pending load.
                if (signInDate == null) {
                    ToastHelper.INSTANCE.show(this, "获取参数失败,请重试");
                    return;
                }
                // An isSign of 1 means the server already counts today as signed.
                if (signInDate.getIsSign() == 1) {
                    ToastHelper.INSTANCE.show(this, "今天已签到");
                    return;
                }
                signIn();
                break;
        }
    }

    /**
     * Sends the sign-in request while a loading dialog is shown. The dialog is dismissed on both
     * the error and the completion path.
     */
    void signIn() {
        LoadingDialogUtil.show(this);
        ApiClient.getInstance().signIn(UserSession.getToken())
                .compose(RxSchedulers.getInstance().ioMain())
                .subscribe(new Observer<DataModel<SignInSucessBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DataModel<SignInSucessBean> dataModel) {
                        // On success it shows the reward dialog, then reloads everything so the
                        // button text, task statuses and draw count reflect the new sign-in.
                        if (DataModel.isOk(dataModel)) {
                            showLuckyDialog(dataModel.getData());
                            loadAll();
                        } else {
                            ToastHelper.INSTANCE.show(SignInActivity.this, dataModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogUtil.dismiss();
                        DataModel<SignInSucessBean> dataModel = RxSchedulers.getInstance().parseError(e);
                        ToastHelper.INSTANCE.show(SignInActivity.this, dataModel.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialogUtil.dismiss();
                    }
                });
    }

    /**
     * Reloads the sign-in info and both reward lists. taskId 1 feeds productAdapter and 2 feeds
     * exchangeAdapter through TaskRewardObserver.
     */
    void loadAll() {
        loadSignInInfo();
        loadTaskReward(1);
        loadTaskReward(2);
    }

    /**
     * Fetches the sign-in info and applies it to the screen. A response with no data or a failure
     * status leaves signInDate and loaded as they were.
     */
    void loadSignInInfo() {
        LoadingDialogUtil.show(this);
        ApiClient.getInstance().getSignInInfo(UserSession.getToken())
                .compose(RxSchedulers.getInstance().ioMain())
                .subscribe(new Observer<DataModel<SignInDateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DataModel<SignInDateBean> value) {
                        if (DataModel.isOk(value) && value.getData() != null) {
                            // Set only here, so onResume keeps retrying the info request until one
                            // succeeds.
                            loaded = true;
                            signInDate = value.getData();
                            dayAdapter.setNewData(value.getData().getSignConfig());
                            prizeAdapter.setNewData(value.getData().getAllPrizes());
                            if (value.getData().getIsSign() == 1) {
                                tvSignIn.setText("今日已签到");
                            } else {
                                // Shows how many beans today's sign-in would give.
                                tvSignIn.setText("签到领" + value.getData().getDailySignBeans() + "布豆");
                            }
                            int invite = value.getData().getNums();
                            // Chooses sign_tip1 when nums is 0 and sign_tip2 otherwise. Both
                            // receive nums and dailyInviteBeans as format arguments.
                            tvTitle2.setText(getString(invite == 0 ? R.string.sign_tip1 : R.string.sign_tip2, value.getData().getNums(), value.getData().getDailyInviteBeans()));
                            // showDrawProducts reads the signInDate field, so it has to be called
                            // after the assignment above.
                            showDrawProducts();
                        } else {
                            ToastHelper.INSTANCE.show(SignInActivity.this, value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogUtil.dismiss();
                        DataModel<SignInDateBean> value = RxSchedulers.getInstance().parseError(e);
                        ToastHelper.INSTANCE.show(SignInActivity.this, value.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialogUtil.dismiss();
                    }
                });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // Has to run before initRec, which uses the bound fields.
        ButterKnife.bind(this);
        initRec();
        loadAll();
    }

    /**
     * True once any sign-in info response has succeeded. It is never reset in this class.
     */
    boolean loaded;

    @Override
    protected void onResume() {
        super.onResume();
        // Once loaded is true, returning to the screen does not refresh the info.
        if (!loaded) {
            loadSignInInfo();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the pending spin steps and the delayed result dialog. The four-second re-enable
        // posts in drawPrize and loadDrawLuck use their own Handler instances, so they are not
        // removed here.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Click handler for the product tab. It only gives feedback when info is missing or the user
     * has not signed in.
     */
    class ProductItemClickListener implements OnRecyclerItemClickListener {

        @Override
        public boolean onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (signInDate == null) {
                ToastHelper.INSTANCE.show(SignInActivity.this, "签到环数信息获取失败,请重试");
                return false;
            }
            //签到之后才可以兑换
            int sign = signInDate.getIsSign();
            if (sign != 1) {
                ToastHelper.INSTANCE.show(SignInActivity.this, "签到之后可以进行兑换");
                return false;
            }
            // Every path returns false, and a click by a signed-in user does nothing more.
            return false;
        }
    }

    /**
     * Click handler for the exchange tab. Only items with status 1, clicked by a signed-in user,
     * reach the confirmation dialog.
     */
    class ExchangeItemClickListener implements OnRecyclerItemClickListener {

        @Override
        public boolean onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (signInDate == null) {
                ToastHelper.INSTANCE.show(SignInActivity.this, "签到环数信息获取失败,请重试");
                return false;
            }
            //签到之后才可以兑换
            int sign = signInDate.getIsSign();
            if (sign != 1) {
                ToastHelper.INSTANCE.show(SignInActivity.this, "签到之后可以进行兑换");
                return false;
            }
            // The exchange adapter holds the BddhBean list set by TaskRewardObserver, so the cast
            // matches that data.
            BddhBean bean = (BddhBean) adapter.getData().get(position);

            if (bean.getStatus() == 1) {
                //物品兑换
                confirmExchange(bean);
            }
            return false;
        }
    }

    /**
     * Asks for confirmation before exchanging. Only the confirm button sends the request, and
     * success shows the coupon dialog and reloads.
     */
    void confirmExchange(BddhBean bean) {
        TipDiglog diglog = new TipDiglog(this);
        diglog.setTitleText("兑换确认");
        diglog.setContentText("是否兑换【" + bean.getProductName() + "】？");
        diglog.setLeftButton("取消", getResources().getColor(R.color.v23_color_727272), new TipDiglog.ClickListener() {
            @Override
            public void onClick(View v, TipDiglog dialog) {
                dialog.dismiss();
            }
        });
        diglog.setRightButton("确认", getResources().getColor(R.color.c_main), new TipDiglog.ClickListener() {
            @Override
            public void onClick(View v, TipDiglog dialog) {
                dialog.dismiss();
                LoadingDialogUtil.show(SignInActivity.this);
                ApiClient.getInstance().exchangeProduct(bean.getId(), UserSession.getToken())
                        .compose(RxSchedulers.getInstance().ioMain())
                        .subscribe(new Observer<DataModel<SignInSucessBean>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(DataModel<SignInSucessBean> value) {
                                if (DataModel.isOk(value)) {
                                    showCouponDialog(value.getData());
                                    loadAll();
                                } else {
                                    ToastHelper.INSTANCE.show(SignInActivity.this, value.getMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LoadingDialogUtil.dismiss();
                                DataModel<SignInSucessBean> value = RxSchedulers.getInstance().parseError(e);
                                ToastHelper.INSTANCE.show(SignInActivity.this, value.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                LoadingDialogUtil.dismiss();
                            }
                        });
            }
        });
        diglog.show();
    }

    void showCouponDialog(SignInSucessBean bean) {
        QdYhqDialog dialog = new QdYhqDialog(this, bean);
        dialog.show();
    }

    /**
     * Claims a task reward by id, using the same loading, dialog and reload pattern as signIn.
     */
    void claimTask(int taskId) {
        LoadingDialogUtil.show(this);
        ApiClient.getInstance().receiveTaskReward(taskId, UserSession.getToken())
                .compose(RxSchedulers.getInstance().ioMain())
                .subscribe(new Observer<DataModel<SignInSucessBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DataModel<SignInSucessBean> value) {
                        if (DataModel.isOk(value)) {
                            showLuckyDialog(value.getData());
                            loadAll();
                        } else {
                            ToastHelper.INSTANCE.show(SignInActivity.this, value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogUtil.dismiss();
                        DataModel<SignInSucessBean> value = RxSchedulers.getInstance().parseError(e);
                        ToastHelper.INSTANCE.show(SignInActivity.this, value.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialogUtil.dismiss();
                    }
                });
    }

    void showLuckyDialog(SignInSucessBean bean) {
        QdBdDDialog dialog = new QdBdDDialog(this, bean);
        dialog.show();
    }

    /**
     * Click handler for the task list. A task is claimed only when the user has signed in today
     * and the item status is 1.
     */
    class PrizeItemClickListener implements OnRecyclerItemClickListener {

        @Override
        public boolean onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (signInDate == null) {
                ToastHelper.INSTANCE.show(SignInActivity.this, "签到环数信息获取失败,请重试");
                return false;
            }
            //签到之后才可以领取奖励
            int sign = signInDate.getIsSign();
            if (sign != 1) {
                ToastHelper.INSTANCE.show(SignInActivity.this, "签到之后可以领取奖励");
                return false;
            }
            // prizeAdapter's data comes from getAllPrizes, so each item is an AllPrizesBean.
            AllPrizesBean prize = (AllPrizesBean) adapter.getData().get(position);
            if (prize.getStatus() == 1) {
                claimTask(prize.getId());
            }
            return false;
        }
    }

    /**
     * Draw request that shows a loading dialog while it runs and locks the draw button for the
     * whole exchange.
     */
    void loadDrawLuck() {
        clFive.setClickable(false);
        LoadingDialogUtil.show(SignInActivity.this);
        ApiClient.getInstance().getDrawLuck(UserSession.getToken())
                .compose(RxSchedulers.getInstance().ioMain())
                .subscribe(new Observer<DataModel<DrawLuckBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DataModel<DrawLuckBean> value) {
                        if (DataModel.isOk(value)) {
                            drawLuck = value.getData();
                            // The info reload and the spin run at the same time. The reload
                            // changes only title text and images, never the highlight colours the
                            // spin uses.
                            loadSignInInfo();//重新获取信息
                            setSeleDay(drawLuck.getDrawIndex());
                        } else {
                            ToastHelper.INSTANCE.show(SignInActivity.this, value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataModel<DrawLuckBean> value = RxSchedulers.getInstance().parseError(e);
                        if (value != null)
                            ToastHelper.INSTANCE.show(SignInActivity.this, value.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialogUtil.dismiss();
                        Handler handler = new Handler();
                        final Runnable r = new Runnable() {
                            public void run() {
                                clFive.setClickable(true);
                            }

                        };
                        // This re-enable fires four seconds after completion, whether or not a
                        // spin is still running.
                        handler.postDelayed(r, 4 * 1000);

                    }
                });
    }

    /**
     * Ends a spin. drawLuck must already be set, which both draw paths do before calling
     * setSeleDay.
     */
    void showDrawResult() {
        ZjDialog zjDialog = new ZjDialog(this, drawLuck.getDrawProduct(), drawLuck.getDrawNumber());
        zjDialog.show();
        // Setting dayLong to 0 tells drawPrize's delayed check that no spin is running any more.
        dayLong = 0;
        clFive.setClickable(true);
        //重新获取一下数据
        loadSignInInfo();
    }

    DrawLuckBean drawLuck;

    /**
     * Uses drawPrize directly while free draws remain. When the count is 0, or no info is loaded,
     * it goes through the paid confirmation instead.
     */
    @OnClick(R.id.cl_five)
    public void onCjClike(View view) {
        if (signInDate == null || signInDate.getDrawNumber() == 0) {
            showDrawConfirm();
        } else {
            drawPrize();
        }
    }

    /**
     * Shows the draw products on the ring. An empty or null list leaves the ring and tvNum
     * untouched.
     */
    void showDrawProducts() {
        List<SignInDateBean.DrawProducts> products = signInDate.getDrawProducts();
        if (products == null || products.size() == 0) {
            return;
        }
        tvNum.setText("剩余" + signInDate.getDrawNumber() + "次");
        // Each product index addresses the eight-entry lists directly, so the product list must
        // hold at most eight items.
        for (int index = 0; index < products.size(); index++) {
            Glide.with(this).load(products.get(index).getProductImg()).into(dividePrize.get(index));
            dayTitles.get(index).setText(products.get(index).getProductName());
        }
    }

    /**
     * Asks the user to spend exchangeDraw beans on one more draw; confirming calls drawPrize.
     */
    void showDrawConfirm() {
        if (signInDate == null) {
            ToastHelper.INSTANCE.show(SignInActivity.this, "获取信息失败，请重试");
            return;
        }
        TipDiglog diglog = new TipDiglog(this);
        diglog.setTitleText("继续抽奖");
        diglog.setContentText("是否扣除" + signInDate.getExchangeDraw() + "个布豆继续抽奖一次");
        diglog.setLeftButton("取消", getResources().getColor(R.color.v23_color_727272), new TipDiglog.ClickListener() {
            @Override
            public void onClick(View v, TipDiglog dialog) {
                dialog.dismiss();
            }
        });
        diglog.setRightButton("确认", getResources().getColor(R.color.c_main), new TipDiglog.ClickListener() {
            @Override
            public void onClick(View v, TipDiglog dialog) {
                dialog.dismiss();
                drawPrize();
            }
        });
        diglog.show();
    }

    /**
     * Disables the draw button until the request fails, or until four seconds after it completes
     * and any spin it started has shown its result, so repeated taps do not start overlapping
     * draws and spins.
     */
    void drawPrize() {
        // The lock is released either by onError, by the delayed check in onComplete, or by
        // showDrawResult at the end of a spin.
        clFive.setClickable(false);
        ApiClient.getInstance().drawPrize(UserSession.getToken())
                .compose(RxSchedulers.getInstance().ioMain())
                .subscribe(new Observer<DataModel<DrawLuckBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DataModel<DrawLuckBean> value) {
                        if (DataModel.isOk(value)) {
                            drawLuck = value.getData();
                            loadSignInInfo();//重新获取信息
                            // Starts the spin toward the returned index while the info reload
                            // runs.
                            setSeleDay(drawLuck.getDrawIndex());
                        } else {
                            // A failure status only shows a toast. The button then stays locked
                            // until onComplete's delayed check, which finds dayLong at 0.
                            ToastHelper.INSTANCE.show(SignInActivity.this, value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataModel<DrawLuckBean> value = RxSchedulers.getInstance().parseError(e);
                        if (value != null)
                            ToastHelper.INSTANCE.show(SignInActivity.this, value.getMessage());
                        clFive.setClickable(true);
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialogUtil.dismiss();
                        Handler handler = new Handler();
                        final Runnable r = new Runnable() {
                            public void run() {
                                // With a 19-step spin lasting about 5.8 s including the result
                                // delay, this check at four seconds finds dayLong non-zero.
                                // showDrawResult then re-enables the button instead.
                                if (dayLong == 0) {
                                    clFive.setClickable(true);
                                }
                            }

                        };
                        handler.postDelayed(r, 4 * 1000);

                    }
                });
    }

    /**
     * Observer shared by both reward-list requests. taskId decides which adapter receives the
     * list.
     */
    public class TaskRewardObserver implements Observer<DataModel<List<BddhBean>>> {
        int taskId;

        public TaskRewardObserver(int taskId) {
            this.taskId = taskId;
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(DataModel<List<BddhBean>> value) {
            if (DataModel.isOk(value)) {
                // Only taskId 1 goes to productAdapter; every other id fills exchangeAdapter.
                if (taskId == 1) {
                    productAdapter.setNewData(value.getData());
                } else {
                    exchangeAdapter.setNewData(value.getData());
                }

            } else {
                ToastHelper.INSTANCE.show(SignInActivity.this, value.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            DataModel<List<BddhBean>> value = RxSchedulers.getInstance().parseError(e);
            ToastHelper.INSTANCE.show(SignInActivity.this, value.getMessage());
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Unlike the other requests, this one is sent without the user token.
     */
    void loadTaskReward(int taskId) {
        ApiClient.getInstance().getTaskRewards(taskId)
                .compose(RxSchedulers.getInstance().ioMain())
                .subscribe(new TaskRewardObserver(taskId));
    }
}
