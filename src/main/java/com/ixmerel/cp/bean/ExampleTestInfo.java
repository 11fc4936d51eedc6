/*
 * Holds a single public string id and nothing else; it starts null.
 */
package com.ixmerel.cp.bean;

public class ExampleTestInfo {

    public String id;

}
