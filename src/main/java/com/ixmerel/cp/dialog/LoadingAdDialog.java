/*
 * Shows a blocking, non-cancelable loading popup that closes itself after ten seconds unless
 * something dismisses it sooner. The timer is built in the constructor, started at the end of
 * init, and cancelled and cleared by the dismiss listener. Every close path therefore stops it,
 * including the timer's own onFinish.
 */
package com.ixmerel.cp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixmerel.cp.R;

public class LoadingAdDialog {
    public Context mContext;
    public Dialog mDia;
    public View mView;
    public CountDownTimer countDownTimer;


    public LoadingAdDialog(Context context) {
        this.mContext = context;
        // The timer is created before init so that init can start it. onFinish checks mDia for
        // null in case it fires before init finishes.
        countDownTimer = new CountDownTimer(10000, 1000) {
            // Ticks are ignored; only the finish at 10000 ms has an effect.
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (mDia != null) {
                    mDia.dismiss();
                }
            }
        };
        init();
    }


    private void init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_load_ad, null);
        final Window dialogWindow = mDia.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        mDia.show();
        mDia.setContentView(mView);
        mDia.setCancelable(false);
        mDia.setCanceledOnTouchOutside(false);
        // Setting the field to null after cancelling makes any later dismissal skip the cancel,
        // and it also covers the dismissal triggered by onFinish.
        mDia.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        });
        countDownTimer.start();
    }

    public void dismiss() {
        mDia.dismiss();
    }

    public void show() {
        mDia.show();
    }


    public void setSureButtonText(String title) {
    }

}
