/*
 * Binds FollowBean.DataBean entries into rows whose layout the caller passes in. Glide loads the
 * image from getFansHeads, text views show the update line, signature and a display name, and four
 * child views are registered so the owner handles their taps through the adapter's child-click
 * listener.
 */
package com.normerix.wizard.knowledgewizard.ui.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.bean.FollowBean;
import com.normerix.wizard.knowledgewizard.util.Logutil;

import java.util.List;

public class PayAttentionMerchantsAdapter extends BaseQuickAdapter<FollowBean.DataBean, BaseViewHolder> {

    public PayAttentionMerchantsAdapter( int layoutResId, List<FollowBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, FollowBean.DataBean item) {
        ImageView img_pay_home=helper.getView(R.id.img_pay_home);
        Glide.with(mContext).load(item.getFansHeads()).into(img_pay_home);

        // A non-empty latelyTime is logged and shown with a suffix; null or empty shows a fixed
        // message instead.
        if(!TextUtils.isEmpty(item.getLatelyTime())){
            Logutil.e("打印更新料的时间===="+item.getLatelyTime());
            helper.setText(R.id.tv_biaoti,item.getLatelyTime()+"前更新了料");
        }else{
            helper.setText(R.id.tv_biaoti,"暂无更新料");
        }

        helper.setText(R.id.tv_ponht,item.getAutograph());
        // Non-empty remarks take precedence over the fans name, and both branches write
        // tv_pay_title so a recycled row never keeps the old title.
        if(!item.getRemarks().equals("")){
            helper.setText(R.id.tv_pay_title,item.getRemarks());
        }else{
            helper.setText(R.id.tv_pay_title,item.getFansName());
        }
        helper.addOnClickListener(R.id.tv_pay_follow);
        helper.addOnClickListener(R.id.rl_pay_attention);
        helper.addOnClickListener(R.id.iv_Modify_nouns);
        helper.addOnClickListener(R.id.tv_tuison);


    }


}
