/*
 * Shows one intro image and, on the page at position 1, decides where the user goes next.
 * newInstance packs the image resource and position into arguments, and onCreateView reads them
 * back, binds views through ButterKnife and loads the image with Glide. A tap on the image, wired
 * by IntroFragment_ViewBinding, reaches onViewClicked. That method checks the stored login values,
 * starts either the login screen or the home screen, and finishes the hosting activity.
 */
package com.torvivo.home.login.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.login.LoginActivity;

public class IntroFragment extends BaseFragment {
    @BindView(R.id.iv_intro_img)
    ImageView ivIntroImg;
    private Integer imgRes;
    private Integer position;
    Unbinder unbinder;
    private View rootView;
    private Context context;

    /**
     * The values go into arguments rather than fields so they survive when the system recreates
     * the fragment.
     */
    public static IntroFragment newInstance(Integer img, Integer position) {
        IntroFragment introFragment = new IntroFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("img",img);
        bundle.putInt("position",position);
        introFragment.setArguments(bundle);
        return introFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept from onAttach because onCreateView hands it to Glide and the click
        // handler builds intents with it.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_intro,container,false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            imgRes = bundle.getInt("img");
            position = bundle.getInt("position");
        }
        // Binding must come before the Glide call, because binding is what assigns ivIntroImg.
        unbinder = ButterKnife.bind(this, rootView);
        Glide.with(context).load(imgRes).into(ivIntroImg);
        return rootView;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onCreateView, clearing the image field and its click
        // listener.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_intro_img)
    public void onViewClicked() {
        // Only the page at position 1 reacts to taps; taps on other pages do nothing.
        if (position == 1){
            String TOKEN = MyApplication.appHelper.getString("BDHX_TOKEN","");
            String ALIAS = MyApplication.appHelper.getString("ALIAS","");
            // Both stored values are required. If BDHX_TOKEN or ALIAS is empty or missing (missing
            // reads as ""), the user goes to LoginActivity with flag "first"; otherwise the user
            // goes straight to HomeActivity.
            if (TextUtils.isEmpty(TOKEN)||TextUtils.isEmpty(ALIAS)){
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("flag","first");
                startActivity(intent);
                // Finishing the host activity takes the intro off the back stack, so Back does not
                // return to it.
                getActivity().finish();
            }else {
                Intent intent = new Intent(context, HomeActivity.class);
                startActivity(intent);
                getActivity().finish();
            }

        }

    }
}
