// Stand-in for iFlytek AIKit (com.iflytek.aikit, not served here): where an SDK state change comes from.
package com.iflytek.aikit.core;

public enum ErrType {
    AUTH, HTTP, OTHER
}
