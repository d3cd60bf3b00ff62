// Stand-in for the AdMob SDK, which no registry here serves: no ad network is reached.
package com.google.android.gms.ads;

/**
 * One request for an ad. No network reads it, so the test devices it names are not kept.
 */
public class AdRequest {

    public static class Builder {

        /**
         * The id is ignored here; AdMob's builder keeps it as a test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
