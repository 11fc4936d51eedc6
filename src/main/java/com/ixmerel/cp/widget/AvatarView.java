package com.ixmerel.cp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An avatar image with a ring drawn around it as progress goes from 0 to 100; reaching 100 tells
 * the callback the selection animation has ended.
 */
public class AvatarView extends AppCompatImageView {

    public interface AnimCallback {
        void animEnd();
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private int currentProgress;
    private AnimCallback callback;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        // 4dp in pixels, e.g. 12px at density 3.
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.parseColor("#FF5C8D"));
    }

    public void setCallback(AnimCallback callback) {
        this.callback = callback;
    }

    /** Progress is clamped to 0..100; the callback runs once each time 100 is reached. */
    public void setCurrentProgress(int progress) {
        int clamped = Math.max(0, Math.min(100, progress));
        // Compared with the previous value: setting 100 twice fires once; dropping below and
        // returning to 100 fires again.
        boolean reachedEnd = clamped == 100 && currentProgress != 100;
        // Stored before the callback, so a callback that sets progress again sees 100 already.
        currentProgress = clamped;
        invalidate();
        if (reachedEnd && callback != null) {
            callback.animEnd();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentProgress > 0) {
            // The stroke is centred on the arc; insetting by half its width keeps the ring from
            // being clipped at the view edges.
            float inset = ringPaint.getStrokeWidth() / 2;
            ringBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
            // Starts at 12 o'clock and runs clockwise at 3.6 degrees per percent; 25 draws 90
            // degrees.
            canvas.drawArc(ringBounds, -90, currentProgress * 3.6f, false, ringPaint);
        }
    }
}
