// Stand-in for Toasty's resource class (es.dmoral.toasty.R): its resources live in the app's res as toasty_*.
package es.dmoral.toasty;

public final class R {
    public static final class color {
        public static final int errorColor = com.ixmerel.cp.R.color.toasty_errorColor;
        public static final int successColor = com.ixmerel.cp.R.color.toasty_successColor;
        public static final int infoColor = com.ixmerel.cp.R.color.toasty_infoColor;
        public static final int warningColor = com.ixmerel.cp.R.color.toasty_warningColor;
        public static final int normalColor = com.ixmerel.cp.R.color.toasty_normalColor;
        public static final int defaultTextColor = com.ixmerel.cp.R.color.toasty_defaultTextColor;
    }

    public static final class drawable {
        public static final int ic_check_white_24dp = com.ixmerel.cp.R.drawable.toasty_ic_check_white_24dp;
    }
}
