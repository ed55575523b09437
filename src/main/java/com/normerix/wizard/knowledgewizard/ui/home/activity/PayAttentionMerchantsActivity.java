/*
 * Lists the merchants the user follows, page by page, and lets the user search them by keyword,
 * switch to one, unfollow one, or edit its remark or push keywords. Each action goes to the
 * injected presenter, which answers by calling one of the public set methods here. Those methods
 * reload or patch mDatas, the list the adapter shows, and keep page and query in step with it. A
 * pull-to-refresh, an unfollow or an edit reply resets page to 1 and clears the keyword, while
 * load-more raises page and reuses the keyword. Switching posts an event with the merchant's fans
 * id and closes the screen.
 */
package com.normerix.wizard.knowledgewizard.ui.home.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.base.BaseActivity;
import com.normerix.wizard.knowledgewizard.bean.FollowBean;
import com.normerix.wizard.knowledgewizard.databinding.ActivityPayAttentionMerchantsBinding;
import com.normerix.wizard.knowledgewizard.di.component.ActivityComponent;
import com.normerix.wizard.knowledgewizard.dialog.AlertDialog;
import com.normerix.wizard.knowledgewizard.dialog.CartDialog;
import com.normerix.wizard.knowledgewizard.event.PayAttentionExvent;
import com.normerix.wizard.knowledgewizard.presenter.PayAttentionMerchantsActivityPresenter;
import com.normerix.wizard.knowledgewizard.ui.home.adapter.PayAttentionMerchantsAdapter;
import com.normerix.wizard.knowledgewizard.util.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.skateboard.zxinglib.CaptureActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PayAttentionMerchantsActivity extends BaseActivity<ActivityPayAttentionMerchantsBinding> {
    /**
     * Filled by inject; attachView then gives the presenter this screen to call back.
     */
    @Inject
    PayAttentionMerchantsActivityPresenter presenter;
    /**
     * Backs the adapter directly, so changes show only after notifyDataSetChanged, and every
     * position the adapter hands out indexes into it.
     */
    private List<FollowBean.DataBean> mDatas = new ArrayList<>();
    PayAttentionMerchantsAdapter payAttentionMerchantsAdapter;
    /**
     * The page last requested. At 1 the next non-empty reply replaces the rows; at any higher
     * value it is appended.
     */
    private int page = 1;
    private int page_size = 20;
    /** The keyword of the list shown: load-more goes on with it; a reload without one clears it. */
    private String query = "";
    /**
     * cartDialog holds the remark dialog and cartDialog1 the push-keyword dialog. Each tap
     * replaces the field with a new dialog, and setcancelFollowBean1 dismisses the one its type
     * names.
     */
    CartDialog cartDialog, cartDialog1;

    @Override
    public void setupActivityComponent(ActivityComponent activityComponent) {
        // Injection has to come first, because attachView is called on the field that inject
        // fills.
        activityComponent.inject(this);
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        setTitle("关注商家");
        setTitleLeftImg(R.mipmap.zuobian);
        // The first load is page 1 with no keyword and type 0, so an empty reply leaves the list
        // empty and the empty view shows.
        presenter.getFollowApi(1, "", 0);
        PayAttentionMerchantsAdapter();
        binding.editQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Search always asks for page 1 with type 1, which makes setFollowBean clear
                    // the list first. A search with no hits then shows the empty view instead of
                    // the old rows. Load-more goes on from page 2 of the same keyword.
                    page = 1;
                    query = getInputContent();
                    presenter.getFollowApi(1, query, 1);
                    return true;
                }
                return false;
            }
        });


    }

    /**
     * Sets up the list: the adapter over mDatas, an empty view whose add-merchant text opens a
     * code scanner, and one handler for the four child views of each row.
     */
    private void PayAttentionMerchantsAdapter() {
        payAttentionMerchantsAdapter = new PayAttentionMerchantsAdapter(R.layout.item_pay_attention_merchants, mDatas);
        binding.rvPayAttenrion.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPayAttenrion.addItemDecoration(new SpaceItemDecoration(0, 20));
        binding.rvPayAttenrion.setAdapter(payAttentionMerchantsAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.empty_layout_view, null);
        ImageView ivAlready = view.findViewById(R.id.iv_already);
        TextView tvHome = view.findViewById(R.id.tv_home);
        TextView tvAddMerchant = view.findViewById(R.id.tv_Add_merchant);
        tvAddMerchant.setVisibility(View.VISIBLE);
        tvAddMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner opens only once the camera permission is granted, and a refusal just
                // shows a toast. The scanner is started with request code 1001.
                new RxPermissions(PayAttentionMerchantsActivity.this).request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Intent intent = new Intent(PayAttentionMerchantsActivity.this, CaptureActivity.class);
                            startActivityForResult(intent, 1001);
                        } else {
                            Toast.makeText(PayAttentionMerchantsActivity.this, "拍照需要相机权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        });
        ivAlready.setImageResource(R.mipmap.jinshou);
        tvHome.setText("暂无数据");
        payAttentionMerchantsAdapter.setEmptyView(view);
        payAttentionMerchantsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the row's index in mDatas at tap time, and each confirm handler
                // reads that row again when it is pressed.
                switch (view.getId()) {
                    case R.id.rl_pay_attention:
                        AlertDialog alertDialog = new AlertDialog(PayAttentionMerchantsActivity.this)
                                .builder()
                                .setTitle("提示")
                                .setMsg("是否切换到该商家？")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The position goes to the presenter so that
                                        // setSwithActorBean can read the same row's fans id later.
                                        presenter.getSwithActorApi(mDatas.get(position).getFansId(), position);
                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                        alertDialog.show();
                        break;
                    case R.id.tv_pay_follow:
                        AlertDialog alertDialog1 = new AlertDialog(PayAttentionMerchantsActivity.this)
                                .builder()
                                .setTitle("提示")
                                .setMsg("确认不在关注？")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Unfollow sends the fans id, and setcancelFollowBean then
                                        // reloads page 1.
                                        presenter.getCancelFollowApi(mDatas.get(position).getFansId(), position);
                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                        alertDialog1.show();
                        break;
                    case R.id.iv_Modify_nouns:
                        View modifyView = LayoutInflater.from(PayAttentionMerchantsActivity.this).inflate(R.layout.view_modify_dialog, null);
                        // A new dialog is made on each tap; the field keeps only the latest one,
                        // which is the one setcancelFollowBean1 with 0 dismisses.
                        cartDialog = new CartDialog(PayAttentionMerchantsActivity.this, modifyView, false, true);
                        EditText ed_msg = modifyView.findViewById(R.id.ed_msg);
                        Button btn_pos = modifyView.findViewById(R.id.btn_pos);
                        Button btn_neg = modifyView.findViewById(R.id.btn_neg);
                        ed_msg.setText(mDatas.get(position).getRemarks());
                        btn_pos.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String s = ed_msg.getText().toString().trim();
                                // A blank remark, after trimming, is refused with a toast, and the
                                // dialog stays open.
                                if (TextUtils.isEmpty(s)) {
                                    showToast("请输入备注");
                                    return;
                                } else {
                                    // Sends the row id, not the fans id. The trailing 0 matches
                                    // the type for which setcancelFollowBean1 closes the remark
                                    // dialog.
                                    presenter.getRemarksApi(mDatas.get(position).getId(), s, 0);

                                }
                            }
                        });
                        btn_neg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cartDialog.dismiss();
                            }
                        });
                        cartDialog.setCanceledOnTouchOutside(false);
                        cartDialog.show();

                        break;
                    case R.id.tv_tuison:
                        View addView = LayoutInflater.from(PayAttentionMerchantsActivity.this).inflate(R.layout.view_set_push, null);
                        cartDialog1 = new CartDialog(PayAttentionMerchantsActivity.this, addView, false, true);
                        EditText ed_msg1 = addView.findViewById(R.id.ed_msg);
                        Button btn_pos1 = addView.findViewById(R.id.btn_pos);
                        Button btn_neg1 = addView.findViewById(R.id.btn_neg);
                        ed_msg1.setText(mDatas.get(position).getKeywords());
                        btn_pos1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String s = ed_msg1.getText().toString().trim();
                                // Unlike the remark, an empty keyword text is sent as it is. The 1
                                // matches the type for which setcancelFollowBean1 closes this
                                // dialog.
                                presenter.getsKeywordsApi(mDatas.get(position).getId(), s, 1);
                            }
                        });
                        btn_neg1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cartDialog1.dismiss();
                            }
                        });
                        cartDialog1.setCanceledOnTouchOutside(false);
                        cartDialog1.show();

                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        binding.slHomeList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh drops any keyword, so the full list comes back from page 1.
                page = 1;
                query = "";
                presenter.getFollowApi(page, "", 0);
                // The spinner closes after a fixed 1000 ms, not when the reply arrives.
                binding.slHomeList.finishRefresh(1000);
            }
        });
        binding.slHomeList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more keeps the keyword of the list on screen. After a search, the first
                // pull asks for page 2 of that keyword with type 0, so its rows are appended and
                // nothing is cleared.
                page += 1;
                presenter.getFollowApi(page, query, 0);
                binding.slHomeList.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void initEvent() {

    }

    /**
     * The text is trimmed, so input of only spaces searches with an empty string.
     */
    private String getInputContent() {
        return binding.editQuery.getText().toString().trim();
    }


    /**
     * Applies a list reply. Type 1 clears the rows first, so an empty reply then leaves the list
     * empty; type 0 with an empty or null list changes nothing. Non-empty data replaces the rows
     * when page is 1 and is appended otherwise: with page at 3, ten new rows go after those
     * already shown.
     */
    public void setFollowBean(FollowBean body, int type) {
        if (body != null) {
            List<FollowBean.DataBean> data = body.getData();
            if (type == 1) {
                mDatas.clear();
                payAttentionMerchantsAdapter.notifyDataSetChanged();
            }
            if (data != null && data.size() > 0) {
                if (page == 1) {
                    mDatas.clear();
                    mDatas.addAll(data);
                } else {
                    mDatas.addAll(data);
                }
                payAttentionMerchantsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * position is unused; reloading page 1 brings the list back in line with the server. Type 1
     * clears the rows first, so unfollowing the last merchant leaves the list empty. page goes
     * back to 1 with it, so that load-more goes on from page 2.
     */
    public void setcancelFollowBean(int position) {
        payAttentionMerchantsAdapter.notifyDataSetChanged();
        page = 1;
        query = "";
        presenter.getFollowApi(1, "", 1);
    }

    /**
     * 0 closes the remark dialog and 1 closes the push dialog. Any other value closes nothing, but
     * page 1 is still reloaded, with page back at 1 so that it replaces the rows.
     */
    public void setcancelFollowBean1(int type) {
        if (type == 0) {
            cartDialog.dismiss();
        } else if (type == 1) {
            cartDialog1.dismiss();
        }

        page = 1;
        query = "";
        presenter.getFollowApi(1, "", 0);
        payAttentionMerchantsAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the row at the position passed to getSwithActorApi, so mDatas must still hold it. The
     * event carries that fans id with 1, and the screen then closes.
     */
    public void setSwithActorBean(int position) {
        EventBus.getDefault().post(new PayAttentionExvent(mDatas.get(position).getFansId(), 1));
        finish();
    }
}
