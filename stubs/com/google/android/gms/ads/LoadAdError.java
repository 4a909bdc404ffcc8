/*
 * Stand-in for AdMob's load error.
 */
package com.google.android.gms.ads;

/**
 * No code or message, unlike AdMob's.
 */
public class LoadAdError {
}
