/*
 * Fills each row from a GlBookscanBean.ContentsDTO: its creation date and text go into two text
 * views, and its image URLs feed a nested vertical RecyclerView driven by a new
 * ContentsTwoAdapter. The caller passes the row layout through layoutResId, so that layout must
 * hold tv_Release_time, tv_date_title and rv_zhengs.
 */
package com.normerix.wizard.knowledgewizard.ui.home.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.bean.GlBookscanBean;
import com.normerix.wizard.knowledgewizard.util.SpaceItemDecoration;

import java.util.List;

public class ContentsAdapter extends BaseQuickAdapter<GlBookscanBean.ContentsDTO, BaseViewHolder> {

    public ContentsAdapter(int layoutResId, List<GlBookscanBean.ContentsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlBookscanBean.ContentsDTO item) {

        helper.setText(R.id.tv_Release_time,item.getCreateDate());
        helper.setText(R.id.tv_date_title,item.getContent());


        // The nested list lives inside the row and is set up again on each bind, so it always
        // follows the entry the holder shows now.
        RecyclerView rv_detaile=helper.getView(R.id.rv_zhengs);
        List<String> imgList =item.getImgList();
        if(imgList!=null&&imgList.size()>0){
            // Each bind builds a new inner adapter over this entry's list rather than swapping
            // data into an old one.
            ContentsTwoAdapter contentsTwoAdapter=new ContentsTwoAdapter(imgList);
            rv_detaile.setLayoutManager(new LinearLayoutManager(mContext));
            // A recycled row keeps its decoration: added once, the spacing does not grow.
            if (rv_detaile.getItemDecorationCount() == 0) {
                rv_detaile.addItemDecoration(new SpaceItemDecoration(4,0));
            }
            rv_detaile.setAdapter(contentsTwoAdapter);
        } else {
            // A recycled row must not go on showing the images of the entry it held before.
            rv_detaile.setAdapter(null);
        }


    }
}
