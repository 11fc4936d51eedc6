package com.ixmerel.cp.bean;

/**
 * One column of a PhoneAttributeBean; nothing reads its fields yet.
 */
public class PhoneAttributeColumnBean {
}
