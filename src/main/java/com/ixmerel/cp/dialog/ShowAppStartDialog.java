/*
 * Shows the start-up agreement prompt as a full-width dialog that cannot be cancelled. Its title
 * and body come from the layout with the placeholder app_name replaced by the app's name. Agreeing
 * calls agreeListener.agree and closes the dialog. Declining finishes the host activity, calls
 * disAgree, and closes it. setAgreementLinks runs last in init, after setContentView, on the body
 * text that already has the name substituted.
 */
package com.ixmerel.cp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixmerel.cp.R;
import com.ixmerel.cp.activity.WebViewActivity;
import com.ixmerel.cp.interceptors.AgreeListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShowAppStartDialog {

    public Dialog mDia;
    public View mView;
    public Context mContext;
    public TextView bt_cancel, bt_sure;
    public AgreeListener agreeListener;

    public ShowAppStartDialog(Context mContext, AgreeListener agreeListener){
        this.agreeListener = agreeListener;
        this.mContext = mContext;
        init();
    }

    //new的时候初始化
    private void init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_app_start, null);
        Window window = mDia.getWindow();
        //去除dialog内边框
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        layoutParam.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParam);
        TextView tv_title = mView.findViewById(R.id.tv_title);
        String title = tv_title.getText().toString();
        // replaceAll treats its first argument as a regex and its second as a replacement pattern,
        // so a $ or backslash in the app name would be interpreted rather than copied.
        title = title.replaceAll("app_name", mContext.getResources().getString(R.string.app_name));
        tv_title.setText(title);

        TextView tv_content = mView.findViewById(R.id.tv_content);
        String content = tv_content.getText().toString();
        content = content.replaceAll("app_name", mContext.getResources().getString(R.string.app_name));
        tv_content.setText(content);

        bt_cancel = mView.findViewById(R.id.bt_cancel);
        bt_sure = mView.findViewById(R.id.bt_sure);
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called with no null check, so the constructor needs a non-null
                // AgreeListener.
                agreeListener.agree();
                mDia.dismiss();
            }
        });
        // The decline handler casts mContext to Activity, so the dialog must be built with an
        // Activity context. The activity is asked to finish before disAgree runs and before the
        // dialog is dismissed.
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)mContext).finish();
                agreeListener.disAgree();
                mDia.dismiss();
            }
        });

        mDia.show();
        mDia.setContentView(mView);
        mDia.setCancelable(false);
        mDia.setCanceledOnTouchOutside(false);

        setAgreementLinks(tv_content);
    }

    public void dismiss(){
        mDia.dismiss();
    }
    public void show(){
        mDia.show();
    }

    /**
     * Wraps the view's current text in one SpannableString. For every occurrence of each bracketed
     * title, it adds a ClickableSpan and a colorPrimary color span. The user agreement opens
     * WebViewActivity with 0 and the privacy policy with 1. Both loops add spans to the same
     * SpannableString, so the later setText carries the earlier links as well. If neither title
     * appears, the text and movement method stay unchanged.
     */
    public void setAgreementLinks(TextView textView) {

        // toString keeps only plain characters, so spans that were already on the TextView are
        // replaced by the ones added below.
        String text = textView.getText().toString();

        SpannableString spannableString = new SpannableString(text);

        Pattern agreementPattern = Pattern.compile("《用户协议》");
        Matcher agreementMatcher = agreementPattern.matcher(text);
        while (agreementMatcher.find()) {

            //设置可点击文字
            spannableString.setSpan(new ClickableSpan() {

                @Override

                public void onClick(View widget) {
                    WebViewActivity.goWebView(mContext,0);
                }

            }, agreementMatcher.start(), agreementMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //设置文字颜色
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary)), agreementMatcher.start(), agreementMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannableString);

            // LinkMovementMethod is what routes taps to ClickableSpan; without it the titles would
            // be coloured but not clickable.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }


        Pattern privacyPattern = Pattern.compile("《隐私政策》");
        Matcher privacyMatcher = privacyPattern.matcher(text);
        while (privacyMatcher.find()) {

            //设置可点击文字
            spannableString.setSpan(new ClickableSpan() {

                @Override

                public void onClick(View widget) {
                  WebViewActivity.goWebView(mContext,1);
                }

            }, privacyMatcher.start(), privacyMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //设置文字颜色
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary)), privacyMatcher.start(), privacyMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannableString);

            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }
}
