/*
 * Shows a caller-supplied money amount with a submit action that is allowed only while adCount is
 * positive. The layout handling matches the balance dialog, but the amount comes from the
 * constructor rather than from user info. The constructor stores the fields and calls init, which
 * builds, fills, wires, and shows the dialog. Back-press and outside-touch cancellation are off,
 * so only close or a permitted submit dismiss it from the UI.
 */
package com.ixmerel.cp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixmerel.cp.R;
import com.ixmerel.cp.interceptors.AgreeListener;
import com.ixmerel.cp.utils.SharePreferenceUtils;
import com.ixmerel.cp.utils.ToastUtil;

public class VideoWithdrawRewardDialog {

    public Dialog mDia;
    public View mView;
    public Context mContext;
    public AgreeListener agreeListener;
    public int adCount = 0;
    public double money=0;

    public VideoWithdrawRewardDialog(Context mContext,double money ,int adCount,AgreeListener agreeListener){
        this.money = money;
        this.adCount = adCount;
        this.agreeListener = agreeListener;
        this.mContext = mContext;
        init();
    }

    //new的时候初始化
    private void init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_withdraw_reward, null);
        Window window = mDia.getWindow();
        //去除dialog内边框
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        layoutParam.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParam);
        TextView tv_money = mView.findViewById(R.id.tv_money);
        // The double is joined to an empty string, so 1.5 displays as "1.5" and 2 as "2.0".
        tv_money.setText(money+"");
        ImageView img_play=mView.findViewById(R.id.img_play);

        // A config value of 1 removes the play icon from the layout; any other value leaves it as
        // the layout defines it.
        if (SharePreferenceUtils.getSystemConfigInfo(mContext).getValue() == 1){
            img_play.setVisibility(View.GONE);
        }


        RelativeLayout rl_submit = mView.findViewById(R.id.rl_submit);
        rl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A positive adCount lets submit call the listener, if one was given, before
                // dismissing. Zero or a negative count only shows the daily-limit toast and leaves
                // the dialog open.
                if (adCount >0){
                    if (agreeListener!=null)
                        agreeListener.agree();
                    dismiss();
                }else
                {

                    ToastUtil.showToast(mContext,"今天的奖励次数已用完，请明天再来哦~");
                }
            }
        });

        mView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mDia.show();
        mDia.setContentView(mView);
        mDia.setCancelable(false);
        mDia.setCanceledOnTouchOutside(false);
    }

    /**
     * mDia is created in init during construction, so dismiss and show always act on that same
     * Dialog instance.
     */
    public void dismiss(){
        mDia.dismiss();
    }

    public void show(){
        mDia.show();
    }
}
