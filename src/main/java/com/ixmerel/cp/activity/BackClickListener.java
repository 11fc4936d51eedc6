/*
 * Click handler that closes the WebViewActivity passed to its constructor, wired to that screen's
 * title-bar back button.
 */
package com.ixmerel.cp.activity;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final WebViewActivity activity;

    public BackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
