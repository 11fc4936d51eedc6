package com.ixmerel.cp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixmerel.cp.R;
import com.ixmerel.cp.interceptors.AgreeListener;
import com.ixmerel.cp.utils.ToastUtil;

/**
 * Asked when the user leaves the video-withdraw page, and shown on construction: keep watching
 * (agree, only while views are left today), leave (disAgree) or close (stay on the page).
 */
public class VideoWithdrawGetAwayDialog {

    /**
     * The dialog is shown while the constructor runs, so mContext must be able to host a dialog
     * (an Activity), not the application context.
     */
    public Dialog mDia;
    public View mView;
    public Context mContext;
    public AgreeListener agreeListener;
    public int adCount = 0;

    public VideoWithdrawGetAwayDialog(Context mContext, int adCount, AgreeListener agreeListener) {
        this.adCount = adCount;
        this.agreeListener = agreeListener;
        this.mContext = mContext;
        init();
    }

    private void init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_withdraw_get_away, null);
        Window window = mDia.getWindow();
        // Clearing the decor padding lets the MATCH_PARENT width below reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        layoutParam.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParam);
        TextView tv_count = mView.findViewById(R.id.tv_count);
        // Only the text is clamped (-2 shows as 0); adCount keeps its value, so the check below
        // still sees no views left.
        tv_count.setText("今天还可以观看" + Math.max(adCount, 0) + "次视频领现金");

        mView.findViewById(R.id.rl_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no views left the dialog stays open and only the toast shows.
                if (adCount > 0) {
                    dismiss();
                    if (agreeListener != null)
                        agreeListener.agree();
                } else {
                    ToastUtil.showToast(mContext, "今天的奖励次数已用完，请明天再来哦~");
                }
            }
        });
        mView.findViewById(R.id.tv_leave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (agreeListener != null)
                    agreeListener.disAgree();
            }
        });
        // Close only dismisses and calls no listener, so the caller stays on the page.
        mView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mDia.show();
        mDia.setContentView(mView);
        // Back presses and outside taps do not close it; only the three buttons do.
        mDia.setCancelable(false);
        mDia.setCanceledOnTouchOutside(false);
    }

    public void dismiss() {
        mDia.dismiss();
    }
}
