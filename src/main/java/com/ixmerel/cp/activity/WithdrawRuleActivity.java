package com.ixmerel.cp.activity;

import android.widget.TextView;

import com.ixmerel.cp.R;
import com.ixmerel.cp.base.BaseActivity;

/**
 * The rules of the video-withdraw page, opened from its rule icon.
 */
public class WithdrawRuleActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_rule;
    }

    @Override
    public void initViews() {
        // The title bar's back area only closes this page.
        findViewById(R.id.rl_titleBack).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("观看规则");
    }
}
