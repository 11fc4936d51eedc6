/*
 * Groups TypeBean entries under a page name; both fields are final and set once.
 */
package com.ixmerel.cp.bean;

public class TypePagerBean {
    public final String name;
    public final TypeBean[] typeList;

    public TypePagerBean(String name, TypeBean[] typeList) {
        this.name = name;
        this.typeList = typeList;
    }
}
