/*
 * Runs a daily sign-in popup that offers a high sign-in, gated behind a rewarded video, for a
 * five-second window and then falls back to a normal sign-in that shows a feed ad instead. The
 * isHighSign flag drives both the layout in flushView and the server call in signIn. The countdown
 * timer relabels the button every second and, when it finishes, clears the flag and redraws.
 * getSignList fills the seven day labels and the remaining-count tip from the server. signIn posts
 * the sign-in, opens a MoneyRewardDialog with the amount and reloads the list. Dismissing releases
 * the feed ad and cancels the timer.
 */
package com.ixmerel.cp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixmerel.cp.R;
import com.ixmerel.cp.adUtils.ADPlayerUtils;
import com.ixmerel.cp.adUtils.FeedAdUtils;
import com.ixmerel.cp.bean.SignInBean;
import com.ixmerel.cp.interceptors.ADSDKListener;
import com.ixmerel.cp.net.ServerApi;
import com.ixmerel.cp.net.interceptors.OnResponseListener;
import com.ixmerel.cp.utils.JsonParser;
import com.ixmerel.cp.utils.ToastUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeSignDialog {
    public Context mContext;
    public Dialog mDia;
    public View mView;
    public TextView tv_signTitleTip;
    public ImageView img_bg;
    public TextView tv_sign;
    public TextView tv_signButtonTip;
    /**
     * Seven day labels in order, index i holding day i+1; getSignList indexes them with checkNo -
     * 1, so checkNo must lie in 1..7.
     */
    public ArrayList<TextView> tvDays = new ArrayList<>();
    /**
     * Starts true and is cleared either when the timer finishes or when the video ad fails;
     * nothing sets it back to true.
     */
    public boolean isHighSign = true;
    public FrameLayout frameLayout;
    public FeedAdUtils feedAdUtils;

    public HomeSignDialog(Context context) {
        this.mContext = context;
        feedAdUtils = new FeedAdUtils(mContext);
        init();
    }


    private void init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_sign_day, null);
        final Window dialogWindow = mDia.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        frameLayout = mView.findViewById(R.id.frameLayout);
        tv_signTitleTip = mView.findViewById(R.id.tv_signTitleTip);
        tv_sign = mView.findViewById(R.id.tv_sign);
        tv_signButtonTip = mView.findViewById(R.id.tv_signButtonTip);
        img_bg = mView.findViewById(R.id.img_bg);
        tvDays.add(mView.findViewById(R.id.tv_day1));
        tvDays.add(mView.findViewById(R.id.tv_day2));
        tvDays.add(mView.findViewById(R.id.tv_day3));
        tvDays.add(mView.findViewById(R.id.tv_day4));
        tvDays.add(mView.findViewById(R.id.tv_day5));
        tvDays.add(mView.findViewById(R.id.tv_day6));
        tvDays.add(mView.findViewById(R.id.tv_day7));
        flushView();
        tv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("点击签到");
                // In high mode the click first plays a rewarded video: success signs in as high,
                // error switches to normal and signs in as normal, and skip signs in nothing. The
                // error path does not redraw, so the layout keeps its high look until the timer's
                // onFinish runs flushView.
                if (isHighSign) {
                    new ADPlayerUtils(mContext).showAD(new ADSDKListener() {
                        @Override
                        public void error() {
                            isHighSign = false;
                            signIn();
                        }

                        @Override
                        public void success() {
                            signIn();
                        }

                        @Override
                        public void skip() {

                        }
                    });
                } else {
                    signIn();
                }
            }
        });
        mView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Cancelling the timer keeps onFinish from redrawing and loading a feed ad after the
        // dialog has closed.
        mDia.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                feedAdUtils.destroy();
                if (timer != null) {
                    timer.cancel();
                }
            }
        });
        mDia.show();
        mDia.setContentView(mView);
        mDia.setCancelable(false);
        mDia.setCanceledOnTouchOutside(false);
        // timer has a field initializer, and those run before the constructor body, so it already
        // exists here even though it is declared further down; it starts only after the views are
        // bound because onTick writes to tv_sign.
        timer.start();
        getSignList();
    }


    private void flushView() {
        img_bg.setImageResource(isHighSign ? R.drawable.ic_sign_dialog_bg_large : R.drawable.ic_sign_dialog_bg_small);
        tv_sign.setSelected(isHighSign);
        tv_sign.setText(isHighSign ? "高级签到" : "普通签到(50金币)");
        frameLayout.setVisibility(isHighSign ? View.GONE : View.VISIBLE);
        tv_signButtonTip.setVisibility(isHighSign ? View.VISIBLE : View.GONE);
        // The ad listener is replaced on each redraw; on an ad error the empty frame is hidden and
        // the large background is restored.
        feedAdUtils.setListener(new ADSDKListener() {
            @Override
            public void error() {
                frameLayout.setVisibility(View.GONE);
                img_bg.setImageResource(R.drawable.ic_sign_dialog_bg_large);
            }

            @Override
            public void success() {

            }

            @Override
            public void skip() {

            }
        });
        if (!isHighSign) {
            feedAdUtils.showAD(frameLayout, "102420810");
        }
    }


    public void dismiss() {
        mDia.dismiss();
    }

    public void show() {
        mDia.show();
    }

    /**
     * Five seconds with one-second ticks; integer division gives the label number, so 4987 ms left
     * shows "4s".
     */
    public CountDownTimer timer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_sign.setText("高级签到（" + millisUntilFinished / 1000 + "s）");
        }

        @Override
        public void onFinish() {
            isHighSign = false;
            flushView();
        }
    };


    private void getSignList() {
        ServerApi.getSignList(new OnResponseListener() {
            @Override
            public void onSuccess(Object obj) {
                // A null or empty array leaves the labels unchanged; an entry that fails to parse
                // is logged and the loop moves on to the next one.
                JSONArray jsonArray = (JSONArray) obj;
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            SignInBean signInBean = JsonParser.fromJson(jsonArray.getJSONObject(i).toString(), SignInBean.class);
                            if (signInBean != null) {
                                // checkStatus 0 shows "已签到", any other value shows the day number,
                                // so checkNo 3 with status 1 sets tvDays[2] to "第3天".
                                tvDays.get(signInBean.getCheckNo() - 1).setText(signInBean.getCheckStatus() == 0 ? "已签到" : "第" + signInBean.getCheckNo() + "天");
                                if (signInBean.getTodayStatus() == 1) {
                                    // Only the entry whose todayStatus is 1 sets the tip;
                                    // remaining is checkAllCount minus checkDetailCount, so 3 and
                                    // 1 give 2.
                                    tv_signTitleTip.setText("每日可签到" + signInBean.getCheckAllCount() + "次，今日剩余" + (signInBean.getCheckAllCount() - signInBean.getCheckDetailCount()) + "次");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(String code, String msg, String msgZN) {
            }
        });
    }

    private void signIn() {
        // isHighSign is read at call time, so after a video error has cleared it this becomes a
        // normal sign-in.
        ServerApi.signIn(isHighSign, new OnResponseListener() {
            @Override
            public void onSuccess(Object obj) {
                // The reward arrives as a string; null or empty becomes 0, otherwise it is parsed,
                // so "120" gives 120.0.
                String giveNum = (String) obj;
                // The reward dialog is created without being kept, then the list is reloaded so
                // the day labels and the remaining count reflect this sign-in.
                new MoneyRewardDialog(mContext, TextUtils.isEmpty(giveNum) ? 0 : Double.parseDouble(giveNum), null);
                getSignList();
            }

            @Override
            public void onError(String code, String msg, String msgZN) {
                ToastUtil.showToast(mContext, "" + msg);
            }
        });
    }
}
