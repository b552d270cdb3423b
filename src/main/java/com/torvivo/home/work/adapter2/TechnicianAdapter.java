/*
 * Binds technician cards: image, name, and two multi-line texts built from the technician's detail
 * list, one holding titles and one holding skills.
 */
package com.torvivo.home.work.adapter2;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.work.expertsitting.bean.TechnicianBean;

import java.util.List;

public class TechnicianAdapter extends BaseQuickAdapter<TechnicianBean.Data, BaseViewHolder> {

    public TechnicianAdapter(int layoutResId, @Nullable List<TechnicianBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TechnicianBean.Data item) {

        SimpleDraweeView simpleDraweeView = helper.getView(R.id.expert_image);
        simpleDraweeView.setImageURI(item.getImage());
        helper.setText(R.id.expert_name_tv, item.getTechnicianName());

        // The loop below iterates this list directly, so getListTechnician must return a non-null
        // list.
        List<TechnicianBean.Data2> data2List = item.getListTechnician();
        String titlename = "";
        String skillname = "";
        // Entries with types "1" add their title name and "2" their skill name, each followed by a
        // newline; other types are skipped. Example: titles A and B give "A", newline, "B",
        // newline, so the text ends with a newline.
        for (TechnicianBean.Data2 bean : data2List){
            if ("1".equals(bean.getTypes())) {
                titlename += bean.getTitleName() + "\n";
            } else if ("2".equals(bean.getTypes())) {
                skillname += bean.getSkillName() + "\n";

            }
        }

        helper.setText(R.id.expert_title_tv, titlename);
        helper.setText(R.id.expert_goodat_tv, skillname);
    }
}
