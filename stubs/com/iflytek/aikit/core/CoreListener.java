// Stand-in for iFlytek AIKit (com.iflytek.aikit, not served here): the SDK's authorisation outcome.
package com.iflytek.aikit.core;

public interface CoreListener {
    void onAuthStateChange(ErrType type, int code);
}
