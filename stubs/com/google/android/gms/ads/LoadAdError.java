/* Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: an ad service with no ad to serve. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
