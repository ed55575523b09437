/*
 * Binds album entries into item_home_two rows: Glide loads the cover image, and four text views
 * get the days, book name, article count and the getDaystime string as it is.
 */
package com.normerix.wizard.knowledgewizard.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.bean.FirstFollowBean;

import java.util.List;

public class HomeTwoAdapter extends BaseQuickAdapter<FirstFollowBean.GlAlbumListDTO, BaseViewHolder> {
    public HomeTwoAdapter(List<FirstFollowBean.GlAlbumListDTO> data) {
        super(R.layout.item_home_two, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstFollowBean.GlAlbumListDTO item) {
        ImageView   img_two=helper.getView(R.id.img_two);
        Glide.with(mContext).load(item.getCoverimg()).into(img_two);
        // Numbers are joined into fixed text: days 30 gives 包时30天, and a book count of 12 below
        // gives 共12篇文章.
        helper.setText(R.id.tv_baoshi,"包时"+item.getDays()+"天");
        helper.setText(R.id.tv_taochan,item.getBookName());
        helper.setText(R.id.tv_wenzhang, "共"+item.getBookNum()+"篇文章");
        helper.setText(R.id.tv_daojis,item.getDaystime());
    }
}
