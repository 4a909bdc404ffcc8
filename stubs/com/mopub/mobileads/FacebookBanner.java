/*
 * Stand-in for MoPub's Facebook banner adapter: the class only names whose settings apply.
 */
package com.mopub.mobileads;

public class FacebookBanner {
}
