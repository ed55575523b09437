package com.normerix.wizard.knowledgewizard.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerix.wizard.knowledgewizard.R;

import java.util.List;

/**
 * One picture (its URL) per grid cell of a free-list entry; taps are handled by the caller's item
 * click listener.
 */
public class DetaileAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DetaileAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.img_detaile_two);
        Glide.with(mContext).load(item).into(img);
    }
}
