// Stand-in for Google Play Billing (com.android.billingclient.api), which no registry serves: the SKUs of one
// type to describe.
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {
    final List<String> skusList;
    final String type;

    private SkuDetailsParams(List<String> skusList, String type) {
        this.skusList = skusList;
        this.type = type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<String> skusList;
        private String type;

        public Builder setSkusList(List<String> skusList) {
            this.skusList = skusList;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public SkuDetailsParams build() {
            // This builds with no type or SKU list, while the library throws
            // IllegalArgumentException for either.
            return new SkuDetailsParams(skusList, type);
        }
    }
}
