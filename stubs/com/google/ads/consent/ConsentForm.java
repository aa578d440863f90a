// Stand-in for the consent SDK's ConsentForm: no form is fetched. Loading reports loaded at once;
// showing reports opened, then closed with the stored status.
package com.google.ads.consent;

import android.content.Context;
import java.net.URL;

public class ConsentForm {
    private final Context context;
    private final ConsentFormListener listener;

    private ConsentForm(Builder builder) {
        context = builder.context;
        listener = builder.listener;
    }

    /** Loads the form. */
    public void m() {
        if (listener != null) listener.c();
    }

    /** Shows the form. */
    public void n() {
        if (listener == null) return;
        listener.d();
        listener.a(ConsentInformation.getInstance(context).getConsentStatus(), false);
    }

    public static class Builder {
        private final Context context;
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyPolicyUrl) {
            this.context = context;
        }

        /** Sets the listener. */
        public Builder h(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** Offers personalised ads. */
        public Builder j() {
            return this;
        }

        /** Offers non-personalised ads. */
        public Builder i() {
            return this;
        }

        /** Builds the form. */
        public ConsentForm g() {
            return new ConsentForm(this);
        }
    }
}
