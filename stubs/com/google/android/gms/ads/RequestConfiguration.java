// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads); the ad service is not
// available here, so this plain stand-in never fills an ad.
package com.google.android.gms.ads;

import java.util.List;

/**
 * Ad request settings; with no ad service, none of them is kept.
 */
public class RequestConfiguration {

    private RequestConfiguration() {
    }

    public static class Builder {

        /**
         * Ids are dropped here, unlike the SDK, whose configuration keeps them.
         */
        public Builder setTestDeviceIds(List<String> ids) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
