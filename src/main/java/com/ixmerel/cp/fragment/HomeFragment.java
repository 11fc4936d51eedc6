/*
 * Builds the home screen view. It inflates fragment_home, wires a ButterKnife click handler, and
 * shows or hides the reward image based on the stored config's showSign. It then reports home
 * entry to the server and loads a feed ad into the frame layout. Taps on the reward image pass a
 * one-second debounce in clickView before opening VideoWithdrawActivity, and clickTime is the
 * state shared between taps.
 */
package com.ixmerel.cp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmerel.cp.R;
import com.ixmerel.cp.activity.VideoWithdrawActivity;
import com.ixmerel.cp.adUtils.ADPlayerUtils;
import com.ixmerel.cp.adUtils.FeedAdUtils;
import com.ixmerel.cp.interceptors.ADSDKListener;
import com.ixmerel.cp.net.ServerApi;
import com.ixmerel.cp.utils.SharePreferenceUtils;

public class HomeFragment extends Fragment {

    /**
     * Assigned by findViewById in onCreateView, so it stays null until the view exists.
     */
    public ImageView img_hundredReward;
    public FrameLayout frameLayout;
    /**
     * Time in ms of the last accepted tap; starting at 0 lets the first tap always pass the check.
     */
    public long clickTime = 0;

    public FeedAdUtils feedAdUtils;

    /**
     * Plays an ad through ADPlayerUtils bound to the host activity; the listener takes no action
     * on success, error or skip.
     */
    private void showAd(){
        ADPlayerUtils adPlayerUtils = new ADPlayerUtils(getActivity());
        adPlayerUtils.showAD(new ADSDKListener() {
            @Override
            public void success() {

            }

            @Override
            public void error() {

            }

            @Override
            public void skip() {

            }
        });
    }

    @OnClick({R.id.img_hundredReward})
    public void clickView(View v){
        // ignore clicks within one second of the last one
        if (System.currentTimeMillis() - clickTime < 1000) {
            return;
        }
        // Updated only on accepted taps: after one at 0 ms, a tap at 600 ms is dropped and one at
        // 1000 ms passes, since 1000 is not below 1000.
        clickTime = System.currentTimeMillis();
        if (v.getId() == R.id.img_hundredReward) {
            startActivity(new Intent(getActivity(), VideoWithdrawActivity.class));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, null);
        // Binds the @OnClick handler to this view; the two views are then looked up by hand
        // because no field uses @BindView.
        ButterKnife.bind(this, view);

        img_hundredReward = view.findViewById(R.id.img_hundredReward);
        frameLayout = view.findViewById(R.id.frameLayout);

        // showSign 0 shows the image; any other value, e.g. 1, uses GONE, so it takes no space and
        // can't be tapped.
        img_hundredReward.setVisibility(SharePreferenceUtils.getSystemConfigInfo(getActivity()).getShowSign()==0? View.VISIBLE:View.GONE);

        // Runs on every view creation, e.g. on return from the back stack, so entry may be
        // reported more than once.
        ServerApi.enterHome();

        feedAdUtils = new FeedAdUtils(getActivity());
        feedAdUtils.showAD(frameLayout, "YOUR_AD_SLOT_ID");
        return view;
    }


}
