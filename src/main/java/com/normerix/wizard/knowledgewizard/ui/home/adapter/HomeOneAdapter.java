/*
 * Binds FirstFollowBean.MenuListDTO entries into item_home_one rows, each showing the entry's
 * title and an image that Glide fetches from getImg.
 */
package com.normerix.wizard.knowledgewizard.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.bean.FirstFollowBean;

import java.util.List;

public class HomeOneAdapter extends BaseQuickAdapter<FirstFollowBean.MenuListDTO, BaseViewHolder> {
    String actorid;

    public HomeOneAdapter(List<FirstFollowBean.MenuListDTO> data,String id) {
        super(R.layout.item_home_one, data);
        this.actorid=id;
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstFollowBean.MenuListDTO item) {
        ImageView img_item_one=helper.getView(R.id.img_item_one);
        helper.setText(R.id.tv_item_title,item.getTitle());
        // Glide ties the request to the view, so rebinding a recycled row replaces any pending
        // load for the image it showed before.
        Glide.with(mContext).load(item.getImg()).into(img_item_one);
    }


}
