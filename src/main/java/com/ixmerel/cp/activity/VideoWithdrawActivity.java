/*
 * Screen where the user watches rewarded video ads to build up a cash balance toward a withdrawal.
 * On start it fills the balance header from the cached user info and fires three independent
 * server requests: the sign-in days, the reward records and the scrolling withdrawal banner. It
 * then tries to play an ad at once. A finished ad is reported to the server, which returns the
 * amount earned. That report triggers a reward dialog, a refetch of user info that redraws the
 * header, and reloads of the lists. Back presses, the withdraw button and the reward dialog all
 * lead to a dialog whose accept path plays another ad through the same guarded showAD entry point.
 */
package com.ixmerel.cp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerel.cp.MyApplication;
import com.ixmerel.cp.R;
import com.ixmerel.cp.adUtils.ADPlayerUtils;
import com.ixmerel.cp.adapter.VideoWithdrawRecordsAdapter;
import com.ixmerel.cp.adapter.VideoWithdrawSignDayAdapter;
import com.ixmerel.cp.base.BaseActivity;
import com.ixmerel.cp.bean.RewardRecordInfo;
import com.ixmerel.cp.bean.SeeVideoResult;
import com.ixmerel.cp.bean.SignInfo;
import com.ixmerel.cp.bean.UserInfo;
import com.ixmerel.cp.bean.VideoRewardBarrageInfo;
import com.ixmerel.cp.dialog.VideoWithdrawGetAwayDialog;
import com.ixmerel.cp.dialog.VideoWithdrawGetMoneyDialog;
import com.ixmerel.cp.dialog.VideoWithdrawRewardDialog;
import com.ixmerel.cp.interceptors.ADSDKListener;
import com.ixmerel.cp.interceptors.AgreeListener;
import com.ixmerel.cp.net.ServerApi;
import com.ixmerel.cp.net.interceptors.OnResponseListener;
import com.ixmerel.cp.utils.DataUtils;
import com.ixmerel.cp.utils.ImageLoadUtils;
import com.ixmerel.cp.utils.JsonParser;
import com.ixmerel.cp.utils.SharePreferenceUtils;
import com.ixmerel.cp.utils.ToastUtil;
import com.ixmerel.cp.widget.MyCountNumberView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoWithdrawActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    public MyCountNumberView tv_money;
    @BindView(R.id.tv_subDay)
    public TextView tv_subDay;
    @BindView(R.id.tv_subMoney)
    public TextView tv_subMoney;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.tv_seeSubTime)
    public TextView tv_seeSubTime;
    @BindView(R.id.img_play)
    public ImageView img_play;
    @BindView(R.id.gv_days)
    public GridView gv_days;
    @BindView(R.id.gv_records)
    public GridView gv_records;
    @BindView(R.id.tv_noRecordTip)
    public TextView tv_noRecordTip;
    @BindView(R.id.viewFlipper)
    public ViewFlipper viewFlipper;

    /**
     * Created in initViews before any request is sent, so the response callbacks can always hand
     * them data.
     */
    public VideoWithdrawSignDayAdapter signDayAdapter;
    public VideoWithdrawRecordsAdapter recordsAdapter;

    public ArrayList<SignInfo> signInfos = new ArrayList<>();//签到记录
    public ArrayList<RewardRecordInfo> rewardRecordInfos = new ArrayList<>();//收益记录
    /**
     * Filled from the banner response; each entry becomes one page in viewFlipper.
     */
    public ArrayList<VideoRewardBarrageInfo> barrageInfos = new ArrayList<>();

    /**
     * Local count of ads still rewarded today, passed to every dialog. seeAd lowers it by one, and
     * flushView resets it to the server's figure whenever user info is redrawn.
     */
    public int showAdCount = 0;
    /**
     * True until the first ad callback, error or success, so only that first callback also opens
     * the inner full-screen ad.
     */
    public boolean isLoadFirst = true;
    /**
     * Time of the last showAD call, rejected calls included, used for the 3-second repeat guard.
     */
    public long showTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_withdraw;
    }

    /**
     * Adapters are bound before the requests go out, and the header is drawn from cached user info
     * before the first ad is requested.
     */
    @Override
    public void initViews() {
        signDayAdapter = new VideoWithdrawSignDayAdapter(this);
        gv_days.setAdapter(signDayAdapter);
        recordsAdapter = new VideoWithdrawRecordsAdapter(this);
        gv_records.setAdapter(recordsAdapter);

        flushView();
        getSignList();
        getMoneyRecord();
        getBulletScreens();
        // isLoadInnerAd is a BaseActivity field; it is cleared here before this screen's own ad
        // flow starts.
        isLoadInnerAd = false;
        // Taken from the cached user info so the counter is set even before any server reply.
        showAdCount = MyApplication.getUserInfo().getTodayCorrectAdCount();
        showAD();

        // With a system config value of 1, the play icon is hidden; the submit area's click
        // handler still works.
        if (SharePreferenceUtils.getSystemConfigInfo(this).getValue() == 1) {
            img_play.setVisibility(View.GONE);
        }
    }

    private void flushView() {
        // The animation starts from the number already shown, so a refresh counts up from the old
        // balance; on the first draw the text is empty and it starts from 0.
        double fromMoney = TextUtils.isEmpty(tv_money.getText().toString()) ? 0 : Double.parseDouble(tv_money.getText().toString());
        // The format shows two decimals, e.g. a balance of 3.5 is displayed as 3.50.
        tv_money.showNumberWithAnimation((float) fromMoney, (float) MyApplication.getUserInfo().getCurrentMoney(), "%1$01.2f");
        // Builds the "only X yuan short of withdrawing" line against a 100 yuan target.
        tv_subMoney.setText(new StringBuilder().append("仅差").append(DataUtils.sub(100, MyApplication.getUserInfo().getCurrentMoney())).append("元即可提现").toString());
        // The gap line is hidden at exactly 0 and from 100 up, where no gap is left.
        if (MyApplication.getUserInfo().getCurrentMoney() == 0 || MyApplication.getUserInfo().getCurrentMoney() >= 100) {
            tv_subMoney.setVisibility(View.GONE);
        } else {
            tv_subMoney.setVisibility(View.VISIBLE);
        }
        // The balance is scaled by 100 into an int, e.g. 37.25 becomes 3725. How full the bar
        // looks depends on its max, which is set in the layout.
        progressBar.setProgress((int) (MyApplication.getUserInfo().getCurrentMoney() * 100));
        tv_seeSubTime.setText(MyApplication.getUserInfo().getTodayCorrectAdCount() + "");
        // Reset to the server count here, which undoes seeAd's local decrement once refreshed user
        // info arrives.
        showAdCount = MyApplication.getUserInfo().getTodayCorrectAdCount();
    }

    @OnClick({R.id.back, R.id.rl_withdraw, R.id.rl_submit, R.id.img_rule})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                onBackPressed();
                break;
            case R.id.img_rule://观看规则
                startActivity(new Intent(this, WithdrawRuleActivity.class));
                break;
            case R.id.rl_withdraw://立即提现
                showWithdrawDialog();
                break;
            case R.id.rl_submit://观看视频
                // A zero count from the cached user info blocks playback with a toast saying
                // today's rewards are used up; the guard in showAD is not reached.
                if (MyApplication.getUserInfo().getTodayCorrectAdCount() == 0) {
                    ToastUtil.showToast(this, "今天的奖励次数已用完，请明天再来哦~");
                    return;
                } else {
                    showAD();
                }
                break;
        }
    }

    /*弹幕显示*/
    private void initBulletView() {
        // Builds one inflated banner view per entry and appends it to the flipper; existing
        // children are not removed first.
        for (int i = 0; i < barrageInfos.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_video_title_buttle, null);
            ImageView img_head = view.findViewById(R.id.img_head);
            TextView tv_nickName = view.findViewById(R.id.tv_nickName);
            TextView tv_withdrawMoney = view.findViewById(R.id.tv_withdrawMoney);
            TextView tv_time = view.findViewById(R.id.tv_time);
            ImageLoadUtils.loadRoundImage(this, barrageInfos.get(i).getIconPath(), img_head);
            tv_nickName.setText(barrageInfos.get(i).getNikeName() + "轻松提现了");
            tv_withdrawMoney.setText(barrageInfos.get(i).getPayMoney() + "元");
            // The pay time is shown as a number of minutes ago.
            tv_time.setText(barrageInfos.get(i).getPayTime() + "分钟前");
            viewFlipper.addView(view);
        }
        viewFlipper.startFlipping();
    }

    private void getBulletScreens() {
        ServerApi.getVideoBulletScreens(new OnResponseListener() {
            @Override
            public void onSuccess(Object object) {
                // Cleared before parsing so a repeat response does not add to stale entries.
                barrageInfos.clear();
                JSONArray jsonArray = (JSONArray) object;
                // A null or empty array leaves the flipper untouched and never starts it.
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            if (jsonObject != null) {
                                // Entries that fail to parse, or that the parser returns as null,
                                // are skipped, and the loop continues with the next one.
                                VideoRewardBarrageInfo videoRewardBarrageInfo = JsonParser.fromJson(jsonObject.toString(), VideoRewardBarrageInfo.class);
                                if (videoRewardBarrageInfo != null) {
                                    barrageInfos.add(videoRewardBarrageInfo);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    initBulletView();
                }
            }

            @Override
            public void onError(String code, String message, String content) {

            }
        });

    }

    private void getMoneyRecord() {
        ServerApi.getMoneyRecord(new OnResponseListener() {
            @Override
            public void onSuccess(Object object) {
                // Cleared first, so an empty response shows the no-records tip, although the
                // adapter still holds the list it was last given.
                rewardRecordInfos.clear();
                JSONArray jsonArray = (JSONArray) object;
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            if (jsonObject != null) {
                                RewardRecordInfo rewardRecordInfo = JsonParser.fromJson(jsonObject.toString(), RewardRecordInfo.class);
                                if (rewardRecordInfo != null) {
                                    rewardRecordInfos.add(rewardRecordInfo);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The tip is hidden as soon as the array has any element, even if no element
                    // parsed successfully.
                    tv_noRecordTip.setVisibility(View.GONE);
                    recordsAdapter.setRewardRecordInfos(rewardRecordInfos);
                } else {
                    tv_noRecordTip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String code, String message, String content) {

            }
        });
    }

    private void getSignList() {
        ServerApi.getSignList(new OnResponseListener() {
            @Override
            public void onSuccess(Object object) {
                signInfos.clear();
                // Counts entries whose sign status is 0; entries that fail to parse are never
                // counted.
                int unSignCount = 0;
                JSONArray jsonArray = (JSONArray) object;
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            if (jsonObject != null) {
                                SignInfo signInfo = JsonParser.fromJson(jsonObject.toString(), SignInfo.class);
                                if (signInfo != null) {
                                    signInfos.add(signInfo);
                                    if (signInfo.getSignStatus() == 0) {
                                        ++unSignCount;
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The day count is the array length minus the status-0 count, e.g. 7 entries
                    // with 3 at status 0 gives "4 days until the cash expires".
                    tv_subDay.setText((jsonArray.length() - unSignCount) + "天后现金失效");
                    signDayAdapter.setSignInfos(signInfos);
                }
            }

            @Override
            public void onError(String code, String message, String content) {

            }
        });
    }

    /**
     * Stores the fresh user info globally and redraws the header, so flushView only sees new
     * figures after this reply arrives.
     */
    private void getUserInfo() {
        ServerApi.getUserInfo(SharePreferenceUtils.getUserId(this), new OnResponseListener() {
            @Override
            public void onSuccess(Object object) {
                UserInfo userInfo = (UserInfo) object;
                MyApplication.setUserInfo(userInfo);
                flushView();
            }

            @Override
            public void onError(String code, String message, String content) {

            }
        });
    }

    /**
     * Set while an ad request is in progress so repeated taps do not start a second player.
     */
    public boolean isClickSeeAD = false;

    private void showAD() {
        // The busy flag is dropped once more than 3000 ms have passed since the previous call. If
        // a call at t=0 sets the flag, a call at t=1000 is ignored and a call at t=4500 goes
        // through.
        if (System.currentTimeMillis() - showTime > 3000) {
            isClickSeeAD = false;
        }
        // Updated before the busy check, so a burst of taps less than 3 seconds apart keeps
        // pushing the release further away.
        showTime = System.currentTimeMillis();
        if (isClickSeeAD) return;
        isClickSeeAD = true;
        new ADPlayerUtils(this)
                .showAD(new ADSDKListener() {
                    @Override
                    public void error() {
                        isClickSeeAD = false;
                        // Only the first callback after the screen opens also shows the inner
                        // full-screen ad; later failures just clear the busy flag.
                        if (isLoadFirst) {
                            new ADPlayerUtils(VideoWithdrawActivity.this).showInnerFullAd("YOUR_AD_SLOT_ID");
                        }
                        isLoadFirst = false;
                    }

                    @Override
                    public void success() {
                        // The server is told about the completed view before the flag is cleared;
                        // the reward and refreshes follow from that reply.
                        seeAd();
                        isClickSeeAD = false;
                        if (isLoadFirst) {
                            new ADPlayerUtils(VideoWithdrawActivity.this).showInnerFullAd("YOUR_AD_SLOT_ID");
                        }
                        isLoadFirst = false;
                    }

                    // Skipping leaves isClickSeeAD set, so a new ad can only start once the
                    // 3-second window from showTime has passed.
                    @Override
                    public void skip() {

                    }
                });
    }

    private void seeAd() {
        ServerApi.seeAdPost(new OnResponseListener() {
            @Override
            public void onSuccess(Object object) {
                // The count is lowered before the dialog is built, so the dialog shows the
                // remaining count without waiting for the user-info refresh.
                --showAdCount;
                SeeVideoResult seeVideoResult = (SeeVideoResult) object;
                showRewardDialog(seeVideoResult.getMoney());
                getMoneyRecord();
                // The three reloads run in parallel; getUserInfo ends in flushView, which replaces
                // showAdCount with the server value.
                getUserInfo();
                getSignList();
            }

            @Override
            public void onError(String code, String message, String content) {

            }
        });
    }

    /**
     * The dialog receives the amount just earned and the remaining count; accepting plays the next
     * ad through the same guard.
     */
    private void showRewardDialog(double money) {
        new VideoWithdrawRewardDialog(this, money, showAdCount, new AgreeListener() {
            @Override
            public void agree() {
                showAD();
            }

            @Override
            public void disAgree() {

            }
        });
    }

    /**
     * Offered from the withdraw button; accepting plays an ad, and declining does nothing.
     */
    private void showWithdrawDialog() {
        new VideoWithdrawGetMoneyDialog(this, showAdCount, new AgreeListener() {
            @Override
            public void agree() {
                showAD();
            }

            @Override
            public void disAgree() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly. Declining the dialog finishes the activity, and
        // accepting plays another ad instead.
        new VideoWithdrawGetAwayDialog(this, showAdCount, new AgreeListener() {
            @Override
            public void agree() {
                showAD();
            }

            @Override
            public void disAgree() {
                VideoWithdrawActivity.this.finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed into the same dialog, and false is returned without calling
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
