/*
 * Searches the items listed for one actor, whose id comes in the intent extra actorid, and shows
 * the hits; tapping a hit opens its product details. Each search key press asks the presenter for
 * page 1 with the trimmed text. The reply comes back through setMyBookListBean, which refills
 * mDatas for the adapter. The search box's focus changes are posted on the EventBus, and the
 * cancel text closes the screen.
 */
package com.normerix.wizard.knowledgewizard.ui.home.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerix.wizard.knowledgewizard.base.BaseActivity;
import com.normerix.wizard.knowledgewizard.bean.MyBookListBean;
import com.normerix.wizard.knowledgewizard.databinding.ActivitySearchBinding;
import com.normerix.wizard.knowledgewizard.di.component.ActivityComponent;
import com.normerix.wizard.knowledgewizard.event.HomeSearchEditFocusEvent;
import com.normerix.wizard.knowledgewizard.presenter.SearchActivityPresenter;
import com.normerix.wizard.knowledgewizard.ui.home.adapter.WrappingMaterialAdapter;
import com.normerix.wizard.knowledgewizard.util.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {


    @Inject
    SearchActivityPresenter presenter;
    WrappingMaterialAdapter wrappingMaterialAdapter;


    /**
     * Shared with the adapter: setMyBookListBean changes it in place and then notifies.
     */
    private List<MyBookListBean.DataBean> mDatas = new ArrayList<>();

    private int page = 1;
    private int page_size = 20;

    @Override
    public void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        // Read once here. getStringExtra gives null when the extra is missing, and that value is
        // passed to every search as it is.
        String actorid = getIntent().getStringExtra("actorid");
        WrappingMaterialAdapter();
        binding.editQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Always page 1 with an empty third argument. page is never raised in this
                    // class, so each reply replaces the rows.
                    presenter.getMyBookListApi(actorid,1, "",getInputContent());
                    return true;
                }
                return false;
            }
        });
        binding.editQuery.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The event carries the new focus state, true on gaining focus and false on
                    // losing it, for any subscriber.
                    EventBus.getDefault().post(new HomeSearchEditFocusEvent(true));
                } else
                    EventBus.getDefault().post(new HomeSearchEditFocusEvent(false));

            }
        });
        binding.tvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private String getInputContent() {
        return binding.editQuery.getText().toString().trim();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }


    private void WrappingMaterialAdapter() {
        wrappingMaterialAdapter = new WrappingMaterialAdapter(mDatas);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearch.addItemDecoration(new SpaceItemDecoration(0, 2));
        binding.rvSearch.setAdapter(wrappingMaterialAdapter);
        wrappingMaterialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mDatas, which the adapter shows as is, so it gives the tapped
                // row's id.
                skipActivity(SearchActivity.this, ProductDetailsActivity.class, "proid", mDatas.get(position).getId(), "type",  0);
            }
        });
        wrappingMaterialAdapter.notifyDataSetChanged();
    }


    /**
     * A null body or null data leaves the list untouched. An empty first page empties it, so a
     * search with no hits shows no rows of an earlier search.
     */
    public void setMyBookListBean(MyBookListBean data) {
        if (data != null) {
            List<MyBookListBean.DataBean> dataList = data.getData();
            if (dataList != null && (dataList.size() > 0 || page == 1)) {
                if (page == 1) {
                    mDatas.clear();
                    mDatas.addAll(dataList);
                } else {
                    mDatas.addAll(dataList);
                }
            }
            // Runs even when the data list is null, which just redraws the current rows.
            wrappingMaterialAdapter.notifyDataSetChanged();

        }
    }
}
