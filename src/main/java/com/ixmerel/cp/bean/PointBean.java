/*
 * Serializable pair of float coordinates, both zero until assigned.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;

public class PointBean implements Serializable {
    public float x;
    public float y;
}
