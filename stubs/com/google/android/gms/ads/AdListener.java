// Stand-in for the Google Mobile Ads SDK: no ad service runs here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
