package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

/** Stand-in (see {@link MoPub}): the ad unit and log level the SDK starts with. */
public class SdkConfiguration {
    private final String mAdUnitId;
    private final MoPubLog.LogLevel mLogLevel;

    private SdkConfiguration(String adUnitId, MoPubLog.LogLevel logLevel) {
        mAdUnitId = adUnitId;
        mLogLevel = logLevel;
    }

    public static class Builder {
        private final String mAdUnitId;
        private MoPubLog.LogLevel mLogLevel = MoPubLog.LogLevel.INFO;

        public Builder(String adUnitId) {
            mAdUnitId = adUnitId;
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            mLogLevel = logLevel;
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(mAdUnitId, mLogLevel);
        }
    }
}
