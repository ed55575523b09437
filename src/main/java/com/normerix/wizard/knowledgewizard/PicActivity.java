package com.normerix.wizard.knowledgewizard;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.normerix.wizard.knowledgewizard.base.BaseActivity;
import com.normerix.wizard.knowledgewizard.databinding.ActivityPicsBinding;
import com.normerix.wizard.knowledgewizard.databinding.ImagePicBinding;
import com.normerix.wizard.knowledgewizard.di.component.ActivityComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture viewer. Extras: "list" (ArrayList of picture URLs) and "index" (the page to
 * open). Each page is a zoomable PhotoView.
 */
public class PicActivity extends BaseActivity<ActivityPicsBinding> {

    private final List<String> mPics = new ArrayList<>();
    private PicAdapter mAdapter;

    @Override
    public void setupActivityComponent(ActivityComponent activityComponent) {
        // No presenter: nothing to inject.
    }

    @Override
    public void initView() {
        mAdapter = new PicAdapter();
        binding.viewpager.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        List<String> list = getIntent().getStringArrayListExtra("list");
        if (list != null) {
            mPics.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        binding.viewpager.setCurrentItem(getIntent().getIntExtra("index", 0), false);
    }

    @Override
    public void initEvent() {
        // No listeners: paging and zooming are handled by the views, Back closes the viewer.
    }

    private class PicAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPics.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImagePicBinding page = ImagePicBinding.inflate(getLayoutInflater(), container, false);
            // dontAnimate: a cross-fade drawable breaks PhotoView's scaling of the loaded picture.
            Glide.with(PicActivity.this).load(mPics.get(position)).dontAnimate().into(page.photoview);
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
