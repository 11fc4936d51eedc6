/*
 * Serializable entry whose image resource and name are set at construction, with a speed string
 * left null until assigned.
 */
package com.ixmerel.cp.bean;

import java.io.Serializable;

public class TestAppBean implements Serializable {
    public int imageResource;
    public String name;
    public String speed;

    public TestAppBean(int imageResource, String name) {
        this.imageResource = imageResource;
        this.name = name;
    }
}
