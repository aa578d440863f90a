// Stand-in for the consent SDK's ConsentInfoUpdateListener, with the one-letter names the app calls.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    /** The consent information could not be updated. */
    void a(String errorDescription);

    /** The consent information was updated; the status is the one stored. */
    void b(ConsentStatus consentStatus);
}
