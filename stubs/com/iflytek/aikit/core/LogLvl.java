// Stand-in for iFlytek AIKit (com.iflytek.aikit, not served here): SDK log levels.
package com.iflytek.aikit.core;

public enum LogLvl {
    VERBOSE, DEBUG, INFO, WARN, ERROR, OFF
}
