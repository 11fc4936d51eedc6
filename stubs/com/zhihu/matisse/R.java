// Stand-in for Matisse's resource class (com.zhihu.matisse.R): its theme lives in the app's res.
package com.zhihu.matisse;

public final class R {
    public static final class style {
        public static final int Matisse_Zhihu = com.ixmerel.cp.R.style.Matisse_Zhihu;
    }
}
