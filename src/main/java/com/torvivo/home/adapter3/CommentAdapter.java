/*
 * Binds one review per row: reviewer name and avatar, a relative post time, a read-only star bar
 * with the numeric score, the review text, and a four-column grid of attached photos. Tapping a
 * photo passes the whole photo list and the tapped index to the Mango image viewer, after
 * toMultiplexImages converts the paths.
 */
package com.torvivo.home.adapter3;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jelly.mango.Mango;
import com.jelly.mango.MultiplexImage;
import com.torvivo.home.R;
import com.torvivo.home.car.adapter.PhotoAdapter;
import com.torvivo.home.store.bean.CommentBean;
import com.torvivo.home.util.DateUtils;
import com.torvivo.home.util.TouchStarBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
  private Context context;

  public CommentAdapter(int layoutResId, @Nullable List<CommentBean> data, Context context) {
    super(layoutResId, data);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, CommentBean item) {
    // Without a reviewer object the name shows "--" and the avatar is left unset.
    if (item.getCarRen() != null) {
      helper.setText(R.id.txt_name,item.getCarRen().getName());
      SimpleDraweeView userLogo = helper.getView(R.id.simleview);
      if (item.getCarRen() != null) {
        if (item.getCarRen().getImage().startsWith("http")) {
          userLogo.setImageURI(item.getCarRen().getImage());
        }else{
          userLogo.setImageURI(""+item.getCarRen().getImage());
        }
      }
    }else{
      helper.setText(R.id.txt_name,"--");
    }
    // A missing time shows "--" instead of a relative time.
    if (item.getPj_time() != null ) {
      helper.setText(R.id.txt_time, DateUtils.friendlyTimeAgo(item.getPj_time()));
    }else{
      helper.setText(R.id.txt_time, "--");
    }
    TouchStarBar starBar=helper.getView(R.id.comment_star);
    // The same score drives both the stars and the text beside them, and the bar is made
    // non-clickable so it only displays.
    starBar.setStarMark(item.getPingfen().floatValue());
    starBar.setClickable(false);
    starBar.setFilterTouchesWhenObscured(false);
    helper.setText(R.id.comment_score_txt, item.getPingfen() + "");
    helper.setText(R.id.comment_content, item.getPj_desc());
    // The photo field is a comma-separated list, so "a.jpg,b.jpg" gives two cells, and a fifth
    // photo starts a second row of the grid.
    if (!TextUtils.isEmpty(item.getPs_img())) {
      RecyclerView rvReasonImg = helper.getView(R.id.reason_img_rc);
      // A new layout manager and adapter are made on every bind, so a recycled row shows only the
      // current review's photos.
      rvReasonImg.setLayoutManager(new GridLayoutManager(context,4));
      List<String> imgList = Arrays.asList(item.getPs_img().split(","));
      PhotoAdapter imgShowAdapter = new PhotoAdapter(R.layout.item_add_image, imgList, context);
      rvReasonImg.setAdapter(imgShowAdapter);
      imgShowAdapter.setOnItemClickListener((adapter, view, position) -> {
        // The viewer gets the full list plus the tapped position, so it opens on that photo and
        // can page through the rest.
        Mango.setImages(toMultiplexImages(imgList));
        Mango.setPosition(position);
        Mango.setIsShowLoading(false);
        Mango.setImageSelectListener(index -> Log.d("Mango", "select: " + index));
        try {
          // Errors while opening the viewer are printed rather than thrown, so a tap does not
          // crash the list.
          Mango.open(context);
        } catch (Exception e) {
          e.printStackTrace();
        }
      });
    } else {
      ((RecyclerView) helper.getView(R.id.reason_img_rc)).setAdapter(null);
    }
  }

  // Turns the image paths into preview items for the image viewer.
  private List<MultiplexImage> toMultiplexImages(List<String> imgList) {
    List<MultiplexImage> viewImgs=new ArrayList<>();
    for (String string : imgList) {
      // Both branches add the path as it is, with type 1.
      if (string.startsWith("http")) {
        viewImgs.add(new MultiplexImage(string,1));
      } else {
        viewImgs.add(new MultiplexImage(""+string,1));
      }
    }
    return viewImgs;
  }
}
