/*
 * Shows one technician's profile. It reads the technician and expert ids from the launching
 * intent, shows a loading dialog and fetches the profile through ApiService, and bindData fills
 * the header and four detail sections. The header background starts fully transparent, and a
 * scroll listener is attached to the scroll view. Submit opens SubmitExpersittingActivity with the
 * expert id; back just finishes.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.work.expertsitting.bean.TechnicianBean;

import java.util.List;

public class TechnicianDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.cl_header)
    ConstraintLayout clHeader;
    @BindView(R.id.iv_head)
    SimpleDraweeView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title_detail)
    TextView tvTitleDetail;
    @BindView(R.id.tv_skill_detail)
    TextView tvSkillDetail;
    @BindView(R.id.tv_certificate_detail)
    TextView tvCertificateDetail;
    @BindView(R.id.tv_exper_detail)
    TextView tvExperDetail;
    /**
     * Both ids are filled from the intent in loadData. expertId is forwarded on submit and is null
     * when the extra was absent.
     */
    String technicianId;
    String expertId;


    @OnClick({R.id.back_view, R.id.submit_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.submit_view:
                startActivity(new Intent(this, SubmitExpersittingActivity.class).putExtra("expertId", expertId));
                break;
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technician_detail);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. It must also precede initView and loadData, which use those views.
        ButterKnife.bind(this);

        initView();
        loadData();
    }

    private void initView() {
        tvTitle.setText("");
        // mutate gives this view its own drawable state, so setting the alpha to 0 leaves other
        // views that share the background unchanged.
        clHeader.getBackground().mutate().setAlpha(0);
        nestedScrollView.setOnScrollChangeListener(new TechnicianHeaderScrollListener(this));
    }

    private void loadData() {
        technicianId = getIntent().getStringExtra("");
        expertId = getIntent().getStringExtra("expertId");
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService().getSpecialistById(technicianId)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new TechnicianDetailObserver(this));
    }

    void bindData(TechnicianBean.Data data) {
        ivHead.setImageURI(data.getImage());
        tvName.setText(data.getTechnicianName());
        List<TechnicianBean.Data2> data2List = data.getListTechnician();

        String titlename="";
        String skillname="";
        String comPanyName="";
        String prizeName="";

        // Entries are grouped by type: "1" goes to titles, "2" to skills, "3" prize names to the
        // certificate section, and "4" company names to the experience section; any other type is
        // skipped. Each name gets a trailing newline, so titles A and B give "A\nB\n".
        // getListTechnician must not return null.
        for (TechnicianBean.Data2 bean : data2List) {
            if ("1".equals(bean.getTypes()))
                titlename= titlename+bean.getTitleName()+"\n";
            else if ("2".equals(bean.getTypes()))
                skillname=skillname+bean.getSkillName()+"\n";
            else if ("3".equals(bean.getTypes()))
                prizeName= prizeName+bean.getPrizeName()+"\n";
            else if ("4".equals(bean.getTypes()))
                comPanyName=comPanyName+bean.getCompanyName()+"\n";
        }

        tvTitleDetail.setText(titlename);
        tvSkillDetail.setText(skillname);
        tvCertificateDetail.setText(prizeName);
        tvExperDetail.setText(comPanyName);
    }

}
