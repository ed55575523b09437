/*
 * Serves as the common base for screens. On creation it locks portrait orientation, applies status
 * bar settings, inflates the view binding named by the subclass's type argument and sets it as
 * content, builds a dependency-injection component and hands it to the subclass, registers the
 * activity in two app-wide lists, and then calls initView, initData and initEvent in that order.
 * Title bar helpers look up views by fixed ids in that content layout and cache them in fields
 * that the getters return. Navigation helpers build an Intent with up to two extras and start it,
 * and one reused Toast shows messages. onDestroy removes the activity from the same two lists.
 */
package com.normerix.wizard.knowledgewizard.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.di.component.ActivityComponent;
import com.normerix.wizard.knowledgewizard.di.component.DaggerActivityComponent;
import com.normerix.wizard.knowledgewizard.di.module.ActivityModule;
import com.normerix.wizard.knowledgewizard.weight.StatusBarUtil;
import com.zhy.autolayout.AutoLayoutActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * Subclasses must extend BaseActivity with a concrete binding type directly, because viewbinding
 * reads the type argument from the direct superclass only.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AutoLayoutActivity {
    /**
     * Assigned inside viewbinding during onCreate, so it is null until then and usable from
     * initView onward.
     */
    public T binding;
    private Intent mIntent;
    /**
     * Each cached view stays null until its matching setter runs, and the getters hand back that
     * cached value as is.
     */
    private TextView titleView,rightTextView;
    private ImageView leftImageView,rightImageView;
    private View rootView;
    /**
     * 用于Toast显示
     */
    private Toast mToast = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 锁定竖屏
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);// 状态栏字体颜色变黑
        // Binding must be inflated and set as content before the init hooks, which the subclass
        // uses to reach binding and the title bar views.
        viewbinding();
        // getActivityComponent builds a fresh component on every call; the one built here is
        // passed to the subclass once.
        setupActivityComponent(getActivityComponent());
        //统一管理AppActivity
        MyApplication.addActivity(this);
        ActivityManager.getInstance().addActivity(this);
        // The three hooks run last and in this order, after the content view, the component and
        // the registration all exist.
        this.initView();
        this.initData();
        this.initEvent();

    }
    public abstract void initView();
    public abstract void initData();
    public abstract void initEvent();

    /**
     * Each call combines the application's shared component with a new ActivityModule for this
     * activity, so repeated calls do not return the same instance.
     */
    public ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(MyApplication.get(this).getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }
    public abstract void setupActivityComponent(ActivityComponent activityComponent);

    public ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * 设置TitleBar标题
     * @param title
     */
    public void  setTitle(String title) {
        // The content layout must contain a view with id titletext; otherwise findViewById returns
        // null and setText throws a NullPointerException. The same holds for every title bar
        // helper and its id.
        titleView = this.findViewById(R.id.titletext);
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * 重写根据ResId设置Title方法
     * @param resid
     */
    @Override
    public void setTitle(int resid) {
        titleView = this.findViewById(R.id.titletext);
        titleView.setText(getResources().getText(resid));
        titleView.setVisibility(View.VISIBLE);
    }
    /**
     * 设置TitleBar标题
     * @param resid
     * @param color
     */
    public void setTitle(int resid,int color) {
        titleView = this.findViewById(R.id.titletext);
        titleView.setText(getResources().getText(resid));
        titleView.setTextColor(color);
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置TitleBar左按钮
     * @param resid
     */
    public void  setTitleLeftImg(int resid) {
        // Unlike the two-argument overload, this one wires the button to finish(), so a tap closes
        // the screen.
        leftImageView = this.findViewById(R.id.back);
        leftImageView.setImageResource(resid);
        leftImageView.setVisibility(View.VISIBLE);
        leftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    public void setTitleLeftImg(int resid,View.OnClickListener onClickListener) {
        leftImageView = this.findViewById(R.id.back);
        leftImageView.setImageResource(resid);
        leftImageView.setVisibility(View.VISIBLE);
        leftImageView.setOnClickListener(onClickListener);
    }
    /**
     * 设置TitleBar右按钮
     * @param resid
     */

    public void setTitleRightImg(int resid, View.OnClickListener onClickListener) {
        rightImageView = this.findViewById(R.id.right_btn);
        rightImageView.setImageResource(resid);
        rightImageView.setVisibility(View.VISIBLE);
        rightImageView.setOnClickListener(onClickListener);
    }
    /**
     * 设置TitleBar右文本按钮
     */
    public void  setTitleRightText(int resid,View.OnClickListener onClickListener) {
        rightTextView = this.findViewById(R.id.right_text);
        rightTextView.setText(resid);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setOnClickListener(onClickListener);
    }
    /**
     * 设置TitleBar右文本按钮的字体大小
     */
    public void  setTitleRightTextSize(int size) {
        rightTextView = this.findViewById(R.id.right_text);
        // The value goes straight to setTextSize, which reads it as scaled pixels.
        rightTextView.setTextSize(size);
    }



    /**
     * 获取标题栏文本控件
     * @return
     */
    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    /**
     * 采用Intent来跳转页面
     * @param context
     * @param c
     */
    public void skipActivity(Context context, Class<? extends Activity> c) {
        // The Intent lands in a shared field that every overload replaces; context only serves to
        // build it, while startActivity runs on this activity.
        mIntent=new Intent(context,c);
        startActivity(mIntent);
    }

    /**
     * 利用Intent在不同页面之间传递数据
     * @param context
     * @param c
     * @param key1
     * @param value1
     */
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
    public  void skipActivity(Context context, Class<? extends Activity> c,String key1,String value1,String key2,String value2) {
        mIntent=new Intent(context,c);
        mIntent.putExtra(key1,value1);
        mIntent.putExtra(key2,value2);
        startActivity(mIntent);
    }

    public void skipActivity(Context context, Class<? extends Activity> c,String key1,String value1,String key2,int value2) {
        mIntent=new Intent(context,c);
        mIntent.putExtra(key1,value1);
        mIntent.putExtra(key2,value2);
        startActivity(mIntent);
    }

    /**
     * 在销毁方法中释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the same two lists that onCreate filled, in reverse order of
        // registration.
        ActivityManager.getInstance().finishActivity(this);
        MyApplication.removeActivity(this);
    }

    /**
     * 弹出Toast消息
     *
     * @param msg
     */
    public void showToast(String msg) {
        // One Toast is kept per activity: the first call creates it and later calls only change
        // its text before show, so messages reuse one Toast instead of creating a new one each
        // time.
        if (mToast == null) {
            mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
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
        // Same reuse as the String overload; here msg is a string resource id passed to makeText
        // and setText.
        if (mToast == null) {
            mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
        }
        mToast.show();
    }

    /**
     * Makes the status bar transparent with content laid out beneath it. On API 21 and above it
     * clears the translucency flags and paints the bar background transparent; on API 19 and 20 it
     * ORs the translucent status flag into the window attributes object.
     */
    protected void setStatusBar() {
        //设置状态栏透明
        int version = Build.VERSION.SDK_INT;
        //5.0以上修改状态栏
        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // LAYOUT_FULLSCREEN lets content draw behind the status bar; LAYOUT_STABLE keeps the
            // insets reported to views steady when system bars hide or show.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (version >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
        //23以上修改为黑色字体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces the whole flag set, so on API 23 and above the final
            // flags are LIGHT_STATUS_BAR and LAYOUT_FULLSCREEN only, giving dark status bar icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
    public void viewbinding() {
        // Example: for class MainActivity extends BaseActivity<ActivityMainBinding>, the first
        // type argument is ActivityMainBinding. If an intermediate subclass sits in between
        // without type arguments, getGenericSuperclass returns a plain Class and this cast throws
        // ClassCastException.
        Class<T> aClass = (Class<T>) ((ParameterizedType)
                getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        try {
            // Generated binding classes expose a static inflate(LayoutInflater), so invoke passes
            // null as the receiver.
            Method method = aClass.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (T) method.invoke(null, getLayoutInflater());
            rootView = binding.getRoot();
            setContentView(rootView);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // A screen without its view cannot go on: the cause is printed and thrown on.
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
    }

}
