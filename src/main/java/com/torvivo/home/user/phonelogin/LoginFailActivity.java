/*
 * Failure screen opened after a rejected auth result. Its one action, tv_login, opens
 * CodeLoginActivity and finishes this screen, so back does not return here.
 */
package com.torvivo.home.user.phonelogin;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;

public class LoginFailActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_fail);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_login) {

            startActivity(new Intent(this, CodeLoginActivity.class));
            finish();

        }
    }
}
