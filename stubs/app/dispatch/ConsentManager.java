// Stand-in for the UMP ConsentInformation: no consent form is needed and ads may be requested.
package app.dispatch;

import java.util.concurrent.atomic.AtomicReference;

import consent.ConsentError;

public final class ConsentManager {
    /** OnConsentInfoUpdateSuccessListener */
    public interface UpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** OnConsentInfoUpdateFailureListener */
    public interface UpdateFailureListener {
        void onConsentInfoUpdateFailure(ConsentError error);
    }

    /** The consent form loader; its pending load callback. */
    public static final class FormLoader {
        public final AtomicReference<ConsentFormCallback> pendingCallback = new AtomicReference<>();
    }

    public final Object lock = new Object();
    public boolean requestStarted;
    public final ConsentRequester requester = new ConsentRequester();
    public final FormLoader loader = new FormLoader();

    public boolean canRequestAds() {
        return true;
    }

    /** A consent:// link from the form's page; the stand-in shows no form, so there is nothing to record. */
    public void handleConsent(String url) {
    }
}
