/*
 * Binds each message item to a list row, setting the avatar through Glide and the name, time,
 * title and subtitle as text. It also makes the ll_news area a tap target that opens the product
 * detail screen for that item.
 */
package com.normerix.wizard.knowledgewizard.ui.news.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.bean.MsgListBean;
import com.normerix.wizard.knowledgewizard.ui.home.activity.ProductDetailsActivity;

import java.util.List;

public class NewsFragmentAdapter extends BaseQuickAdapter<MsgListBean.DataDTO, BaseViewHolder> {

    public NewsFragmentAdapter(int layoutResId, List<MsgListBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListBean.DataDTO item) {
        ImageView iv_title = helper.getView(R.id.iv_title);
        Glide.with(mContext).load(item.getHeadimgurl()).into(iv_title);
        helper.setText(R.id.tv_name,item.getUsername());
        helper.setText(R.id.tv_time,item.getCreateDate());
        helper.setText(R.id.tv_title,item.getBookName());
        helper.setText(R.id.tv_fu_title,item.getSubName());
        // The listener is set again on each bind, so a recycled row always opens the item it now
        // shows. proid carries the item id, and type is always 0 here.
        helper.setOnClickListener(R.id.ll_news, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                //产品id
                intent.putExtra("proid",item.getId());
                intent.putExtra("type",0);
                mContext.startActivity(intent);
            }
        });
    }

}
