/*
 * Shows a non-cancelable welcome-reward popup with a feed ad and two choices that are reported to
 * an optional AgreeListener. tv_get reports disAgree and tv_more reports agree, and each then
 * dismisses the dialog. The dismiss listener only releases the ad, so closing through dismiss()
 * from outside reports neither choice. Everything runs from the constructor, including showing the
 * dialog and loading the ad.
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

import com.ixmerel.cp.R;
import com.ixmerel.cp.adUtils.FeedAdUtils;
import com.ixmerel.cp.interceptors.ADSDKListener;
import com.ixmerel.cp.interceptors.AgreeListener;

public class HomeWelcomeRewardDialog {
    public Context mContext;
    public Dialog mDia;
    public View mView;
    public FeedAdUtils feedAdUtils;

    public HomeWelcomeRewardDialog(Context context) {
        this.mContext = context;
        feedAdUtils = new FeedAdUtils(mContext);
        init();
    }


    private void init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_welcome_reward, null);
        final Window dialogWindow = mDia.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        FrameLayout frameLayout = mView.findViewById(R.id.frameLayout);
        TextView tv_goldNum = mView.findViewById(R.id.tv_goldNum);
        TextView tv_more = mView.findViewById(R.id.tv_more);
        TextView tv_get = mView.findViewById(R.id.tv_get);
        LinearLayout ll_guest = mView.findViewById(R.id.ll_guest);

        // The choice is reported before dismiss, so the listener runs while the dialog is still
        // showing.
        tv_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreeListener != null) {
                    agreeListener.disAgree();
                }
                dismiss();
            }
        });
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreeListener != null) {
                    agreeListener.agree();
                }
                dismiss();
            }
        });
        // No choice is reported here, unlike the button handlers, so a direct dismiss() closes the
        // dialog silently apart from releasing the ad.
        mDia.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                feedAdUtils.destroy();
            }
        });
        mDia.show();
        mDia.setContentView(mView);
        mDia.setCancelable(false);
        mDia.setCanceledOnTouchOutside(false);

        // The listener is set before showAD so that an error it reports is handled; on error
        // ll_guest and the ad frame are hidden.
        feedAdUtils.setListener(new ADSDKListener() {
            @Override
            public void error() {
                ll_guest.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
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

    public void show() {
        mDia.show();
    }


    /**
     * Optional; both buttons check it for null.
     */
    public AgreeListener agreeListener;

    public void setAgreeListener(AgreeListener agreeListener) {
        this.agreeListener = agreeListener;
    }

}
