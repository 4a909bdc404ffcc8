/*
 * Stand-in for the MoPub SDK's logging levels.
 */
package com.mopub.common.logging;

public class MoPubLog {
    public enum LogLevel {
        /**
         * MoPub has more levels.
         */
        INFO
    }
}
