package app.callbacks;

import android.util.Log;

import app.dispatch.ConsentManager;
import consent.ConsentError;

/** Consent update failed: logged, and the launcher goes on without the consent step. */
public final class ConsentFailureCallback implements ConsentManager.UpdateFailureListener {
    public ConsentFailureCallback(int kind) {
    }

    @Override
    public void onConsentInfoUpdateFailure(ConsentError error) {
        Log.w("ContentValues", String.format("%s: %s", error.errorCode, error.message));
    }
}
