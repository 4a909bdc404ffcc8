/*
 * Stand-in for the Facebook mediation adapter of AdMob: the class only names whose extras a
 * request carries.
 */
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
