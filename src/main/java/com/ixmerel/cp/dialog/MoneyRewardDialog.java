/*
 * Shows a full-width, non-cancelable coin reward message that closes itself about two seconds
 * after construction. init inflates the layout, sets the amount text, schedules the timed dismiss,
 * and shows the dialog. It then attaches the caller's optional dismiss listener, which runs
 * whichever way the dialog is dismissed, by the timer or by a dismiss call.
 */
package com.ixmerel.cp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixmerel.cp.R;

public class MoneyRewardDialog {

    public Dialog mDia;
    public View mView;
    public Context mContext;
    public double money =0;
    public DialogInterface.OnDismissListener onDismissListener;

    public MoneyRewardDialog(Context mContext, double money, DialogInterface.OnDismissListener onDismissListener){
        this.money = money;
        this.onDismissListener = onDismissListener;
        this.mContext = mContext;
        init();
    }

    //new的时候初始化
    private void init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_reward_result, null);
        Window window = mDia.getWindow();
        //去除dialog内边框
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        layoutParam.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParam);
        TextView tv_money = mView.findViewById(R.id.tv_money);
        // The double is joined directly to the text, so an amount of 20 shows as "+20.0金币".
        tv_money.setText("+"+money+"金币");

        // The timer starts at construction and fires even if dismiss was already called; once the
        // host activity is destroyed its windows are gone, so there is nothing left to dismiss.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
               if (mContext instanceof Activity && ((Activity) mContext).isDestroyed()) return;
               dismiss();
            }
        },2000);

        mDia.show();
        if (onDismissListener!=null)
            mDia.setOnDismissListener(onDismissListener);
        mDia.setContentView(mView);
        mDia.setCancelable(false);
        mDia.setCanceledOnTouchOutside(false);
    }

    /**
     * mDia is assigned in init, which the constructor always runs, so the null check only matters
     * if a caller clears the public field.
     */
    public void dismiss(){
       if (mDia!=null)
            mDia.dismiss();
    }

    public void show(){
        if (mDia!=null)
        mDia.show();
    }
}
