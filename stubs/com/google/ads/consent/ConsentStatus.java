// Plain stand-in for the ad consent service (ads are not rebuilt here): the consent choices.
package com.google.ads.consent;

public enum ConsentStatus {
    PERSONALIZED, NON_PERSONALIZED, UNKNOWN
}
