/*
 * Builds a full-width reward dialog, shows it at once, and makes it non-cancelable; it first
 * presents a closed red packet and then reveals the reward when the open image is tapped. The
 * constructor stores the context and amount, then calls init, which inflates the layout, fills
 * both amount texts, wires the open and close images, and shows the dialog. show and dismiss only
 * forward to the wrapped Dialog.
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
import com.ixmerel.cp.utils.DataUtils;
import com.ixmerel.cp.utils.StringUtils;

public class LuckyRedPackageRewardDialog {

    public Dialog mDia;
    public View mView;
    public Context mContext;
    public ImageView img_light;
    public ImageView img_bg;
    public TextView tv_gold;
    public TextView tv_money;
    public LinearLayout ll_content;
    public ImageView img_open;
    public double money;

    public LuckyRedPackageRewardDialog(Context mContext, double money){
        this.mContext = mContext;
        this.money=money;
        init();
    }

    //new的时候初始化
    private void init() {
        // init shows the dialog before setContentView, so the content is attached to a window that
        // is already visible.
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_lucky_red_package, null);
        Window window = mDia.getWindow();
        //去除dialog内边框
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        layoutParam.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParam);
        img_light=mView.findViewById(R.id.img_light);
        img_bg=mView.findViewById(R.id.img_bg);
        img_open=mView.findViewById(R.id.img_open);
        tv_gold=mView.findViewById(R.id.tv_goldNum);
        tv_money=mView.findViewById(R.id.tv_money);
        ll_content=mView.findViewById(R.id.ll_content);

        // The amount is the raw double joined to a string, so 5000 displays as "+5000.0".
        tv_gold.setText("+"+money);
        // The second figure is the amount divided by 10000 before formatting, e.g. 5000 becomes
        // div(5000, 10000) = 0.5 and is then passed to getAmountText with 元 appended.
        tv_money.setText("≈"+ StringUtils.getAmountText(DataUtils.div(money, 10000.0))+"元");
        // Tapping open switches to the revealed state. The light is hidden but keeps its space
        // (INVISIBLE), the open image leaves the layout (GONE) and the content appears. Nothing
        // here switches back, so the reveal is one-way for this instance.
        img_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_light.setVisibility(View.INVISIBLE);
                img_bg.setImageResource(R.drawable.ic_lucky_reward_red_dialog_bg_2);
                img_open.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);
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
        // Back presses and outside touches do not close the dialog, so the user can leave only
        // through img_close.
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
