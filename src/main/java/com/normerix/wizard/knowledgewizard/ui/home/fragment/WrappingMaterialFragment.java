/*
 * Shows a paged list of book items in a RecyclerView that the user can pull to refresh, page
 * through, search by text, and re-scope to another id. Each reload sends the current id, page,
 * type and query to the presenter's getMyBookListApi with a mode number, and the presenter's
 * answer comes back through setMyBookListBean, which clears, replaces or appends to mDatas. mDatas
 * is the single list shared with the adapter, so every change is shown with notifyDataSetChanged.
 * The presenter must be injected before initData runs, and setMyBookListBean needs the adapter,
 * which is built at the end of initData. The id can also come from setRefreshId or a
 * PayAttentionExvent.
 */
package com.normerix.wizard.knowledgewizard.ui.home.fragment;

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
import com.normerix.wizard.knowledgewizard.bean.MyBookListBean;
import com.normerix.wizard.knowledgewizard.databinding.FragmentWrappingMaterialBinding;
import com.normerix.wizard.knowledgewizard.di.component.FragmentV4Component;
import com.normerix.wizard.knowledgewizard.event.HomeSearchEditFocusEvent;
import com.normerix.wizard.knowledgewizard.event.PayAttentionExvent;
import com.normerix.wizard.knowledgewizard.presenter.fragment.WrappingMaterialFragmentPresenter;
import com.normerix.wizard.knowledgewizard.ui.home.activity.ProductDetailsActivity;
import com.normerix.wizard.knowledgewizard.ui.home.adapter.WrappingMaterialAdapter;
import com.normerix.wizard.knowledgewizard.util.Logutil;
import com.normerix.wizard.knowledgewizard.util.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WrappingMaterialFragment extends BaseFragment<FragmentWrappingMaterialBinding> {

    /**
     * Built in WrappingMaterialAdapter() around mDatas, so it reads the same list instance the
     * fragment mutates in place.
     */
    WrappingMaterialAdapter wrappingMaterialAdapter;
    @Inject
    WrappingMaterialFragmentPresenter presenter;
    /**
     * One-based page number: refresh, search, a PayAttentionExvent and setRefreshId put it back to
     * 1, and load-more increments it. setMyBookListBean replaces the list on page 1 and appends on
     * any other page.
     */
    private int page = 1;
    private int page_size = 20;
    /**
     * Stays null until setRefreshId or a PayAttentionExvent sets it. The first request in initData
     * sends whatever id holds at that moment.
     */
    String id;
    /**
     * Never reassigned, only cleared and filled, because the adapter holds this exact instance.
     */
    private List<MyBookListBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Read from the "review_type" argument in initData and sent unchanged with every request.
     */
    int type;
    /** The text of the last search, which load-more goes on with; a reload without one clears it. */
    private String query = "";


    /**
     * Stores review_type in the arguments bundle, which initData reads back with getInt under the
     * same key.
     */
    public static WrappingMaterialFragment newInstall(int review_type) {
        WrappingMaterialFragment fragment = new WrappingMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("review_type", review_type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected String getFragmentTag() {
        return null;
    }

    @Override
    public void setupFragmentComponent(FragmentV4Component fragmentV4Component) {
        // Injection has to come first, because presenter is null until the component fills it and
        // attachView is called on it.
        fragmentV4Component.inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        // The guard lets initData run more than once, since EventBus throws when the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Assumes the fragment was created through newInstall; without arguments getArguments
        // returns null.
        type = getArguments().getInt("review_type");
        binding.slHomeList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mDatas != null) {
                    mDatas.clear();
                    wrappingMaterialAdapter.notifyDataSetChanged();
                }
                page = 1;
                query = "";
                presenter.getMyBookListApi(id, page, type, "", 0);
                // The spinner is closed after a fixed 1000 ms delay, not when the answer arrives.
                binding.slHomeList.finishRefresh(1000);
            }
        });
        binding.slHomeList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before sending, so after a search for "abc" on page 1 the next
                // load-more asks for page 2 of "abc" and the answer is appended.
                page++;
                presenter.getMyBookListApi(id, page, type, query, 0);
                binding.slHomeList.finishLoadMore(1000);
            }
        });
        Logutil.e("是否切换==111==" + id);
        // First load: id may still be null here, the query is empty and the mode is 0.
        presenter.getMyBookListApi(id, page, type, "", 0);
        WrappingMaterialAdapter();
    }

    /**
     * The event's id is stored in the field, so refresh and load-more go on with it. Mode 2 clears
     * the list first, and page goes back to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PayAttentionExvent(PayAttentionExvent payAttentionExvent) {
        String id = payAttentionExvent.getId();
        Logutil.e("是否切换====" + id);
        this.id = id;
        page = 1;
        query = "";
        presenter.getMyBookListApi(id, page, type, "", 2);
    }

    /**
     * Sets up the list view, the empty view and item clicks; it runs once, from initData.
     */
    private void WrappingMaterialAdapter() {
        wrappingMaterialAdapter = new WrappingMaterialAdapter(mDatas);
        binding.rvWrappingMaterial.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvWrappingMaterial.addItemDecoration(new SpaceItemDecoration(5, 25));
        binding.rvWrappingMaterial.setAdapter(wrappingMaterialAdapter);

        // The adapter shows this view whenever mDatas is empty.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout_view, null);
        ImageView ivAlready = view.findViewById(R.id.iv_already);
        TextView tvHome = view.findViewById(R.id.tv_home);
        ivAlready.setImageResource(R.mipmap.jinshou);
        tvHome.setText("暂无数据");
        wrappingMaterialAdapter.setEmptyView(view);

        wrappingMaterialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mDatas directly, which holds because the adapter displays that
                // same list; the item's id goes out as "proid" with type 0.
                skipActivity(getContext(), ProductDetailsActivity.class, "proid", mDatas.get(position).getId(), "type", 0);
            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        binding.homeEditQuery.editQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other editor action returns false and is left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Page 1 is sent here, and load-more goes on from page 2 of the same text.
                    // Mode 1 clears the list before the results are applied.
                    page = 1;
                    query = getInputContent();
                    presenter.getMyBookListApi(id, 1, type, query, 1);
                    return true;
                }
                return false;
            }
        });

        // 监听输入框焦点变化
        binding.homeEditQuery.editQuery.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Posts the current focus state so listeners elsewhere can react to the search box
                // gaining or losing focus.
                if (hasFocus)
                    EventBus.getDefault().post(new HomeSearchEditFocusEvent(true));
                else
                    EventBus.getDefault().post(new HomeSearchEditFocusEvent(false));
            }
        });

    }

    /**
     * @return String
     * @role:获取输入框的值.
     */
    private String getInputContent() {
        // Trimmed, so a search of only spaces sends an empty query.
        return binding.homeEditQuery.editQuery.getText().toString().trim();
    }

    /**
     * Modes 1 and 2 clear the list before anything else, so a search or id change with no results
     * leaves an empty list. Non-empty results then replace the list on page 1 or are appended on
     * later pages. Example: page 3 returning 20 items takes a 40-item list to 60. In mode 0 on
     * page 1, an empty answer leaves the old rows in place.
     */
    public void setMyBookListBean(MyBookListBean data, int editQuery) {
        if (editQuery == 1) {
            mDatas.clear();
            wrappingMaterialAdapter.notifyDataSetChanged();
        }
        if (editQuery == 2) {
            mDatas.clear();
            wrappingMaterialAdapter.notifyDataSetChanged();
        }
        // With null data no final notify happens, though the clear above has already been shown.
        if (data != null) {
            List<MyBookListBean.DataBean> data1 = data.getData();
            if (data1 != null && data1.size() > 0) {
                if (page == 1) {
                    mDatas.clear();
                    mDatas.addAll(data1);
                } else {
                    mDatas.addAll(data1);
                }
            }
            wrappingMaterialAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Can be called before injection; then only the fields are set, and the first request in
     * initData sends this id.
     */
    public void setRefreshId(String id) {
        this.id = id;
        page = 1;
        query = "";
        if (presenter != null) {
            presenter.getMyBookListApi(id, 1, type, "", 0);
        }

    }
}
