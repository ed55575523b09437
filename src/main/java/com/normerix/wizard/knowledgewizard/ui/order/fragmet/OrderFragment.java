/*
 * Hosts two ImmediateOrderFragemnt pages, type 1 and type 2, in a ViewPager with a TabLayout.
 * initView fills titles and fragments in the same order, so index 0 pairs the first title with
 * type 1 and index 1 pairs the second with type 2. It then hands both lists to OrderAdapter.
 */
package com.normerix.wizard.knowledgewizard.ui.order.fragmet;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.normerix.wizard.knowledgewizard.base.BaseFragment;
import com.normerix.wizard.knowledgewizard.databinding.FragmentOrderBinding;
import com.normerix.wizard.knowledgewizard.di.component.FragmentV4Component;
import com.normerix.wizard.knowledgewizard.ui.order.adapter.OrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment<FragmentOrderBinding> {
    List<ImmediateOrderFragemnt> immediateOrderFragemnts =new ArrayList<>();
    private TabLayout.Tab already;
    private TabLayout.Tab tobe;
    List<String> titles =new ArrayList<>();
    @Override
    public void setupFragmentComponent(FragmentV4Component fragmentV4Component) {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        titles.add("已购料");
        titles.add("已购套餐");
        immediateOrderFragemnts.add(ImmediateOrderFragemnt.newInstall(1));
        immediateOrderFragemnts.add(ImmediateOrderFragemnt.newInstall(2));
        // The pages are this fragment's children, so they are saved and restored with it.
        OrderAdapter orderAdapter = new OrderAdapter(getChildFragmentManager(), immediateOrderFragemnts, titles, getContext());
        binding.vpOredReview.setAdapter(orderAdapter);
        // Tabs are built from the ViewPager's adapter here, so getTabAt below finds tabs only
        // after this call.
        binding.tbOrdeReview.setupWithViewPager(binding.vpOredReview);
        already = binding.tbOrdeReview.getTabAt(0);
        tobe = binding.tbOrdeReview.getTabAt(1);
    }

    @Override
    protected String getFragmentTag() {
        return null;
    }
}
