package com.ixmerel.cp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixmerel.cp.MyApplication;
import com.ixmerel.cp.bean.EB_PayResult;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls this screen back after a payment; its errCode (0 paid, else not) goes to
 * LoverVipActivity as EB_PayResult. The screen shows nothing and closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // false means the intent was not one WeChat could handle; no callback runs.
        if (!MyApplication.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment responses are passed on; any non-zero errCode, a cancel included, is passed
        // unchanged.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new EB_PayResult(resp.errCode));
        }
        // Always closes, so no blank screen stays on top.
        finish();
    }
}
