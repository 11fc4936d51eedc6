package com.ixmerel.cp.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures into ImageViews with Glide. The source is what Glide takes: a URL or file path, a
 * drawable resource id, a Uri. Nothing is loaded for a finishing or destroyed activity.
 */
public class ImageLoadUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        // Glide throws for a destroyed activity; this check skips the load instead.
        if (isGone(context)) return;
        Glide.with(context).load(url).into(imageView);
    }

    /** Loads the picture cropped to a circle (avatars). */
    public static void loadRoundImage(Context context, Object source, ImageView imageView) {
        if (isGone(context)) return;
        Glide.with(context).load(source).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    private static boolean isGone(Context context) {
        // Contexts that are not activities, such as the application, are always loaded.
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
