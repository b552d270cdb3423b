/*
 * Shows one intro image in a fragment created through newInstance, which stores the image resource
 * and the position in the fragment arguments. onCreateView reads them back, binds the ImageView
 * and loads the image with Glide, using the Context saved in onAttach. Tapping the image calls
 * LoginChecker.check only on the fragment at position 3. onDestroyView releases the bindings.
 */
package com.torvivo.home.home.fragment;

import android.content.Context;
import android.os.Bundle;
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
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.user.login.util.LoginChecker;

public class IntroFragment extends BaseFragment {

    private Integer imageRes;
    private Integer position;
    private View rootView;
    private Context context;
    Unbinder unbinder;
    @BindView(R.id.ivIntroImg)
    ImageView ivIntroImg;

    /**
     * The values go into the arguments rather than into fields, so they are still there when the
     * system recreates the fragment.
     */
    public static IntroFragment newInstance(Integer img, Integer position) {
        IntroFragment introFragment = new IntroFragment();
        Bundle args = new Bundle();
        args.putInt("img", img);
        args.putInt("position", position);
        introFragment.setArguments(args);
        return introFragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_intro, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            imageRes = bundle.getInt("img");
            position = bundle.getInt("position");
        }
        unbinder = ButterKnife.bind(this, rootView);
        // This works because onAttach has already stored context and bind has already filled
        // ivIntroImg.
        Glide.with(context).load(imageRes).into(ivIntroImg);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bindings are cleared together with the view; a second unbind would throw, as
        // IntroFragment_ViewBinding shows.
        unbinder.unbind();
    }

    @OnClick(R.id.ivIntroImg)
    public void onViewClicked() {
        if (position == 3) {
            LoginChecker.check(getActivity(),null);
        }
    }
}
