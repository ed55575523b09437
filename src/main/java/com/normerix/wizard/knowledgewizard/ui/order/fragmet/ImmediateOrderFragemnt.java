/*
 * Shows one tab of bought orders, for the type passed to newInstall, as a paged list with search,
 * pull-to-refresh, load-more, delete and topping. Requests go through the injected presenter's
 * getBuyBookApi(page, type, query, flag), and setBuyBookBean takes a list answer and either
 * replaces or appends to mDatas, the same list the adapter draws. page and query are the state
 * these paths share: every reload sets page to 1 and clears query, and load-more reads both.
 * setupFragmentComponent must run before initData so that the presenter exists, and the adapter
 * must be built before setBuyBookBean runs.
 */
package com.normerix.wizard.knowledgewizard.ui.order.fragmet;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.base.BaseFragment;
import com.normerix.wizard.knowledgewizard.bean.BuyBookBean;
import com.normerix.wizard.knowledgewizard.bean.cancelFollowBean;
import com.normerix.wizard.knowledgewizard.databinding.FragmentImmediateOrderBinding;
import com.normerix.wizard.knowledgewizard.di.component.FragmentV4Component;
import com.normerix.wizard.knowledgewizard.dialog.AlertDialog;
import com.normerix.wizard.knowledgewizard.event.HomeSearchEditFocusEvent;
import com.normerix.wizard.knowledgewizard.presenter.fragment.ImmediateOrderFragemntPresenter;
import com.normerix.wizard.knowledgewizard.ui.home.activity.PackageDetailsActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.ProductDetailsActivity;
import com.normerix.wizard.knowledgewizard.ui.order.adapter.ImmediateOrderAdapter;
import com.normerix.wizard.knowledgewizard.util.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ImmediateOrderFragemnt extends BaseFragment<FragmentImmediateOrderBinding> {
    /**
     * Set by ImmediateOrderFragemnt_MembersInjector through this package-private field.
     */
    @Inject
    ImmediateOrderFragemntPresenter presenter;
    ImmediateOrderAdapter immediateOrderAdapter;
    private List<BuyBookBean.DataBean> mDatas = new ArrayList<>();
    /**
     * On a row click, 1 opens product details and 2 opens package details; the value is read from
     * the arguments in initData.
     */
    private int type;
    /**
     * Page number of the last request; setBuyBookBean replaces the list when it is 1 and appends
     * otherwise.
     */
    private int page =1;
    /** The text of the last search, which load-more goes on with; a reload without one clears it. */
    private String query = "";



    /**
     * Keeps type in the arguments Bundle rather than in a field, so the system restores it when it
     * recreates the fragment.
     */
    public  static ImmediateOrderFragemnt newInstall(int type){
        ImmediateOrderFragemnt fragemnt = new ImmediateOrderFragemnt();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragemnt.setArguments(bundle);
        return fragemnt;
    }
    @Override
    public void setupFragmentComponent(FragmentV4Component fragmentV4Component) {
        // Injection comes first: attachView is called on the presenter field, which is null until
        // inject fills it.
        fragmentV4Component.inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        type = getArguments().getInt("type");
        // First load: page 1, no query and flag 0, so the answer replaces the list because page is
        // still 1.
        presenter.getBuyBookApi(1,type,"",0);
        binding.slHomeList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                    page =1;
                    query = "";
                    presenter.getBuyBookApi(page,type,"",0);
                    // Ends the refresh animation after 1000 ms, whether or not the answer has
                    // arrived.
                    binding.slHomeList.finishRefresh(1000);
            }
        });
        binding.slHomeList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is advanced before the request and is not lowered when that page comes
                // back empty.
                page =page+1;
                presenter.getBuyBookApi(page,type,query,0);
                binding.slHomeList.finishLoadMore(1000);
            }
        });
        // Builds the RecyclerView and the adapter; setBuyBookBean needs the adapter this call
        // sets.
        ImmediateOrderAdapter();
    }
    @Override
    public void onResume() {
        super.onResume();
        // This requests page 1 again, with page back at 1 so that the answer replaces the list.
        page = 1;
        query = "";
        presenter.getBuyBookApi(page,type,"",0);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs for both hiding and showing, because hidden is not read.
        super.onHiddenChanged(hidden);
        // Page 1 again, like onResume, so that the answer replaces the list.
        page = 1;
        query = "";
        presenter.getBuyBookApi(page,type,"",0);
    }
    private void ImmediateOrderAdapter() {
        // The adapter holds mDatas itself, so the fragment changes that list and calls
        // notifyDataSetChanged rather than handing over a new list.
        immediateOrderAdapter = new ImmediateOrderAdapter(R.layout.item_diate_order,mDatas);
        binding.rvImmediateOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvImmediateOrder.addItemDecoration(new SpaceItemDecoration(5,25));
        binding.rvImmediateOrder.setAdapter(immediateOrderAdapter);

        // BaseQuickAdapter shows this view in place of rows while the list is empty, such as after
        // an empty first page.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout_view, null);
        ImageView view = emptyView.findViewById(R.id.iv_already);
        TextView viewText = emptyView.findViewById(R.id.tv_home);
        view.setImageResource(R.mipmap.jinshou);
        viewText.setText("暂无数据");
        immediateOrderAdapter.setEmptyView(emptyView);

        immediateOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mDatas directly and matches the row, because the adapter draws
                // that same list.
                switch (view.getId()) {
                    case R.id.ll_diate_order:
                        // Types other than 1 and 2 do nothing on a row click;
                        // ProductDetailsActivity also gets a type extra of 0.
                        if (type == 1) {
                            Intent intent = new Intent(getContext(), ProductDetailsActivity.class);
                            intent.putExtra("proid", mDatas.get(position).getProid());
                            intent.putExtra("type", 0);
                            startActivity(intent);
                        } else if (type == 2) {
                            Intent intent = new Intent(getContext(), PackageDetailsActivity.class);
                            intent.putExtra("proid", mDatas.get(position).getProid());
                            startActivity(intent);
                        }
                            break;
                    case R.id.img_delete:
                        new AlertDialog(getContext()).builder()
                                .setMsg("确认删除订单")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The order is looked up by position when the user
                                        // confirms, not when the dialog opens.
                                        presenter.getDeleteOrderApi(mDatas.get(position).getId());
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                        break;
                    case R.id.tv_Topping:
                        String zhiding = mDatas.get(position).getZhiding();
                        // Here "1" means already topped: the dialog asks to cancel and sends "0".
                        // Any other value, null included, asks to top and sends "1".
                        String title = "1".equals(zhiding) ? "是否取消置顶" : "是否确定置顶";
                        new AlertDialog(getContext()).builder()
                                .setMsg(title)
                                .setPositiveButton("是", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.getSetZhidingApi(mDatas.get(position).getId(),"1".equals(zhiding) ?"0":"1");
                                    }
                                }).setNegativeButton("否", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                        break;
                }
            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding.inEdit.editQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning true consumes it, and false leaves
                // other actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search always requests page 1 with the last argument set to 1, which makes
                    // setBuyBookBean clear the list first. Load-more goes on from page 2 of it.
                    page = 1;
                    query = getInputContent();
                    presenter.getBuyBookApi(1,type,query,1);
                    return true;
                }
                return false;
            }
        });
        //输入框的焦点改变事件
        binding.inEdit.editQuery.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Posts the focus state on the default EventBus for whatever listens for
                // HomeSearchEditFocusEvent.
                if (hasFocus) {
                    EventBus.getDefault().post(new HomeSearchEditFocusEvent(true));
                } else {
                    EventBus.getDefault().post(new HomeSearchEditFocusEvent(false));
                }
            }
        });
    }
    private String getInputContent() {
        // Trimmed, so a query of only spaces is sent as an empty string.
        return binding.inEdit.editQuery.getText().toString().trim();
    }
    @Override
    protected String getFragmentTag() {
        return null;
    }


    /**
     * 列表数据
     * @param body
     */
    public void setBuyBookBean(BuyBookBean body,int inEdit) {

        // Flag 1 clears the list and redraws before anything else, so a search that gets a null
        // body still leaves the list empty.
        if (inEdit == 1){
            mDatas.clear();
            immediateOrderAdapter.notifyDataSetChanged();
        }
        if (body != null){
            List<BuyBookBean.DataBean>  data = body.getData();
            // Null data, or an empty page after the first, leaves the list unchanged; an empty
            // first page (the last order deleted, a search without match) empties it.
            if (data != null && (data.size() >0 || page == 1)){
                // Example: page 1 with 10 items replaces the list with those 10; page 2 with 10
                // more appends them to give 20.
                if (page == 1){
                    mDatas.clear();
                    mDatas.addAll(data);
                }else {
                    mDatas.addAll(data);
                }
            }
            // Redraws even when nothing changed; a null body skips the redraw.
            immediateOrderAdapter.notifyDataSetChanged();
        }


    }
    /*
    删除接口
    */
    public void setcancelFollowBean(cancelFollowBean body) {
        // body is not read; only the call matters. The list stays as it is until the page 1 answer
        // replaces it.
        immediateOrderAdapter.notifyDataSetChanged();
        showToast("删除成功");
        // This requests page 1; page goes back to 1 too, as it decides whether the result
        // replaces or appends.
        page = 1;
        query = "";
        presenter.getBuyBookApi(1,type,"",0);
    }
    /*
    置顶
     */
    public void setcancelZhidingBean(cancelFollowBean body) {
        // The same reload as after a delete, so the row shows its new topping label from fresh
        // data.
        showToast("置顶成功");
        page = 1;
        query = "";
        presenter.getBuyBookApi(1,type,"",0);
    }
}
