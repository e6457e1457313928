// Stand-in for Google Mobile Ads (play-services-ads): AdRequest, built empty by the adapters.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
