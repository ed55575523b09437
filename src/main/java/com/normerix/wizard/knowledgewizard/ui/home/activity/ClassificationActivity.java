/*
 * Shows one category's book list with pull-to-refresh, load-more paging and a search box, and
 * fetches every page through the injected presenter. The paging state (page, query) and the row
 * list mDatas live in this activity. The refresh, load-more and search handlers each set that
 * state and then ask the presenter for a page. Results come back through setMyBookListBean, which
 * replaces the rows when page is 1 and appends them otherwise. The actorid and id extras from the
 * launching intent are passed unchanged on every request.
 */
package com.normerix.wizard.knowledgewizard.ui.home.activity;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.base.BaseActivity;
import com.normerix.wizard.knowledgewizard.bean.MyBookListBean;
import com.normerix.wizard.knowledgewizard.databinding.ActivityClassificationBinding;
import com.normerix.wizard.knowledgewizard.di.component.ActivityComponent;
import com.normerix.wizard.knowledgewizard.event.HomeSearchEditFocusEvent;
import com.normerix.wizard.knowledgewizard.presenter.ClassificationActivityPresenter;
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

/*
* 分类*/
public class ClassificationActivity extends BaseActivity<ActivityClassificationBinding> {
    @Inject
    ClassificationActivityPresenter presenter;
    /**
     * Backing rows for the adapter; every change to this list is followed by notifyDataSetChanged
     * so the view stays in step.
     */
    private List<MyBookListBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Number of the page last asked for, starting at 1; setMyBookListBean reads it to choose
     * between replacing and appending.
     */
    private int page=1;
    String actorid;
    WrappingMaterialAdapter wrappingMaterialAdapter;
    private int page_size=20;
    String id;
    /** The text of the last search, which load-more goes on with; a refresh clears it. */
    private String query = "";

    @Override
    public void setupActivityComponent(ActivityComponent activityComponent) {
        // Injection must come first, because attachView is called on the injected presenter, which
        // is null until inject runs.
        activityComponent.inject(this);
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        // actorid and id are forwarded unchanged on refresh, load-more and search; name is used
        // only for the title.
        actorid = getIntent().getStringExtra("actorid");
        String name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        setTitle(name);
        setTitleLeftImg(R.mipmap.zuobian);
        binding.slHomeList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing before the request empties the list at once, so old rows don't stay on
                // screen while page 1 loads.
                if (mDatas != null) {
                    mDatas.clear();
                    wrappingMaterialAdapter.notifyDataSetChanged();
                }
                page = 1;
                // Dropping the query means later load-more pages follow the unfiltered list, not
                // the last search.
                query = "";
                presenter.getMyBookListApi(actorid, page, id, "", 0);
                // The refresh animation ends after 1000 ms whether or not the presenter has
                // answered.
                binding.slHomeList.finishRefresh( 1000);
            }
        });
        binding.slHomeList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after a search sets page to 1, the first load-more asks for page 2 with
                // the same query, and setMyBookListBean appends those rows.
                page++;             //加载更多数据时页面加1
                presenter.getMyBookListApi(actorid,
                        page, id, query, 0);
                binding.slHomeList.finishLoadMore( 1000);
            }
        });
        Logutil.e("是否切换==111=="+id);
        // The first load uses page 1 and an empty query, so setMyBookListBean replaces whatever
        // rows exist.
        presenter.getMyBookListApi(actorid,page,id,"",0);//为获取知识数据
        WrappingMaterialAdapter();
    }

    private void WrappingMaterialAdapter() {
        // The adapter is built over mDatas, and the handlers refresh it with notifyDataSetChanged
        // after each change to that list.
        wrappingMaterialAdapter = new WrappingMaterialAdapter(mDatas);
        binding.rvWrappingMaterial.setLayoutManager(new LinearLayoutManager(this));
        binding.rvWrappingMaterial.addItemDecoration(new SpaceItemDecoration(0, 2));
        binding.rvWrappingMaterial.setAdapter(wrappingMaterialAdapter);
        // This empty view, an icon with a "no data yet" label, is what BaseQuickAdapter shows when
        // the list has no rows.
        View nodata = LayoutInflater.from(this).inflate(R.layout.empty_layout_view, null);
        ImageView iv_already = nodata.findViewById(R.id.iv_already);
        TextView tv_home = nodata.findViewById(R.id.tv_home);
        iv_already.setImageResource(R.mipmap.jinshou);
        tv_home.setText("暂无数据");
        wrappingMaterialAdapter.setEmptyView(nodata);
        wrappingMaterialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The tapped row's id goes under "proid" with "type" 0; position indexes mDatas
                // directly, so the adapter must be showing that same list.
                skipActivity(ClassificationActivity.this, ProductDetailsActivity.class,
                        "proid",mDatas.get(position).getId(),"type",0);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        binding.homeEditQuery.editQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a request; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search asks for page 1 with type 1; load-more goes on from page 2 of
                    // the same text.
                    page = 1;
                    // The trimmed text is kept in query so that later load-more calls repeat the
                    // same search.
                    query = getInputContent();
                    presenter.getMyBookListApi(actorid, 1, id, query,1);
                    return true;
                }
                return false;
            }
        });
        binding.homeEditQuery.editQuery.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Each focus change posts a HomeSearchEditFocusEvent with the new state to the
                // default EventBus.
                if (b) {
                    EventBus.getDefault().post(new HomeSearchEditFocusEvent(true));
                } else {
                    EventBus.getDefault().post(new HomeSearchEditFocusEvent(false));
                }
            }
        });
    }

    private String getInputContent() {
        return binding.homeEditQuery.editQuery.getText().toString().trim();
    }

    /**
     * 分类书籍列表，
     * @param data
     * @param type  1是搜索
     */
    public void setMyBookListBean(MyBookListBean data,int type) {
        // Types 1 and 2 both empty the list before any rows are merged, so a result with no rows
        // leaves the list empty instead of showing the old rows.
        if(type==1){
            mDatas.clear();
            wrappingMaterialAdapter.notifyDataSetChanged();
        }
        if(type==2){
            mDatas.clear();
            wrappingMaterialAdapter.notifyDataSetChanged();
        }
        // Null data leaves the list as the type step left it, and an empty page adds nothing.
        // Otherwise page 1 replaces the rows and later pages append: if each page held 20 rows,
        // page 3 takes the list from 40 to 60.
        if (data != null) {
            List<MyBookListBean.DataBean> data1 = data.getData();
            if (data1 != null && data1.size() > 0) {
                if (page == 1) {
                    mDatas.clear();
                    mDatas.addAll(data1);//重置数据
                } else {
                    mDatas.addAll(data1);
                }
            }
            wrappingMaterialAdapter.notifyDataSetChanged();
        }
    }

}
