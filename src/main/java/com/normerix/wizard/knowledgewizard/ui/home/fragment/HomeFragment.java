/*
 * Drives the home screen: it shows the followed merchant's avatar, name, banner, menu grid, album
 * list and a paged product list, or an add-merchant panel in place of that content. initView asks
 * the injected presenter for the follow data and the service code, and the public set... methods
 * take the responses and fill the views. setFirstFollowBean stores the merchant id in actorid,
 * resets page and requests the first product page. Refresh, load-more and setMyBookListBean all
 * work on the shared page counter and row list. EventBus events from other screens and the camera
 * scan in onActivityResult change actorid or type, or open detail screens.
 */
package com.normerix.wizard.knowledgewizard.ui.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.base.BaseFragment;
import com.normerix.wizard.knowledgewizard.bean.FirstFollowBean;
import com.normerix.wizard.knowledgewizard.bean.KfQcodeBean;
import com.normerix.wizard.knowledgewizard.bean.MyBookListBean;
import com.normerix.wizard.knowledgewizard.databinding.FragmentHomeBinding;
import com.normerix.wizard.knowledgewizard.di.component.FragmentV4Component;
import com.normerix.wizard.knowledgewizard.dialog.CustomerServiceDialog;
import com.normerix.wizard.knowledgewizard.event.HomeSearchEditFocusEvent;
import com.normerix.wizard.knowledgewizard.event.PayAttentionExvent;
import com.normerix.wizard.knowledgewizard.event.ProductDetailsEvent;
import com.normerix.wizard.knowledgewizard.presenter.fragment.HomeFragmentPresenter;
import com.normerix.wizard.knowledgewizard.ui.home.activity.ClassificationActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.PackageDetailsActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.PayAttentionMerchantsActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.ProductDetailsActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.SearchActivity;
import com.normerix.wizard.knowledgewizard.ui.home.adapter.HomeOneAdapter;
import com.normerix.wizard.knowledgewizard.ui.home.adapter.HomeTwoAdapter;
import com.normerix.wizard.knowledgewizard.ui.home.adapter.WrappingMaterialAdapter;
import com.normerix.wizard.knowledgewizard.util.JsonUtil;
import com.normerix.wizard.knowledgewizard.util.Logutil;
import com.normerix.wizard.knowledgewizard.util.SpaceItemDecoration;
import com.normerix.wizard.knowledgewizard.weight.SavePhoto;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.skateboard.zxinglib.CaptureActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener {
    /**
     * Package-private rather than private because HomeFragment_MembersInjector assigns it
     * directly; it is null until setupFragmentComponent runs.
     */
    @Inject
    HomeFragmentPresenter presenter;
    HomeOneAdapter homeOneAdapter;
    HomeTwoAdapter homeTwoAdapter;
    WrappingMaterialAdapter wrappingMaterialAdapter;
    /**
     * Merchant whose products are listed and searched; null until follow data or a
     * PayAttentionExvent supplies it, and setFirstFollowBean overwrites it with the follow data's
     * id.
     */
    String actorid;
    /**
     * Product rows shown by wrappingMaterialAdapter; refresh and setMyBookListBean clear and fill
     * this same instance, and the item click reads the row at the clicked position from it.
     */
    private List<MyBookListBean.DataBean> mDatas = new ArrayList<>();
    /**
     * 1-based page of the product list. A refresh or a header load resets it to 1 and each
     * load-more adds 1.
     */
    private int page = 1;
    private int page_size = 20;
    /**
     * Last type received from a ProductDetailsEvent or PayAttentionExvent; it keeps that value
     * until the next event, and setFirstFollowBean passes 1 as the last request argument only when
     * it is 1.
     */
    int type;
    /**
     * Query pairs of the most recently scanned code, keyed by name.
     */
    public Map<String, String> map = new HashMap<String, String>();

    @Override
    protected String getFragmentTag() {
        return null;
    }

    @Override
    public void setupFragmentComponent(FragmentV4Component fragmentV4Component) {
        // Injection comes before attachView because presenter is null until the component fills
        // it.
        fragmentV4Component.inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        // EventBus throws if the same subscriber registers twice, so a repeated initData skips
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.rightText.setOnClickListener(this);
        binding.rightBtn.setOnClickListener(this);
        binding.tvAddMerchant.setOnClickListener(this);
        binding.textQuery.setOnClickListener(this);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // The product list adapter is built before the refresh listeners are set, so a refresh or
        // a response always has an adapter to notify.
        presenter.getFirstFollowApi();
        presenter.getKfQcodeApi();
        WrappingMaterialAdapter();//商品列表
        binding.slHomeList.setOnRefreshListener(new OnRefreshListener() {  //下来刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Rows are cleared at once, so the old page disappears even before the new one
                // arrives.
                if (mDatas != null) {
                    mDatas.clear();
                    wrappingMaterialAdapter.notifyDataSetChanged();
                }
                page = 1;
                presenter.getMyBookListApi(actorid, page, "", "", 0);
                // Ends the refresh animation after a fixed 1000 ms, whether or not the request has
                // answered.
                binding.slHomeList.finishRefresh(1000);
            }
        });
        binding.slHomeList.setOnLoadMoreListener(new OnLoadMoreListener() {  //加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter advances before the request, so setMyBookListBean sees page above 1
                // and appends; after two load-mores page is 3.
                page++;
                presenter.getMyBookListApi(actorid, page, "", "", 0);
                binding.slHomeList.finishLoadMore(1000);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refetches the follow data, so a merchant followed on another screen appears
        // on return.
        presenter.getFirstFollowApi();
    }

    //当fragment和ui可见的时候回调回来
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to visible reloads; hiding does nothing. A fragment restored with its
        // screen is shown before it has its view and presenter, and initView loads it then.
        if (!hidden && getView() != null) {
            presenter.getFirstFollowApi();
        }
    }

    //edit 铺满首页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HomeSearchEditFocusEvent(HomeSearchEditFocusEvent event) {
        // Only the loss of focus acts here: it shows the title bar again, and a gain of focus
        // leaves it unchanged.
        if (!event.isFocus()) {
            binding.llTitle.setVisibility(View.VISIBLE);
        }
    }

    //跳转详情页之后刷线数据关注的商家数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ProductDetailsEvent(ProductDetailsEvent event) {
        // The stored type only affects the product request made by the next setFirstFollowBean.
        presenter.getFirstFollowApi();
        type = event.getType();
    }

    //关注跳转的
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PayAttentionExvent(PayAttentionExvent payAttentionExvent) {
        presenter.getFirstFollowApi();
        // This id holds only until the follow data arrives, since setFirstFollowBean replaces
        // actorid with data.getId().
        actorid = payAttentionExvent.getId();
        type = payAttentionExvent.getType();
    }

    /**
     * A null argument changes nothing; otherwise the content panel replaces the add-merchant
     * panel, and the contact button shows only when the follow data has a non-empty QR code
     * string.
     */
    public void setFirstFollowBean(FirstFollowBean data) {
        if (data != null) {
            binding.llAddMerchant.setVisibility(View.GONE);
            binding.llScrollViewView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getGetQrcode())) {
                binding.tvLianxi.setVisibility(View.VISIBLE);
            } else {
                binding.tvLianxi.setVisibility(View.GONE);
            }
            String fansHeads = data.getFansHeads();
            Glide.with(getContext()).load(fansHeads).placeholder(R.color.c_E1E1E1).into(binding.imgHome);
            binding.tvName.setText(data.getUsername());
            binding.tvZhiCu.setText(data.getAutograph());
            List<FirstFollowBean.RecordDTO> bannerList = data.getBannerList();
            List<FirstFollowBean.GlAlbumListDTO> glAlbumList = data.getGlAlbumList();
            List<FirstFollowBean.MenuListDTO> menuList = data.getMenuList();
            // The banner is shown only with at least one entry; the image of each entry is
            // collected in list order.
            if (bannerList != null && bannerList.size() > 0) {
                binding.homeBanner.setVisibility(View.VISIBLE);
                List list = new ArrayList<String>();
                for (FirstFollowBean.RecordDTO recordDTO : bannerList) {
                    list.add(recordDTO.getImg());
                }
                Logutil.e("打印imag数据===============" + list);
                Logutil.e("打印imag数据=======11111========" + JsonUtil.obj2json(bannerList));
                mBanner(list);
            } else {
                binding.homeBanner.setVisibility(View.GONE);
            }
            Logutil.e("打印imag数据=======11111========" + JsonUtil.obj2json(bannerList));
            Logutil.e("打印imag数据=======2222========" + JsonUtil.obj2json(glAlbumList));
            Logutil.e("打印imag数据=======33333========" + JsonUtil.obj2json(menuList));
            // Both adapters are rebuilt on every call; each click listener captures this call's
            // menuList or glAlbumList, so a position indexes the list the adapter was built with.
            homeOneAdapter = new HomeOneAdapter(menuList, data.getId());
            binding.rvOne.setLayoutManager(new GridLayoutManager(getContext(), 4));
            binding.rvOne.setAdapter(homeOneAdapter);
            homeOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getContext(), ClassificationActivity.class);
                    intent.putExtra("name", menuList.get(position).getTitle());
                    intent.putExtra("id", menuList.get(position).getId());
                    intent.putExtra("actorid", data.getId());
                    startActivity(intent);
                }
            });
            homeTwoAdapter = new HomeTwoAdapter(glAlbumList);
            binding.rvTwo.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvTwo.setAdapter(homeTwoAdapter);
            homeTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getContext(), PackageDetailsActivity.class);
                    intent.putExtra("proid", glAlbumList.get(position).getId());
                    startActivity(intent);
                }
            });
            // Resetting page to 1 here makes the coming product response replace the rows instead
            // of appending.
            actorid = data.getId();
            page = 1;
            if (type == 1) {
                presenter.getMyBookListApi(actorid, 1, "", "", 1);
            } else {
                presenter.getMyBookListApi(actorid, 1, "", "", 0);
            }

            //联系客服
            binding.tvLianxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog view is inflated on each click, so the close and save listeners
                    // below belong to that one dialog.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.customer_service_dialog, null);
                    final CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(getContext(), view, false, true);
                    ImageView img_customer_service = view.findViewById(R.id.img_customer_service);
                    ImageView ivXiazhai = view.findViewById(R.id.iv_xiazhai);
                    ImageView ivCloseTwo = view.findViewById(R.id.iv_close_two);
                    ivCloseTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customerServiceDialog.dismiss();
                        }
                    });
                    ivXiazhai.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"};
                            // Check permission
                            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                // We don't have permission so prompt the user
                                ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_STORAGE, 1);
                            }
                            // Saves the bitmap of the dialog's QR ImageView, then closes the
                            // dialog and toasts; if saving throws, the dialog stays open and no
                            // toast appears.
                            try {
                                SavePhoto savePhoto = new SavePhoto(getContext());
                                savePhoto.SaveBitmapFromView(img_customer_service);
                                customerServiceDialog.dismiss();
                                showToast("保存成功");
                            } catch (Exception e) {
                            }

                        }
                    });
                    // The QR image is requested before show, so it is loading while the dialog
                    // appears.
                    Glide.with(getContext()).load(data.getGetQrcode()).into(img_customer_service);
                    customerServiceDialog.setCanceledOnTouchOutside(false);
                    customerServiceDialog.show();
                }
            });
        }

    }

    //首页的轮播图
    public void mBanner(List<String> imageUris) {
        // Sets up the banner: each image shows for 3000 ms with a zoom-out slide and plays
        // automatically; start renders the given URI list.
        binding.homeBanner.setImageLoader(new MyImageLoader());//设置图片加载器
        binding.homeBanner.setBannerAnimation(Transformer.ZoomOutSlide);//设置banner样式
        binding.homeBanner.setDelayTime(3000);//设置延时时间
        binding.homeBanner.isAutoPlay(true);//设置自动轮播
        binding.homeBanner.setIndicatorGravity(6);//设置指示器的位置
        binding.homeBanner.setImages(imageUris).start();
    }

    /**
     * Banner image loader: FIT_XY stretches the image Glide has fitted to the view's bounds; path
     * stays an Object, so any source Glide accepts works.
     */
    public class MyImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(getContext()).load(path).fitCenter().into(imageView);
        }
    }

    /**
     * A type of 1, or page 1, replaces the list; any other page appends. For example, page 3 with
     * 20 items takes 40 rows to 60. A null data list, or an empty page after the first, leaves the
     * rows unchanged; an empty first page (a merchant with no products) empties the list.
     */
    public void setMyBookListBean(MyBookListBean data, int type) {
        List<MyBookListBean.DataBean> data1 = data.getData();
        // This type is the parameter, which hides the field of the same name.
        if (type == 1) {
            mDatas.clear();
        }
        // With page 1 and a non-empty list the rows are replaced here and again below, so 20 items
        // give 20 rows, not 40.
        if (page == 1 && data1 != null) {
            mDatas.clear();
            mDatas.addAll(data1);
        }
        // When type is 1 and page is 2, the clear above empties the rows and the append below
        // leaves only the new 20.
        if (data != null) {
            if (data1 != null && data1.size() > 0) {
                if (page == 1) {
                    mDatas.clear();
                    mDatas.addAll(data1);
                } else {
                    mDatas.addAll(data1);
                }
            }
            // Notified even when nothing was added, so a clear done above still reaches the
            // screen.
            wrappingMaterialAdapter.notifyDataSetChanged();
        }
    }

    private void WrappingMaterialAdapter() {
        // Runs once from initView; the adapter is bound to the mDatas instance that every later
        // change edits in place.
        wrappingMaterialAdapter = new WrappingMaterialAdapter(mDatas);
        binding.rvHome.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvHome.addItemDecoration(new SpaceItemDecoration(0, 2));
        binding.rvHome.setAdapter(wrappingMaterialAdapter);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout_view, null);
        ImageView ivAlready = view.findViewById(R.id.iv_already);
        TextView tvHome = view.findViewById(R.id.tv_home);
        ivAlready.setImageResource(R.mipmap.jinshou);
        tvHome.setText("暂无数据");
        // Shown by the adapter while mDatas has no rows.
        wrappingMaterialAdapter.setEmptyView(view);
        wrappingMaterialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens product details with type 0; a product reached by a scanned code passes
                // type 1 instead.
                skipActivity(getContext(), ProductDetailsActivity.class, "proid", mDatas.get(position).getId(), "type", 0);
            }
        });
        wrappingMaterialAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Both scan buttons share one path: a camera grant opens the scanner with request code
        // 1001, which onActivityResult matches, and a denial shows a toast.
        switch (v.getId()) {
            case R.id.right_text:
            case R.id.tv_Add_merchant:
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Intent intent = new Intent(getContext(), CaptureActivity.class);
                            startActivityForResult(intent, 1001);
                        } else {
                            Toast.makeText(getContext(), "拍照需要相机权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.text_query:
                // Search receives the current actorid, which is still null if no merchant has been
                // set yet.
                skipActivity(getContext(), SearchActivity.class, "actorid", actorid);
                break;
            case R.id.right_btn://关注商家
                startActivity(new Intent(getContext(), PayAttentionMerchantsActivity.class));
                break;

        }
    }

    public void setKfQcodeBean(KfQcodeBean data) {
        if (data != null) {
            data.getData();
        }
    }

    /**
     * Reverses the panel swap done by setFirstFollowBean: the add-merchant panel shows and the
     * content is hidden.
     */
    public void setFirstFollowOneBean() {
        binding.llAddMerchant.setVisibility(View.VISIBLE);
        binding.llScrollViewView.setVisibility(View.GONE);
    }

    //扫码结果回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with RESULT_OK is parsed; any other result, a cancelled scan included,
        // shows the format-error toast.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra(CaptureActivity.KEY_DATA);
            Log.e("打印商家码====result结果", result);
            if (!TextUtils.isEmpty(result) && result.contains("?")) {
                // For example "x?adminid=7&days=0" splits into "x" and "adminid=7&days=0"; text
                // after a second "?" is not read.
                String[] split = result.split("\\?");
                if (split != null && split.length > 1) {
                    // Only this code's pairs count: a value left from an earlier scan would route it.
                    map.clear();
                    String[] split1 = split[1].split("&");
                    for (String str1 : split1) {
                        // A value holding "=" keeps only its first piece: "k=a=b" stores k as "a".
                        String[] split2 = str1.split("=");
                        // skip query parts without a value
                        if (split2.length > 1) {
                            map.put(split2[0], split2[1]);
                        }
                    }
                    // A merchant code wins: a non-empty adminid asks for that merchant's info and
                    // ignores days and proid.
                    if (!TextUtils.isEmpty(map.get("adminid"))) {
                        presenter.getgetActorInfoApi(map.get("adminid"));
                    } else {
                        String days = map.get("days");
                        if (!TextUtils.isEmpty(days)) {
                            // A positive days opens package details: "proid=5&days=30" opens
                            // PackageDetailsActivity with proid 5; zero, negative or absent days
                            // opens product details with type 1.
                            if (Integer.parseInt(days) > 0) {
                                skipActivity(getContext(), PackageDetailsActivity.class, "proid", map.get("proid"));
                            } else {
                                skipActivity(getContext(), ProductDetailsActivity.class, "proid", map.get("proid"), "type", 1);
                            }
                        } else {
                            skipActivity(getContext(), ProductDetailsActivity.class, "proid", map.get("proid"), "type", 1);
                        }
                    }
                } else {
                    Toast.makeText(getContext(), "二维码格式错误,请检查二维码!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), "二维码格式错误,请检查二维码!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "二维码格式错误,请检查二维码!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
