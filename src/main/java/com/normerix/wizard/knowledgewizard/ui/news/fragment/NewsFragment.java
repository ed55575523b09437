/*
 * Shows a paged message list: the presenter fetches a page and delivers it to setMsgListBean,
 * which fills mDatas, the same list the adapter was built on, and then notifies the adapter. page
 * holds the last requested page; pull-to-refresh, resume and hiding reset it to 1 and reload,
 * while load-more advances it. Resume and hiding also post a NewsEvent on the default EventBus.
 */
package com.normerix.wizard.knowledgewizard.ui.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.base.BaseFragment;
import com.normerix.wizard.knowledgewizard.bean.KfQcodeBean;
import com.normerix.wizard.knowledgewizard.bean.MsgListBean;
import com.normerix.wizard.knowledgewizard.databinding.FragmentNewsBinding;
import com.normerix.wizard.knowledgewizard.di.component.FragmentV4Component;
import com.normerix.wizard.knowledgewizard.event.NewsEvent;
import com.normerix.wizard.knowledgewizard.presenter.fragment.NewsFragmentPresenter;
import com.normerix.wizard.knowledgewizard.ui.news.adapter.NewsFragmentAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NewsFragment extends BaseFragment<FragmentNewsBinding> {

    @Inject
    NewsFragmentPresenter presenter;

    NewsFragmentAdapter newsFragmentAdapter;
    /**
     * Shared with the adapter by reference, so it must be changed in place and never replaced.
     */
    private List<MsgListBean.DataDTO> mDatas = new ArrayList<>();
    private int page = 1;
    private int page_size = 20;

    @Override
    public void setupFragmentComponent(FragmentV4Component fragmentV4Component) {
        fragmentV4Component.inject(this);
        presenter.attachView(this);
    }

    @Override
    protected String getFragmentTag() {
        return null;
    }

    @Override
    protected void initData() {
        setTitle("发现");
        //刷新
        binding.slHomeList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first empties the visible list at once, before the new first page
                // arrives.
                if (mDatas != null){
                    mDatas.clear();
                    newsFragmentAdapter.notifyDataSetChanged();
                }
                //第一页
                page = 1;
                presenter.getMsgListApi(page,"");
                // finishRefresh is called right after the request is issued, not from
                // setMsgListBean, so the indicator closes after a one-second delay whether or not
                // data has come.
                binding.slHomeList.finishRefresh(1000);
            }
        });
        //加载
        binding.slHomeList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is only incremented here and reset wherever page 1 is listed again.
                page ++;
                presenter.getMsgListApi(page,"");
                binding.slHomeList.finishLoadMore(1000);
            }
        });
        presenter.getMsgListApi(1,"");
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        NewsFragmentAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 and posts NewsEvent on every resume; page goes back to 1 with it, so
        // that more goes on from page 2.
        page = 1;
        presenter.getMsgListApi(1,"");
        EventBus.getDefault().post(new NewsEvent());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment becomes hidden, not when it is shown again. A fragment restored
        // with its screen is hidden before it has its view and presenter, and initData lists then.
        if (hidden && getView() != null){
            page = 1;
            presenter.getMsgListApi(1,"");
            EventBus.getDefault().post(new NewsEvent());
        }
    }

    //适配器
    //adapter
    private void NewsFragmentAdapter(){
        newsFragmentAdapter = new NewsFragmentAdapter(R.layout.item_news, mDatas);
        binding.rvNews.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvNews.setAdapter(newsFragmentAdapter);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout_view, null);
        ImageView iv_already = view.findViewById(R.id.iv_already);
        TextView tv_home = view.findViewById(R.id.tv_home);
        iv_already.setImageResource(R.mipmap.jinshou);
        tv_home.setText("暂无数据");
        newsFragmentAdapter.setEmptyView(view);
    }

    public void setKfQcodeBean(KfQcodeBean body) {
    }

    /**
     * Replaces the list when getMsg() returns 0 and appends otherwise. With 20 rows shown, a
     * 20-item response leaves 20 rows for 0 and 40 for any other value, and a null body changes
     * nothing.
     */
    public void setMsgListBean(MsgListBean body) {
        if (body!=null){
            List<MsgListBean.DataDTO> data = body.getData();
            if (body.getMsg() == 0){
                mDatas.clear();
                mDatas.addAll(data);
            }else {
                mDatas.addAll(data);
            }
            newsFragmentAdapter.notifyDataSetChanged();
        }
    }
}
