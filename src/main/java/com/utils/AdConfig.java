/*
 * Holds the ad settings as mutable static fields shared by the whole process, so a change is seen
 * by every screen created afterwards; the tests rely on this by assigning adNetwork and the backup
 * fields directly. On and off flags are the strings "0" and "1" rather than booleans, and
 * adNetwork holds an upper-case network name such as ADMOB.
 */
package com.utils;

/**
 * Ad settings, read by every screen. SplashActivity may overwrite them from the server at
 * onlineConfigUrl when loadOnlineConfig is "1".
 */
public class AdConfig {
    public static String adNetwork = "ADMOB";
    public static String backupAdNetwork = "";
    public static String backupAdEnabled = "0";

    public static String admobBannerId = "";
    public static String admobInterstitialId = "";
    public static String facebookBannerId = "";
    public static String facebookInterstitialId = "";
    public static boolean fanTestMode = false;
    public static String mopubBannerId = "";
    public static String mopubInterstitialId = "";
    public static String applovinBannerId = "";
    public static String applovinInterstitialId = "";
    public static String startAppId = "";
    public static int intervalInterstitial = 0;

    public static String statusApp = "";
    public static String linkRedirect = "";

    public static String loadOnlineConfig = "1";
    /**
     * Address of the online settings. Empty names no server, so the fetch fails and the defaults
     * above stay.
     */
    public static String onlineConfigUrl = "";
}
