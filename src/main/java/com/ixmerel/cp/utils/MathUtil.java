package com.ixmerel.cp.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtil {

    /** v1 / v2 without binary rounding noise, e.g. div(1990, 100) is 19.9; 10 decimals kept. */
    public static double div(double v1, double v2) {
        // A v2 of 0 throws ArithmeticException; valueOf keeps 0.1 as 0.1, not its binary value.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), 10, RoundingMode.HALF_UP).doubleValue();
    }
}
