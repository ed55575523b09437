/*
 * Serves as the base for fragments. onCreateView inflates the binding named by the subclass's type
 * argument without attaching it to the container, builds and hands over a dependency-injection
 * component, then calls initView with the root view and initData, and returns the root to the
 * framework. Title bar helpers search that root view by fixed ids and cache the found views for
 * the getters. Navigation helpers start an activity with up to two extras, and one reused Toast
 * shows messages.
 */
package com.normerix.wizard.knowledgewizard.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.di.component.DaggerFragmentV4Component;
import com.normerix.wizard.knowledgewizard.di.component.FragmentV4Component;
import com.normerix.wizard.knowledgewizard.di.module.FragmentV4Module;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * Like the activity base, the concrete fragment must name its binding type directly in its extends
 * clause, since only the direct superclass is inspected.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    private View rootView;
    private Intent mIntent;
    private TextView titleView,rightTextView;
    private ImageView mLeftImageView,mRightImageView;
    public T binding;
    /**
     * 用于Toast显示
     */
    private Toast mToast = null;

    /**
     * Supplies the log tag that onAttach writes with.
     */
    protected abstract String getFragmentTag();

    @Override
    public void onAttach(Context context) {
        Log.e(getFragmentTag(), "onAttach: ");
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public abstract void setupFragmentComponent(FragmentV4Component fragmentV4Component);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the first type argument of the direct generic superclass; for
        // BaseFragment<FragmentHomeBinding> that is FragmentHomeBinding.
        Class<T> aClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // The three-argument static inflate is called with attachToParent false, because the
            // fragment manager adds the returned view to container itself.
            Method method = aClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (T) method.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // If inflate is missing or throws, the fragment has no view: the cause is printed and
            // thrown on.
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        // Injection runs after inflation but before initView and initData, so both hooks see the
        // binding and the injected state.
        setupFragmentComponent(getFragmentV4Component());
        // rootView is the anchor for every title bar helper, so those helpers work only once this
        // line has run.
        rootView = binding.getRoot();
        this.initView(rootView, savedInstanceState);
        this.initData();
        return rootView;
    }

    protected FragmentV4Component getFragmentV4Component() {
        // Reaches the app component through the host activity's application; like the activity
        // version, each call builds a new component.
        return DaggerFragmentV4Component.builder()
                .appComponent(MyApplication.get(getActivity()).getAppComponent())
                .fragmentV4Module(getFragmentV4Module())
                .build();
    }

    protected FragmentV4Module getFragmentV4Module() {
        return new FragmentV4Module(this);
    }


    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 设置标题栏标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // The fragment's own root view is searched, not the activity's, so this layout must hold
        // titletext; before onCreateView rootView is null and this throws.
        titleView = rootView.findViewById(R.id.titletext);
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * 根据ResId设置Title
     * @param resid
     */
    public void setTitle(int resid) {
        titleView = rootView.findViewById(R.id.titletext);
        titleView.setText(getResources().getText(resid));
        titleView.setVisibility(View.VISIBLE);
    }

    public void setTitle(int resid,int color) {
        titleView = rootView.findViewById(R.id.titletext);
        titleView.setText(getResources().getText(resid));
        titleView.setTextColor(color);
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置TitleBar左按钮
     * @param resid
     */
    public void setTitleLeftImg(int resid) {
        // Unlike the BaseActivity overload, this one sets no click listener, so a tap does nothing
        // unless a listener was set elsewhere.
        mLeftImageView = rootView.findViewById(R.id.back);
        mLeftImageView.setImageResource(resid);
        mLeftImageView.setVisibility(View.VISIBLE);
    }
    public void setTitleLeftImg(int resid,View.OnClickListener onClickListener) {
        mLeftImageView = rootView.findViewById(R.id.back);
        mLeftImageView.setImageResource(resid);
        mLeftImageView.setVisibility(View.VISIBLE);
        mLeftImageView.setOnClickListener(onClickListener);
    }

    /**
     * 设置TitleBar右按钮
     * @param resid
     */
    public void setTitleRightImg(int resid, View.OnClickListener onClickListener) {
        mRightImageView = rootView.findViewById(R.id.right_btn);
        mRightImageView.setImageResource(resid);
        mRightImageView.setVisibility(View.VISIBLE);
        mRightImageView.setOnClickListener(onClickListener);
    }

    public void skipActivity(Context context, Class<? extends Activity> c) {
        // startActivity is the fragment's own, which needs the fragment attached to a host;
        // context only builds the Intent.
        mIntent=new Intent(context,c);
        startActivity(mIntent);
    }

    public void skipActivity(Context context, Class<? extends Activity> c,String key1,String value1) {
        mIntent=new Intent(context,c);
        mIntent.putExtra(key1,value1);
        startActivity(mIntent);
    }
    public void skipActivity(Context context, Class<? extends Activity> c,String key1,int value1) {
        mIntent=new Intent(context,c);
        mIntent.putExtra(key1,value1);
        startActivity(mIntent);
    }
    public void skipActivity(Context context, Class<? extends Activity> c, String key1, String value1, String key2, int value2) {
        mIntent=new Intent(context,c);
        mIntent.putExtra(key1,value1);
        mIntent.putExtra(key2,value2);
        startActivity(mIntent);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageView getRightImageView() {
        return mRightImageView;
    }

    public ImageView getLeftImageView() {
        return mLeftImageView;
    }

    /**
     * 弹出Toast消息
     *
     * @param msg
     */
    public void showToast(String msg) {
        // Same single reused Toast as in BaseActivity; getContext() is null once the fragment is
        // detached, so call this only while attached.
        if (mToast == null) {
            mToast = Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
        }
        mToast.show();
    }

    /**
     * 弹出Toast消息
     *
     * @param msg
     */
    public void showToast(int msg) {
        // Here msg is a string resource id handed to makeText and setText.
        if (mToast == null) {
            mToast = Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
        }
        mToast.show();
    }
}
