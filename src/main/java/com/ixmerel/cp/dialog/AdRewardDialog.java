/*
 * Builds and immediately shows a full-width popup with the gold just earned, the user's gold
 * balance and its yuan value, and a feed ad loaded into a frame. All the work runs from the
 * constructor: init inflates the layout, wires the two buttons and the dismiss listener, shows the
 * dialog and then starts the ad load. The ll_more button reports agree and marks the offer as
 * taken, while the close button only dismisses, and both routes end in the dismiss listener.
 * setAgreeListener can only be called after init, so the listener sees only clicks made once it is
 * set.
 */
package com.ixmerel.cp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmerel.cp.MyApplication;
import com.ixmerel.cp.R;
import com.ixmerel.cp.adUtils.FeedAdUtils;
import com.ixmerel.cp.interceptors.ADSDKListener;
import com.ixmerel.cp.interceptors.AgreeListener;
import com.ixmerel.cp.utils.DataUtils;
import com.ixmerel.cp.utils.StringUtils;

public class AdRewardDialog {
    public Context mContext;
    public Dialog mDia;
    public View mView;
    public FeedAdUtils feedAdUtils;


    /**
     * Reward amount shown as "+gold"; a double prints with a decimal part, so 50 appears as
     * "+50.0".
     */
    public double gold;
    public int type;
    /** Set once the user has taken the offer, so closing afterwards reports no disAgree. */
    private boolean agreed;

    public AdRewardDialog(Context context, double gold) {
        this.mContext = context;
        this.gold = gold;
        feedAdUtils = new FeedAdUtils(mContext);
        init();
    }


    private void init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_lucky_ad, null);
        final Window dialogWindow = mDia.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        FrameLayout frameLayout = mView.findViewById(R.id.frameLayout);
        TextView tv_goldNum = mView.findViewById(R.id.tv_goldNum);
        TextView tv_myGold = mView.findViewById(R.id.tv_myGold);
        tv_goldNum.setText("+" + gold);
        // The yuan value is the gold count divided by 10000 through DataUtils.div, so 25000 gold
        // gives 2.5 before StringUtils.getAmountText formats it.
        tv_myGold.setText("我的金币：" + StringUtils.getAmountText(MyApplication.getUserInfo().getCurrentGold()) + "枚" + "≈"
                + StringUtils.getAmountText(DataUtils.div(MyApplication.getUserInfo().getCurrentGold(), 10000.0)) + "元");
        LinearLayout ll_guest = mView.findViewById(R.id.ll_guest);
        mView.findViewById(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreeListener != null) {
                    agreeListener.agree();
                }
                // Dismissing runs the dismiss listener, which skips disAgree once agree was called.
                agreed = true;
                dismiss();
            }
        });
        mView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mDia.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Every close path ends here, so the ad is always released, and disAgree is
                // reported unless the user agreed.
                feedAdUtils.destroy();
                if (agreeListener != null && !agreed) {
                    agreeListener.disAgree();
                }
            }
        });

        // Back presses and outside taps are disabled, so the dialog closes only through its two
        // buttons or a call to dismiss().
        mDia.show();
        mDia.setContentView(mView);
        mDia.setCancelable(false);
        mDia.setCanceledOnTouchOutside(false);
        // On an ad error both the ad frame and ll_guest are hidden, so the popup shrinks to the
        // reward text; success and skip leave the layout as it is.
        feedAdUtils.setListener(new ADSDKListener() {
            @Override
            public void error() {
                frameLayout.setVisibility(View.GONE);
                ll_guest.setVisibility(View.GONE);
            }

            @Override
            public void success() {

            }

            @Override
            public void skip() {

            }
        });
        feedAdUtils.showAD(frameLayout, "102420810");
    }

    public void dismiss() {
        mDia.dismiss();
    }

    /**
     * Re-shows the same dialog; the ad released on dismiss is not loaded again, since showAD is
     * called only in init.
     */
    public void show() {
        mDia.show();
    }


    /**
     * Optional; every use is guarded by a null check.
     */
    public AgreeListener agreeListener;

    public void setAgreeListener(AgreeListener agreeListener) {
        this.agreeListener = agreeListener;
    }
}
