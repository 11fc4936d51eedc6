/*
 * Shows the user's current balance measured against 100 and lets them continue only while adCount
 * is positive. init reads the current money from MyApplication's user info to fill the amount, the
 * remainder, and the progress bar. It hides the play icon when the system config value is 1, wires
 * submit and close, and shows the dialog with back-press and outside-touch cancellation turned
 * off.
 */
package com.ixmerel.cp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixmerel.cp.MyApplication;
import com.ixmerel.cp.R;
import com.ixmerel.cp.interceptors.AgreeListener;
import com.ixmerel.cp.utils.DataUtils;
import com.ixmerel.cp.utils.SharePreferenceUtils;
import com.ixmerel.cp.utils.ToastUtil;

public class VideoWithdrawGetMoneyDialog {

    public Dialog mDia;
    public View mView;
    public Context mContext;
    public AgreeListener agreeListener;
    public int adCount = 0;


    public VideoWithdrawGetMoneyDialog(Context mContext, int adCount, AgreeListener agreeListener){
        this.adCount = adCount;
        this.agreeListener = agreeListener;
        this.mContext = mContext;
        init();
    }

    //new的时候初始化
    private void init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_withdraw_get_money, null);
        Window window = mDia.getWindow();
        //去除dialog内边框
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        layoutParam.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParam);
        TextView tv_money = mView.findViewById(R.id.tv_money);
        TextView tv_subMoney = mView.findViewById(R.id.tv_subMoney);
        ProgressBar progressBar = mView.findViewById(R.id.progressBar);
        ImageView img_play=mView.findViewById(R.id.img_play);

        if (SharePreferenceUtils.getSystemConfigInfo(mContext).getValue() == 1){
            img_play.setVisibility(View.GONE);
        }

        tv_money.setText(MyApplication.getUserInfo().getCurrentMoney()+"");
        // The remainder is the result of sub(100.0, balance) followed by 元, e.g. a balance of 37.5
        // feeds sub(100.0, 37.5).
        tv_subMoney.setText(DataUtils.sub(100.0, MyApplication.getUserInfo().getCurrentMoney())+"元");
        // The balance is scaled by 100 and truncated to int, e.g. 37.5 gives 3750. How full the
        // bar looks depends on the max set in the layout, and ProgressBar clamps values above that
        // max.
        progressBar.setProgress((int) (MyApplication.getUserInfo().getCurrentMoney()*100));

        RelativeLayout rl_submit = mView.findViewById(R.id.rl_submit);
        rl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // adCount is the value passed at construction and is not changed here. While it is
                // positive, submit calls the optional listener and closes the dialog. At zero or
                // below, a toast appears and the dialog stays open.
                if (adCount >0) {
                    if (agreeListener != null)
                        agreeListener.agree();
                    dismiss();
                } else {

                    ToastUtil.showToast(mContext, "今天的奖励次数已用完，请明天再来哦~");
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

    public void dismiss(){
        mDia.dismiss();
    }

    public void show(){
        mDia.show();
    }
}
