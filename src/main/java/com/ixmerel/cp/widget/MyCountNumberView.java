package com.ixmerel.cp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A text view that counts its number up (or down) from one value to another.
 */
public class MyCountNumberView extends AppCompatTextView {

    private static final long DURATION = 1000L;

    private ValueAnimator animator;

    public MyCountNumberView(Context context) {
        super(context);
    }

    public MyCountNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows each value between from and to with the given format (e.g. "%1$01.2f"); the text ends
     * on to. Locale.US keeps a dot decimal point, so the shown text parses back as a number.
     */
    public void showNumberWithAnimation(float from, float to, String format) {
        if (animator != null) {
            // Without cancelling, the previous run would keep writing its values over the new one.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION);
        // The value is a boxed Float, so format needs a floating conversion; %d throws
        // IllegalFormatConversionException.
        animator.addUpdateListener(a -> setText(String.format(Locale.US, format, (Float) a.getAnimatedValue())));
        // The start value is shown at once, before the first animation frame.
        setText(String.format(Locale.US, format, from));
        animator.start();
    }
}
