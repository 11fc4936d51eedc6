/*
 * Callback with one parameterless receive() method, carrying no data.
 */
package com.ixmerel.cp.interceptors;

public interface AccessibilityListener {
    void receive();
}
