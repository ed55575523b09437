/*
 * Gives typed access to fifteen child views of the fragment_my layout under a LinearLayout root:
 * two images, two LinearLayouts, seven RelativeLayout rows and four TextViews. Both inflate
 * overloads funnel into bind. Bind looks each child up by ID in a fixed order and stops at the
 * first one missing, so an instance exists only when every field is non-null. The fields are
 * public final and set once in the private constructor. Nothing here reads or writes their
 * content; that is left to the code holding the binding.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.view.NiceImageView;

/**
 * 我的
 */
public final class FragmentMyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBlackRight;

    /**
     * Typed as the app's NiceImageView rather than ImageView, so the img_home element in the
     * layout must be that class or a subclass of it.
     */
    @NonNull
    public final NiceImageView imgHome;

    @NonNull
    public final LinearLayout llMy;

    @NonNull
    public final LinearLayout llMyOne;

    @NonNull
    public final RelativeLayout rlDisclaimer;

    @NonNull
    public final RelativeLayout rlDisputeSettlement;

    @NonNull
    public final RelativeLayout rlMerchantApplication;

    @NonNull
    public final RelativeLayout rlMessageNotification;

    @NonNull
    public final RelativeLayout rlMyImg;

    @NonNull
    public final RelativeLayout rlSetUp;

    @NonNull
    public final RelativeLayout rlWodeqianbao;

    @NonNull
    public final TextView tvMyName;

    @NonNull
    public final TextView tvMyNameOne;

    @NonNull
    public final TextView tvMyPohe;

    @NonNull
    public final TextView tvTixianjiner;

    /**
     * Instances come only from bind, since the constructor is private. Many parameters share a
     * type (seven RelativeLayouts, four TextViews, two LinearLayouts), so a swapped argument here
     * or in the call in bind would still compile and silently bind the wrong view to a field.
     */
    private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBlackRight,
                              @NonNull NiceImageView imgHome, @NonNull LinearLayout llMy,
                              @NonNull LinearLayout llMyOne, @NonNull RelativeLayout rlDisclaimer,
                              @NonNull RelativeLayout rlDisputeSettlement,
                              @NonNull RelativeLayout rlMerchantApplication,
                              @NonNull RelativeLayout rlMessageNotification,
                              @NonNull RelativeLayout rlMyImg, @NonNull RelativeLayout rlSetUp,
                              @NonNull RelativeLayout rlWodeqianbao, @NonNull TextView tvMyName,
                              @NonNull TextView tvMyNameOne, @NonNull TextView tvMyPohe,
                              @NonNull TextView tvTixianjiner) {
        this.rootView = rootView;
        this.imgBlackRight = imgBlackRight;
        this.imgHome = imgHome;
        this.llMy = llMy;
        this.llMyOne = llMyOne;
        this.rlDisclaimer = rlDisclaimer;
        this.rlDisputeSettlement = rlDisputeSettlement;
        this.rlMerchantApplication = rlMerchantApplication;
        this.rlMessageNotification = rlMessageNotification;
        this.rlMyImg = rlMyImg;
        this.rlSetUp = rlSetUp;
        this.rlWodeqianbao = rlWodeqianbao;
        this.tvMyName = tvMyName;
        this.tvMyNameOne = tvMyNameOne;
        this.tvMyPohe = tvMyPohe;
        this.tvTixianjiner = tvTixianjiner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and without attaching the result anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent forced to false and then adds the root by hand, so passing
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // Lookups run in field order and the first null ends the block, so only one missing
            // view is ever reported. For example, if both ll_my_one and tv_my_pohe are absent, the
            // message names ll_my_one and tv_my_pohe is never checked.
            ImageView imgBlackRight = rootView.findViewById(R.id.img_black_right);
            if (imgBlackRight == null) {
                id = R.id.img_black_right;
                break missingId;
            }
            // findViewById returns a generic type inferred from the assignment, so an img_home
            // declared in the XML as a plain ImageView would fail here with ClassCastException
            // instead of returning null.
            NiceImageView imgHome = rootView.findViewById(R.id.img_home);
            if (imgHome == null) {
                id = R.id.img_home;
                break missingId;
            }
            LinearLayout llMy = rootView.findViewById(R.id.ll_my);
            if (llMy == null) {
                id = R.id.ll_my;
                break missingId;
            }
            LinearLayout llMyOne = rootView.findViewById(R.id.ll_my_one);
            if (llMyOne == null) {
                id = R.id.ll_my_one;
                break missingId;
            }
            RelativeLayout rlDisclaimer = rootView.findViewById(R.id.rl_Disclaimer);
            if (rlDisclaimer == null) {
                id = R.id.rl_Disclaimer;
                break missingId;
            }
            RelativeLayout rlDisputeSettlement = rootView.findViewById(R.id.rl_dispute_settlement);
            if (rlDisputeSettlement == null) {
                id = R.id.rl_dispute_settlement;
                break missingId;
            }
            RelativeLayout rlMerchantApplication = rootView.findViewById(R.id.rl_Merchant_application);
            if (rlMerchantApplication == null) {
                id = R.id.rl_Merchant_application;
                break missingId;
            }
            RelativeLayout rlMessageNotification = rootView.findViewById(R.id.rl_Message_notification);
            if (rlMessageNotification == null) {
                id = R.id.rl_Message_notification;
                break missingId;
            }
            RelativeLayout rlMyImg = rootView.findViewById(R.id.rl_my_img);
            if (rlMyImg == null) {
                id = R.id.rl_my_img;
                break missingId;
            }
            RelativeLayout rlSetUp = rootView.findViewById(R.id.rl_set_up);
            if (rlSetUp == null) {
                id = R.id.rl_set_up;
                break missingId;
            }
            RelativeLayout rlWodeqianbao = rootView.findViewById(R.id.rl_wodeqianbao);
            if (rlWodeqianbao == null) {
                id = R.id.rl_wodeqianbao;
                break missingId;
            }
            TextView tvMyName = rootView.findViewById(R.id.tv_my_name);
            if (tvMyName == null) {
                id = R.id.tv_my_name;
                break missingId;
            }
            TextView tvMyNameOne = rootView.findViewById(R.id.tv_my_name_one);
            if (tvMyNameOne == null) {
                id = R.id.tv_my_name_one;
                break missingId;
            }
            TextView tvMyPohe = rootView.findViewById(R.id.tv_my_pohe);
            if (tvMyPohe == null) {
                id = R.id.tv_my_pohe;
                break missingId;
            }
            TextView tvTixianjiner = rootView.findViewById(R.id.tv_tixianjiner);
            if (tvTixianjiner == null) {
                id = R.id.tv_tixianjiner;
                break missingId;
            }
            // Arguments must stay in the constructor's parameter order. The cast requires the
            // supplied root to be a LinearLayout, otherwise it throws ClassCastException after all
            // fifteen lookups have passed.
            return new FragmentMyBinding((LinearLayout) rootView, imgBlackRight, imgHome, llMy,
                    llMyOne, rlDisclaimer, rlDisputeSettlement, rlMerchantApplication,
                    rlMessageNotification, rlMyImg, rlSetUp, rlWodeqianbao, tvMyName, tvMyNameOne,
                    tvMyPohe, tvTixianjiner);
        }
        // Only reached through a break, with id set to the first absent view. The resource name
        // turns the numeric ID into a readable package:id/entry string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
