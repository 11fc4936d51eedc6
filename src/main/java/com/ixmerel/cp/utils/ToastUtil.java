package com.ixmerel.cp.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @description 封装 Toast
 */
public class ToastUtil {
    
    /**
     * A single shared Toast is reused so a new message replaces the current one instead of
     * queueing behind it.
     */
    public static Toast mToast;
    
    public static void showToast(Context context, String content) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Messages longer than 10 characters stay on screen for the long duration.
        int duration = content.length() > 10 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        if (mToast == null) {
            mToast = Toast.makeText(context, content, duration);
        } else {
            mToast.setText(content);
            mToast.setDuration(duration);
        }
        mToast.show();
    }
    
    /**
     * Here duration is in seconds, not a Toast constant. The toast is re-shown until that time
     * runs out.
     */
    public static void showToast(Context context, String content, int duration) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (mToast == null) {
            mToast = Toast.makeText(context, content, Toast.LENGTH_LONG);
        } else {
            mToast.setText(content);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        showTimeToast(mToast, duration * 1000);
    }
    
    /** The timer of the timed toast now showing; a newer one cancels it. */
    private static Timer mTimer;

    public static void showTimeToast(Toast toast, int time) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        final Timer timer = new Timer();
        mTimer = timer;
        TimerTask task = new TimerTask() {
            public void run() {
                toast.show();
            }
        };
        // The toast is re-shown every 3 seconds, starting at once, until the task below ends it.
        timer.schedule(task, 0, 3000);
        // After time milliseconds this cancels both the toast and the repeating timer, unless a
        // newer timed toast has cancelled this timer first.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
            }
        }, time);
    }
}
