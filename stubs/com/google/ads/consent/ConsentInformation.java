// Stand-in for the consent SDK's ConsentInformation: no consent server is asked. It keeps the
// status it is given (UNKNOWN at first) and answers that the device is outside the EEA, so no
// form is needed.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static ConsentInformation instance;
    private ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) instance = new ConsentInformation();
        return instance;
    }

    public ConsentStatus getConsentStatus() {
        return consentStatus;
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }

    /** Requests the consent information for the publisher ids; answers at once with the stored status. */
    public void m(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.b(consentStatus);
    }

    /** Whether the device is in the EEA or its location is unknown: never, here. */
    public boolean h() {
        return false;
    }

    /** Forgets the stored consent, back to UNKNOWN. */
    public void o() {
        consentStatus = ConsentStatus.UNKNOWN;
    }
}
