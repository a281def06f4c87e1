// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads); the ad service is not
// available here, so this plain stand-in never fills an ad.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad request settings; only the test device ids are kept.
 */
public class RequestConfiguration {

    private final List<String> testDeviceIds;

    private RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static class Builder {

        private final List<String> testDeviceIds = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> ids) {
            testDeviceIds.clear();
            if (ids != null) {
                testDeviceIds.addAll(ids);
            }
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(testDeviceIds);
        }
    }
}
