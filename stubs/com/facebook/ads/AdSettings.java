/*
 * Stand-in for Facebook Audience Network's settings.
 */
package com.facebook.ads;

public class AdSettings {
    /**
     * Ignored; the real call toggles test ads.
     */
    public static void setTestMode(boolean testMode) {
    }
}
