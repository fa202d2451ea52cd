package com.mopub.common.logging;

/** Stand-in (see com.mopub.common.MoPub): log levels. */
public class MoPubLog {
    public enum LogLevel {
        INFO
    }
}
