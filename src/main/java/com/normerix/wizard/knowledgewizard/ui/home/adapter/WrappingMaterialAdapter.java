/*
 * Builds each item_wrapping_material row from a MyBookListBean.DataBean. The title gets a colored
 * badge when the entry has days, and the other fields switch views on or off or choose text: a
 * cut-off notice, the subtitle, a free or priced label, the date, two marker images, a tag chosen
 * from seven codes, and an icon keyed on type. Every branch sets its view both ways, because
 * holders are recycled and an untouched view would keep the state of the entry shown before.
 */
package com.normerix.wizard.knowledgewizard.ui.home.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.bean.MyBookListBean;
import com.normerix.wizard.knowledgewizard.wxapi.RadiusBackgroundSpan;

import java.util.List;

public class WrappingMaterialAdapter extends BaseQuickAdapter<MyBookListBean.DataBean, BaseViewHolder> {
    public WrappingMaterialAdapter(List<MyBookListBean.DataBean> data) {
        super(R.layout.item_wrapping_material, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBookListBean.DataBean item) {
        int days = item.getDays();
        // With zero days the title is set as plain text, which also drops any spans left on a
        // recycled row.
        if(days==0){
            helper.setText(R.id.tv_wrapping_title,item.getBookName());
        }else{
            // Example: days 7 gives s of length 6 (leading space, two characters, 7, one
            // character, trailing space); the badge span and the white and black color ranges all
            // split at that length, and the en quad character after it falls in the black range
            // along with the name.
            String s = " 包时" + days + "天 ";
            String str = s + "\u2000" + item.getBookName();
            TextView tv_wrapping_title= helper.getView(R.id.tv_wrapping_title);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
            // The RadiusBackgroundSpan covers only characters 0 to s.length(); EXCLUSIVE_EXCLUSIVE
            // keeps text inserted at either edge outside it.
            RadiusBackgroundSpan span = new RadiusBackgroundSpan(Color.parseColor("#676fe3"), 10);
            spannableStringBuilder.setSpan(span, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan foreColorSpan = new ForegroundColorSpan(Color.parseColor("#ffffff"));
            spannableStringBuilder.setSpan(foreColorSpan, 0, s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan foreColorSpan2 = new ForegroundColorSpan(Color.parseColor("#000000"));
            spannableStringBuilder.setSpan(foreColorSpan2, s.length(), str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_wrapping_title.setText(spannableStringBuilder);
        }

        // Only the exact string 1 shows the cut-off notice; any other value hides it.
        if(item.ifstop.equals("1")){
            helper.setVisible(R.id.tv_jiezhishijian,true);
            helper.setText(R.id.tv_jiezhishijian,"已截止购买");
        }else{
            helper.setVisible(R.id.tv_jiezhishijian,false);
        }

        TextView tv_Subtitle =helper.getView(R.id.tv_Subtitle);
        // An empty or null subtitle uses GONE rather than hiding, so the view gives up its space
        // in the layout.
        if(!TextUtils.isEmpty(item.getSubName())){
            tv_Subtitle.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_Subtitle,item.getSubName());
        }else{
            tv_Subtitle.setVisibility(View.GONE);
        }


        // An exact 0 price shows the free label; any other value is shown after ¥, e.g. 12.5 gives
        // ¥ 12.5.
        if(item.getPrice()==0.00){
            helper.setVisible(R.id.tv_price,true);
            helper.setText(R.id.tv_price,"免费");
        }else{
            helper.setVisible(R.id.tv_price,true);
            helper.setText(R.id.tv_price,"¥ "+item.getPrice());
        }

        helper.setText(R.id.tv_wrapping_time,item.getCreateDate());

        // An isopen of 0 uses INVISIBLE, which keeps the marker's space; any other value shows it.
        if(item.getIsopen().equals("0")){
            helper.getView(R.id.img_gonkai).setVisibility(View.INVISIBLE);

        }else{
            helper.setVisible(R.id.img_gonkai,true);
        }
        if(item.getZhiding()==1){
            helper.setVisible(R.id.img_zhidin,true);
        }else{
            helper.setVisible(R.id.img_zhidin,false);
        }

        // The tag starts invisible. Codes 1, 2 and 3 each get their own text and drawable, while
        // 21, 32, 43 and 66 share determine_huise, all with white text. Any other code, e.g. 0,
        // ends GONE so the tag takes no space.
        helper.getView(R.id.tv_title).setVisibility(View.INVISIBLE);
        if(item.getDetermine()==1){
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title,"红");
            helper.setBackgroundRes(R.id.tv_title,R.drawable.determine_red);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.white));
        }else  if(item.getDetermine()==2){
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title,"黑");
            helper.setBackgroundRes(R.id.tv_title,R.drawable.determine_bak);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.white));
        } else  if(item.getDetermine()==3){
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title,"走");
            helper.setBackgroundRes(R.id.tv_title,R.drawable.determine_bule);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.white));
        } else  if(item.getDetermine()==21){
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title,"2中1");
            helper.setBackgroundRes(R.id.tv_title,R.drawable.determine_huise);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.white));
        } else  if(item.getDetermine()==32){
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title,"3中2");
            helper.setBackgroundRes(R.id.tv_title,R.drawable.determine_huise);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.white));
        } else  if(item.getDetermine()==43){
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title,"4中3");
            helper.setBackgroundRes(R.id.tv_title,R.drawable.determine_huise);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.white));
        } else  if(item.getDetermine()==66){
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title,"被绝杀");
            helper.setBackgroundRes(R.id.tv_title,R.drawable.determine_huise);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.white));
        } else{
            helper.getView(R.id.tv_title).setVisibility(View.GONE);
        }

        // Only a type of exactly 1 shows iv_wrapping.
        if (item.getType().equals("1")){
            helper.setVisible(R.id.iv_wrapping,true);
        }else{
            helper.setVisible(R.id.iv_wrapping,false);
        }


    }
}
