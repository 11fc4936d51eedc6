// Stand-in for Toasty (es.dmoral.toasty, not served here): a Toast whose view is a rounded frame tinted by kind
// (error, success, info, warning, normal) with an optional icon and the message. The colours and the icon are the
// app resources named in es.dmoral.toasty.R.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {
    public static Toast normal(Context context, CharSequence message, int duration) {
        return kind(context, message, R.color.normalColor, null, duration);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        // Toasty shows an icon on error, info and warning toasts; this stub shows none.
        return kind(context, message, R.color.errorColor, null, duration);
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return kind(context, message, R.color.successColor, context.getDrawable(R.drawable.ic_check_white_24dp), duration);
    }

    public static Toast info(Context context, CharSequence message, int duration) {
        return kind(context, message, R.color.infoColor, null, duration);
    }

    public static Toast warning(Context context, CharSequence message, int duration) {
        return kind(context, message, R.color.warningColor, null, duration);
    }

    private static Toast kind(Context context, CharSequence message, int colorRes, Drawable icon, int duration) {
        return custom(context, message, icon, context.getColor(colorRes), context.getColor(R.color.defaultTextColor),
                duration, icon != null, true);
    }

    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor, int textColor,
                               int duration, boolean withIcon, boolean shouldTint) {
        Toast toast = Toast.makeText(context, message, duration);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout frame = new LinearLayout(context);
        frame.setGravity(Gravity.CENTER_VERTICAL);
        frame.setPadding((int) (16 * density), (int) (10 * density), (int) (16 * density), (int) (10 * density));
        if (shouldTint) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(tintColor);
            background.setCornerRadius(24 * density);
            frame.setBackground(background);
        }
        if (withIcon && icon != null) {
            ImageView iconView = new ImageView(context);
            iconView.setImageDrawable(icon);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density));
            params.rightMargin = (int) (8 * density);
            frame.addView(iconView, params);
        }
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(textColor);
        frame.addView(text);
        toast.setView(frame);
        return toast;
    }
}
