package byte0;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/** Number reading for the life-restart data and the press effect of its buttons. */
public final class NumberUtils {

    private NumberUtils() {
    }

    /** Whole-number value of a number or of its text ("12", "12.0" as Gson writes numbers); else 0. */
    public static int toInt(Object value) {
        if (value instanceof Number) {
            // intValue truncates, so 12.9 gives 12.
            return ((Number) value).intValue();
        }
        // A null value becomes "", which fails both parses and gives 0.
        String text = value == null ? "" : value.toString().trim();
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            try {
                // Fractions truncate toward zero, so "12.7" gives 12 and "-1.5" gives -1. Doubles
                // beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
                return (int) Double.parseDouble(text);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    /** Dims the view while it is pressed; the click still goes to its click listener. */
    @SuppressLint("ClickableViewAccessibility")
    public static void addClickEffect(View view) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                v.setAlpha(0.6f);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.setAlpha(1f);
            }
            // Returning false leaves the event to the view, so its click still fires.
            return false;
        });
    }
}
