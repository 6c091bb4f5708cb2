/*
 * Stand-in for the ad service's listener, which can't be had here. The real service calls
 * onAdClosed() when a shown ad is closed; no ad is ever shown here.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
