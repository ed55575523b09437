/*
 * Binds FreeListDTO entries into rows with a date, text and a three-column image grid backed by
 * DetaileAdapter. Tapping a picture starts PicActivity with the tapped position and the full URL
 * list of that entry, so the viewer has all of the entry's images. The caller passes the row
 * layout, which must contain tv_Release_time, tv_date_title and rv_detaile.
 */
package com.normerix.wizard.knowledgewizard.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerix.wizard.knowledgewizard.PicActivity;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.bean.GlBookscanBean;
import com.normerix.wizard.knowledgewizard.util.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailsAdapter extends BaseQuickAdapter< GlBookscanBean.BookDTO.FreeListDTO, BaseViewHolder> {

    private Activity activity;

    public ProductDetailsAdapter(Activity activity, int layoutResId, List<GlBookscanBean.BookDTO.FreeListDTO> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GlBookscanBean.BookDTO.FreeListDTO item) {
        helper.setText(R.id.tv_Release_time,item.getCreateDate());
        helper.setText(R.id.tv_date_title,item.getContent());
        RecyclerView rv_detaile=helper.getView(R.id.rv_detaile);
        List<String> imgList =item.getImgList();
        if(imgList!=null&&imgList.size()>0){
            // A new grid adapter and click listener are made on each bind, so the listener
            // captures this entry's imgList and a recycled row never opens the previous entry's
            // pictures.
            DetaileAdapter detaileAdapter=new DetaileAdapter(R.layout.item_rv_detaile,imgList);

            // Three columns: seven images fill rows of 3, 3 and 1.
            rv_detaile.setLayoutManager(new GridLayoutManager(mContext,3));
            // A recycled row keeps its decoration: added once, the spacing does not grow.
            if (rv_detaile.getItemDecorationCount() == 0) {
                rv_detaile.addItemDecoration(new SpaceItemDecoration(10, 5));
            }
            rv_detaile.setAdapter(detaileAdapter);

            // open the image viewer at the tapped picture
            detaileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, PicActivity.class);
                    // PicActivity gets these extras under the keys index and list; index is the
                    // position in imgList, so a tap on the first cell sends 0.
                    intent.putExtra("index", position);
                    intent.putStringArrayListExtra("list", (ArrayList<String> )imgList);
                    mContext.startActivity(intent);
                }
            });
        } else {
            // A recycled row must not go on showing the grid (and its taps) of the entry it held.
            rv_detaile.setAdapter(null);
        }

    }
}
