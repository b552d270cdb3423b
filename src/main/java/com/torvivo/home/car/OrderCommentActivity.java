/*
 * Read-only screen for a submitted order comment. onCreate binds the views and uses fastjson to
 * parse the "comment" intent extra into a CommentBean. bindCommentData then fills in the header,
 * the user avatar and name from MyApplication.appHelper, the star score, the text, a relative time
 * and a four-column photo grid. Tapping a photo opens the Mango viewer over the same list, which
 * toMultiplexImages converts for it.
 */
package com.torvivo.home.car;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jelly.mango.MultiplexImage;
import com.jelly.mango.Mango;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.car.adapter.PhotoAdapter;
import com.torvivo.home.store.bean.CommentBean;
import com.torvivo.home.util.DateUtils;
import com.torvivo.home.car.SpaceItemDecoration;
import com.torvivo.home.util.TouchStarBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderCommentActivity extends BaseActivity {
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_user_logo)
    SimpleDraweeView ivUserLogo;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.tv_comment_at)
    TextView tvCommentAt;
    @BindView(R.id.star_bar)
    TouchStarBar starBar;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;

    /**
     * Parsed once in onCreate. When it is null, bindCommentData sets only the header title and
     * leaves every other view untouched.
     */
    private CommentBean comment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_comment);
        // Binding must follow setContentView, because the views are looked up in the layout
        // inflated there.
        ButterKnife.bind(this);
        comment = JSON.parseObject(getIntent().getStringExtra("comment"), CommentBean.class);
        bindCommentData();
    }

    private void bindCommentData() {
        tvHeaderTitle.setText("订单评价");
        if (comment != null) {
            // A stored logo that already starts with http is used as it is. Any other value is
            // treated as a path on the image host and gets the host prefix, so "a/b.png" becomes
            // prefix + "a/b.png".
            String logoUrl = MyApplication.appHelper.getString("USER_LOGO", "");
            if (logoUrl.startsWith("http")) {
                ivUserLogo.setImageURI(logoUrl);
            } else {
                ivUserLogo.setImageURI("https://img.example/" + logoUrl);
            }
            userName.setText(MyApplication.appHelper.getString("USER_NAME", ""));
            // The same score feeds both the star bar, as a float, and the label, as text with the
            // 分 suffix. For example, 4.5 sets the bar to 4.5 and the label to "4.5分".
            starBar.setStarMark(comment.getPingfen().floatValue());
            starBar.setClickable(false);
            starBar.setFilterTouchesWhenObscured(false);
            String scoreStr = comment.getPingfen() + "分";
            tvScore.setText(scoreStr);
            content.setText(comment.getPj_desc());
            // A null or empty time leaves the label blank instead of passing it to
            // friendlyTimeAgo.
            if (!TextUtils.isEmpty(comment.getPj_time())) {
                tvCommentAt.setText(DateUtils.friendlyTimeAgo(comment.getPj_time()));
            } else {
                tvCommentAt.setText("");
            }
            // 显示图片
            photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            // Decorations add up each time this method runs. It is called only once, from
            // onCreate, so the grid gets exactly one.
            photoRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
            String ps_img = comment.getPs_img();
            // ps_img is comma-separated, so "a.jpg,b.jpg" gives two photos; null or empty gives none.
            // The same fixed-size list feeds the adapter and the click handler, so positions line up.
            final List<String> imgList = TextUtils.isEmpty(ps_img) ? Arrays.<String>asList() : Arrays.asList(ps_img.split(","));
            PhotoAdapter imgShowAdapter = new PhotoAdapter(R.layout.card_view_show_photo, imgList, this);
            photoRecyclerView.setAdapter(imgShowAdapter);
            // A tap passes the whole list and the tapped position to Mango before Mango.open(this).
            // Exceptions from that last call are only printed.
            imgShowAdapter.setOnItemClickListener((adapter, view, position) -> {
                Mango.setImages(toMultiplexImages(imgList));
                Mango.setPosition(position);
                Mango.setIsShowLoading(false);
                Mango.setImageSelectListener(index -> {
                    Log.d("Mango", "select: " + index);
                });
                try {
                    Mango.open(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Maps each path, in order, to a MultiplexImage, so index i matches the adapter's position i.
     * Full http URLs pass through unchanged, and other paths get the same host prefix as the
     * avatar.
     */
    private List<MultiplexImage> toMultiplexImages(List<String> imgList) {
        List<MultiplexImage> viewImgs = new ArrayList<>();
        for (String str : imgList) {
            if (str.startsWith("http")) {
                viewImgs.add(new MultiplexImage(str, 1));
            } else {
                viewImgs.add(new MultiplexImage("https://img.example/" + str, 1));
            }
        }
        return viewImgs;
    }

    /**
     * Bound to the back layout by the view binding; it just closes the screen.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
