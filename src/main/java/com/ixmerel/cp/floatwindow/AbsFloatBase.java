package com.ixmerel.cp.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * A window floating over other apps. The constructor calls create(), where a subclass inflates its
 * view and may change mViewMode and mGravity; show() adds the view to the WindowManager with those
 * settings. If adding fails (for example without the overlay permission), onAddWindowFailed is called.
 */
public abstract class AbsFloatBase {
    /** Full screen, takes touches. */
    public static final int FULLSCREEN_TOUCHABLE = 1;
    /** Full screen, touches pass through. */
    public static final int FULLSCREEN_NOT_TOUCHABLE = 2;
    /** Sized to its content, takes touches. */
    public static final int WRAP_CONTENT_TOUCHABLE = 3;
    /** Sized to its content, touches pass through. */
    public static final int WRAP_CONTENT_NOT_TOUCHABLE = 4;

    protected Context mContext;
    protected WindowManager mWindowManager;
    protected View mInflate;
    /**
     * Defaults are content-sized, touchable and centred; a subclass changes them in create(),
     * before show() reads them.
     */
    protected int mViewMode = WRAP_CONTENT_TOUCHABLE;
    protected int mGravity = Gravity.CENTER;
    private boolean mAdded;

    /**
     * create() runs before the subclass's field initializers, so a subclass field set in create()
     * is overwritten if that field also has an initializer.
     */
    public AbsFloatBase(Context context) {
        mContext = context;
        create();
    }

    /**
     * An override must call super.create(), or mWindowManager stays null and show() fails.
     */
    public void create() {
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }

    protected View inflate(int layoutId) {
        mInflate = View.inflate(mContext, layoutId, null);
        return mInflate;
    }

    protected View findView(int id) {
        return mInflate.findViewById(id);
    }

    public synchronized void show() {
        // Later show() calls only make the view visible again; mode and gravity changes after the
        // first add are ignored.
        if (mAdded) {
            mInflate.setVisibility(View.VISIBLE);
            return;
        }
        boolean full = mViewMode == FULLSCREEN_TOUCHABLE || mViewMode == FULLSCREEN_NOT_TOUCHABLE;
        int size = full ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        // FLAG_NOT_FOCUSABLE leaves key input and back presses with the app underneath.
        int flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        if (mViewMode == FULLSCREEN_NOT_TOUCHABLE || mViewMode == WRAP_CONTENT_NOT_TOUCHABLE) {
            flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }
        // From Android 8.0 (O) overlays must use TYPE_APPLICATION_OVERLAY; older versions take
        // TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // Width and height share one size: full screen fills both, wrap fits both to content.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size, type, flags, PixelFormat.TRANSLUCENT);
        params.gravity = mGravity;
        try {
            mWindowManager.addView(mInflate, params);
            mAdded = true;
        } catch (Exception e) {
            // mAdded stays false here, so a later show() tries adding again.
            onAddWindowFailed(e);
        }
    }

    public abstract void onAddWindowFailed(Exception e);
}
