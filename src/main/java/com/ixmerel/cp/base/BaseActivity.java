package com.ixmerel.cp.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixmerel.cp.adUtils.ADPlayerUtils;

import butterknife.ButterKnife;

/**
 * Base of the Java pages: sets the content view from getLayoutId(), binds the ButterKnife views and
 * clicks, runs initViews(), then shows the page's interstitial ("inner") ad unless initViews turned
 * isLoadInnerAd off.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public boolean isLoadInnerAd = true;

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must exist before ButterKnife.bind looks them up.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Runs after binding so bound views are usable; a subclass turns the ad off by clearing
        // isLoadInnerAd here.
        initViews();
        if (isLoadInnerAd) {
            // A new ADPlayerUtils is made on every onCreate, including recreation.
            new ADPlayerUtils(this).showInnerFullAd("102420809");
        }
    }
}
