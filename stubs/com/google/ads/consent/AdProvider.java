// Plain stand-in for the ad consent service: one ad provider, by name and privacy policy address.
package com.google.ads.consent;

public class AdProvider {
    private final String name;
    private final String privacyPolicyUrl;

    AdProvider(String name, String privacyPolicyUrl) {
        this.name = name;
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    /** The provider's name. */
    public String getName() {
        return name;
    }

    /** The provider's privacy policy address. */
    public String getPrivacyPolicyUrlString() {
        return privacyPolicyUrl;
    }
}
