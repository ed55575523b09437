/*
 * Binds one bought order (BuyBookBean.DataBean) into a recycled list row for BaseQuickAdapter.
 * convert writes the title, avatar, seller name, time, price, result badge and topping label, then
 * registers three child views for clicks. Rows are reused, so each call sets the title text and
 * the badge visibility again, and nothing from the previous item shows through. The fragment that
 * owns the list handles the registered clicks by position.
 */
package com.normerix.wizard.knowledgewizard.ui.order.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.bean.BuyBookBean;
import com.normerix.wizard.knowledgewizard.wxapi.RadiusBackgroundSpan;

import java.util.List;

/**
 * The row layout id and the list come from the caller; the fragment passes its own mDatas list,
 * later changes it and then calls notifyDataSetChanged.
 */
public class ImmediateOrderAdapter extends BaseQuickAdapter<BuyBookBean.DataBean, BaseViewHolder> {
    public ImmediateOrderAdapter(int layoutResId, List<BuyBookBean.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, BuyBookBean.DataBean item) {
        int days = item.getDays();
        if (days != 0){
            String badge =" 包时"+days+"天 ";
            String title = badge+"\u2000"+item.getBookName();
            TextView myTextView = helper.getView(R.id.tv_immediate_order_title);
            SpannableStringBuilder builder = new SpannableStringBuilder(title);
            builder.setSpan(new RadiusBackgroundSpan(Color.parseColor("#676fe3"), 10), 0, badge.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, badge.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), badge.length(), title.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            myTextView.setText(builder);
        }else {
            // Setting plain text here also drops any spans a reused row kept from an item that had
            // days.
            helper.setText(R.id.tv_immediate_order_title,item.getBookName());
        }
        ImageView imageView = helper.getView(R.id.iv_touxiang);
        Glide.with(mContext).load(item.getAdminHeadimgurl()).into(imageView);
        helper.setText(R.id.tv_title_order,item.getSmAdminUsername());
        helper.setText(R.id.tv_time,item.getCreateDate());
        // A price of exactly 0 shows a fixed label in place of a number; any other value is
        // printed followed by 元.
        if (item.getPrice() == 0){
            helper.setText(R.id.tv_title_Price,"免费");
        }else {
            helper.setText(R.id.tv_title_Price,item.getPrice()+"元");
        }

        // The badge starts invisible and each branch below sets it again: the listed codes 1, 2,
        // 3, 21, 32, 43 and 66 make it visible with their own text and background, and any other
        // code removes it from layout with GONE.
        helper.getView(R.id.tv_title).setVisibility(View.INVISIBLE);
        if (item.getDetermine() == 1){
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title,"红");
            helper.setBackgroundRes(R.id.tv_title,R.drawable.determine_red);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.white));
        }else if (item.getDetermine() == 2){
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title,"黑");
            helper.setBackgroundRes(R.id.tv_title,R.drawable.determine_bak);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.white));
        }else if (item.getDetermine() == 3){
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title,"走");
            helper.setBackgroundRes(R.id.tv_title,R.drawable.determine_bule);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.white));
        }else if (item.getDetermine() == 21){
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title,"2中1");
            helper.setBackgroundRes(R.id.tv_title,R.drawable.determine_huise);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.white));
        }else if (item.getDetermine() == 32){
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title,"3中2");
            helper.setBackgroundRes(R.id.tv_title,R.drawable.determine_huise);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.white));
        }else if (item.getDetermine() == 43){
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title,"4中3");
            helper.setBackgroundRes(R.id.tv_title,R.drawable.determine_huise);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.white));
        }else if (item.getDetermine() == 66){
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title,"被绝杀");
            helper.setBackgroundRes(R.id.tv_title,R.drawable.determine_huise);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.white));
        }else {
            helper.getView(R.id.tv_title).setVisibility(View.GONE);
        }
        // getZhiding must not be null, since equals is called on it. Only "0" shows the label in
        // the bg color; every other value shows the other label in red.
        if (item.getZhiding().equals("0")){
            helper.setText(R.id.tv_Topping,"置顶");
            helper.setTextColor(R.id.tv_Topping,mContext.getResources().getColor(R.color.bg));
        }else {
            helper.setText(R.id.tv_Topping,"取消置顶");
            helper.setTextColor(R.id.tv_Topping,mContext.getResources().getColor(R.color.red));
        }
        // These ids reach the fragment's OnItemChildClickListener, which switches on them; a child
        // view not registered here does not fire that listener.
        helper.addOnClickListener(R.id.ll_diate_order);
        helper.addOnClickListener(R.id.tv_Topping);
        helper.addOnClickListener(R.id.img_delete);
    }
}
