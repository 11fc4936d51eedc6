/*
 * Holds a name, an int image resource and a list of column beans for one phone attribute, each
 * read and replaced through plain accessors.
 */
package com.ixmerel.cp.bean;

import java.util.ArrayList;

public class PhoneAttributeBean {
    private String name;
    private int imageResource;
    /**
     * The constructor does not set this, so getColumnBeans returns null until setColumnBeans is
     * called.
     */
    private ArrayList<PhoneAttributeColumnBean> columnBeans;

    public PhoneAttributeBean(String name, int imageResource) {
        this.name = name;
        this.imageResource = imageResource;
    }

    public ArrayList<PhoneAttributeColumnBean> getColumnBeans() {
        return columnBeans;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getName() {
        return name;
    }

    public void setColumnBeans(ArrayList<PhoneAttributeColumnBean> columnBeans) {
        this.columnBeans = columnBeans;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public void setName(String name) {
        this.name = name;
    }
}
