// Stand-in for the consent SDK's ConsentFormListener, with the one-letter names the app overrides.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    /** The form was closed with the status chosen. */
    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    /** The form failed. */
    public void b(String errorDescription) {
    }

    /** The form has loaded. */
    public void c() {
    }

    /** The form was opened. */
    public void d() {
    }
}
