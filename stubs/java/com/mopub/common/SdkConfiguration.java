package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

/** Stand-in (see {@link MoPub}): the settings the SDK starts with; nothing reads them here. */
public class SdkConfiguration {
    public static class Builder {
        public Builder(String adUnitId) {
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
