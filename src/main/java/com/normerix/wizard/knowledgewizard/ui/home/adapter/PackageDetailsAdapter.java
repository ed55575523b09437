/*
 * Binds AlbumBookListBean.DataDTO entries into item_paclage_details rows as plain text: name,
 * subname, creation date and a price with a unit suffix.
 */
package com.normerix.wizard.knowledgewizard.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.bean.AlbumBookListBean;

import java.util.List;

public class PackageDetailsAdapter extends BaseQuickAdapter<AlbumBookListBean.DataDTO, BaseViewHolder> {
    public PackageDetailsAdapter(List<AlbumBookListBean.DataDTO> data) {
        super(R.layout.item_paclage_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumBookListBean.DataDTO item) {

                helper.setText(R.id.tv_wrapping_title,item.getBookName());
                helper.setText(R.id.tv_Subtitle,item.getSubName());
                // String concatenation turns whatever getCreateDate returns into text; below, a
                // price of 9.9 appears as 9.9元.
                helper.setText(R.id.tv_wrapping_time,""+item.getCreateDate());
                helper.setText(R.id.tv_price,item.getPrice()+"元");

    }

}
