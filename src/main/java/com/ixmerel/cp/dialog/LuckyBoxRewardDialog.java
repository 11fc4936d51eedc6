/*
 * Shows a three-stage lucky-box popup: a closed box with an open button, then an opening
 * background while a rewarded video plays, and finally the revealed reward in ll_content. The
 * amount and its yuan value are written at init but become visible only in the last stage. step
 * counts nextStep calls: the click moves it to 1 and starts the video, and a video success or
 * error calls nextStep again to reach the reveal. A skip leaves the popup at stage one, and the
 * close button dismisses at any stage.
 */
package com.ixmerel.cp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmerel.cp.R;
import com.ixmerel.cp.adUtils.ADPlayerUtils;
import com.ixmerel.cp.interceptors.ADSDKListener;
import com.ixmerel.cp.utils.DataUtils;
import com.ixmerel.cp.utils.StringUtils;

public class LuckyBoxRewardDialog {
    public Context mContext;
    public Dialog mDia;
    public View mView;
    public ImageView img_light;
    public ImageView img_bg;
    public ImageView img_open;
    public double money;
    public TextView tv_gold;
    public TextView tv_money;
    public LinearLayout ll_content;
    /**
     * Incremented before branching, so 1 means the video stage and any higher value means the
     * reveal.
     */
    public int step = 0;

    public LuckyBoxRewardDialog(Context context, double money) {
        this.mContext = context;
        this.money = money;
        init();
    }


    private void init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_lucky_box, null);
        final Window dialogWindow = mDia.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        img_light = mView.findViewById(R.id.img_light);
        img_bg = mView.findViewById(R.id.img_bg);
        img_open = mView.findViewById(R.id.img_open);
        tv_gold = mView.findViewById(R.id.tv_goldNum);
        tv_money = mView.findViewById(R.id.tv_money);
        ll_content = mView.findViewById(R.id.ll_content);
        tv_gold.setText("+" + money);
        // Yuan is money divided by 10000, so 5000 shows "+5000.0" and 0.5 before getAmountText
        // formats it.
        tv_money.setText("≈" + StringUtils.getAmountText(DataUtils.div(money, 10000.0)) + "元");
        // img_open is hidden on the first step, and a hidden view takes no clicks, so the box
        // cannot be opened twice.
        img_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextStep();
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

    public void dismiss() {
        mDia.dismiss();
    }

    public void show() {
        mDia.show();
    }

    private void nextStep() {
        step++;
        if (step == 1) {
            img_open.setVisibility(View.GONE);
            img_bg.setImageResource(R.drawable.ic_lucky_reward_box_dialog_bg_2);
            // Success and error both move on to the reveal, so the reward appears whether or not
            // the video played; a skip leaves only the close button usable.
            new ADPlayerUtils(mContext).showAD(new ADSDKListener() {
                @Override
                public void error() {
                    nextStep();
                }

                @Override
                public void success() {
                    nextStep();
                }

                @Override
                public void skip() {
                }
            });
        } else {
            img_bg.setImageResource(R.drawable.ic_lucky_reward_box_dialog_bg_3);
            img_light.setVisibility(View.INVISIBLE);
            img_open.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);
        }
    }


}
