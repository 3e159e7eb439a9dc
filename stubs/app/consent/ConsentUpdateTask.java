// Stand-in for the UMP requestConsentInfoUpdate body: the update always succeeds.
package app.consent;

import android.app.Activity;

import app.dispatch.ConsentManager;
import app.dispatch.ConsentRequester;
import app.params.ConsentRequestParams;

public final class ConsentUpdateTask implements Runnable {
    private final ConsentManager.UpdateSuccessListener successListener;

    /**
     * Keeps only the success listener; the requester, activity, params, failure listener and kind
     * are ignored.
     */
    public ConsentUpdateTask(ConsentRequester requester, Activity activity, ConsentRequestParams params,
            ConsentManager.UpdateSuccessListener successListener, ConsentManager.UpdateFailureListener failureListener, int kind) {
        this.successListener = successListener;
    }

    @Override
    public void run() {
        successListener.onConsentInfoUpdateSuccess();
    }
}
