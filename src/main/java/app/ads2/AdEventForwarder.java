/*
 * Relays banner ad callbacks in one of two modes, fixed by the constructor that is used. In the
 * analytics mode, each callback logs one event through AdEventLogger, with a category picked by
 * kind. A successful load in that mode also hides the view that was passed in. In the forwarding
 * mode, load and failure first fetch response info from the client's ad manager and hand it to the
 * client's callback. The supported events are then passed to the delegate listener while the lock
 * object is held. The three shared fields hold different types in each mode, so every cast depends
 * on kind matching the constructor.
 */
package app.ads2;

import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.dispatch.AdEventLogger;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

import ads.AdManagerProxy;
import ads.AdViewClient;
import ads.ResponseInfoCallback;
import ads.ResponseInfoParcel;
import ads.AdLog;

/**
 * Banner ad listener. Kinds 0-2 log banner events to Firebase Analytics; kind 3 reports
 * the response info to the wrapped client and forwards every event to the delegate.
 */
public final class AdEventForwarder extends AdListener {

    /**
     * Kinds 0 and 2 log under "banner" and kind 1 under "banner_homeact". Any other kind takes the
     * client and delegate path in onAdLoaded, onAdFailedToLoad, onAdImpression and onAdClicked. In
     * onAdClosed and onAdOpened, only kind 3 forwards.
     */
    public final int kind;
    /** Ad unit id (kinds 0-2) or the lock guarding the delegate (kind 3). */
    public final Object adIdOrLock;
    /** FirebaseAnalytics (kinds 0-2) or the delegate listener (kind 3). */
    public Object analyticsOrDelegate;
    /** Banner view (kinds 0-2) or the wrapped client (kind 3). */
    public final Object viewOrClient;

    /**
     * Pass kind 0, 1 or 2 here. With any other kind, onAdLoaded and onAdFailedToLoad cast the
     * TextView to AdViewClient and throw ClassCastException.
     */
    public AdEventForwarder(String adId, FirebaseAnalytics fa, TextView bannerCard, int kind) {
        this.kind = kind;
        adIdOrLock = adId;
        analyticsOrDelegate = fa;
        viewOrClient = bannerCard;
    }

    @Override
    public void onAdLoaded() {
        // Kinds 0 and 2 produce identical events and only kind 1 uses a different category. For
        // example, kind 1 logs ("banner_homeact", "load", adId) and then sets the card to GONE,
        // which also removes it from layout.
        switch (kind) {
            case 0:
                AdEventLogger.logAdEvent("banner", "load", (String) adIdOrLock, (FirebaseAnalytics) analyticsOrDelegate);
                ((View) viewOrClient).setVisibility(View.GONE);
                return;
            case 1:
                AdEventLogger.logAdEvent("banner_homeact", "load", (String) adIdOrLock, (FirebaseAnalytics) analyticsOrDelegate);
                ((View) viewOrClient).setVisibility(View.GONE);
                return;
            case 2:
                AdEventLogger.logAdEvent("banner", "load", (String) adIdOrLock, (FirebaseAnalytics) analyticsOrDelegate);
                ((View) viewOrClient).setVisibility(View.GONE);
                return;
            default:
                // The client's response callback runs before the delegate is told, so it always
                // sees the response info first. For example, with a null adManager,
                // onResponseInfo(null) runs, then delegate.onAdLoaded().
                AdViewClient client = (AdViewClient) viewOrClient;
                ResponseInfoCallback callback = client.responseCallback;
                AdManagerProxy adManager = client.adManager;
                // This stays null when there is no ad manager or the remote call fails, and the
                // callback then receives null.
                ResponseInfoParcel responseInfo = null;
                if (adManager != null) {
                    try {
                        // getResponseInfo is a remote call. A RemoteException is only logged, and
                        // the event still goes on to the callback and the delegate.
                        responseInfo = adManager.getResponseInfo();
                    } catch (RemoteException remoteException) {
                        AdLog.error("#007 Could not call remote method.", remoteException);
                    }
                }
                // There is no null check on the client's responseCallback. If it is null, this
                // throws NullPointerException and the delegate is never notified.
                callback.onResponseInfo(responseInfo);
                // The second constructor never assigns analyticsOrDelegate, so it starts as null
                // and events are dropped until something sets it. Code that sets it should hold
                // the same lock, so that a change cannot interleave with the read and call below.
                synchronized (adIdOrLock) {
                    AdListener delegate = (AdListener) analyticsOrDelegate;
                    if (delegate != null) {
                        delegate.onAdLoaded();
                    }
                }
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // In the analytics kinds a failure only logs "fail". The view's visibility is not touched,
        // and the LoadAdError itself is not recorded.
        switch (kind) {
            case 0:
                AdEventLogger.logAdEvent("banner", "fail", (String) adIdOrLock, (FirebaseAnalytics) analyticsOrDelegate);
                return;
            case 1:
                AdEventLogger.logAdEvent("banner_homeact", "fail", (String) adIdOrLock, (FirebaseAnalytics) analyticsOrDelegate);
                return;
            case 2:
                AdEventLogger.logAdEvent("banner", "fail", (String) adIdOrLock, (FirebaseAnalytics) analyticsOrDelegate);
                return;
            default:
                // This follows the same sequence as onAdLoaded: response info goes to the client's
                // callback, then the delegate receives the original error unchanged.
                AdViewClient client = (AdViewClient) viewOrClient;
                ResponseInfoCallback callback = client.responseCallback;
                AdManagerProxy adManager = client.adManager;
                ResponseInfoParcel responseInfo = null;
                if (adManager != null) {
                    try {
                        responseInfo = adManager.getResponseInfo();
                    } catch (RemoteException remoteException) {
                        AdLog.error("#007 Could not call remote method.", remoteException);
                    }
                }
                callback.onResponseInfo(responseInfo);
                synchronized (adIdOrLock) {
                    AdListener delegate = (AdListener) analyticsOrDelegate;
                    if (delegate != null) {
                        delegate.onAdFailedToLoad(error);
                    }
                }
                return;
        }
    }

    @Override
    public void onAdImpression() {
        // Impressions and clicks skip the response-info step. They only log in kinds 0-2 or notify
        // the delegate in the other kinds.
        switch (kind) {
            case 0:
                AdEventLogger.logAdEvent("banner", "impression", (String) adIdOrLock, (FirebaseAnalytics) analyticsOrDelegate);
                return;
            case 1:
                AdEventLogger.logAdEvent("banner_homeact", "impression", (String) adIdOrLock, (FirebaseAnalytics) analyticsOrDelegate);
                return;
            case 2:
                AdEventLogger.logAdEvent("banner", "impression", (String) adIdOrLock, (FirebaseAnalytics) analyticsOrDelegate);
                return;
            default:
                synchronized (adIdOrLock) {
                    AdListener delegate = (AdListener) analyticsOrDelegate;
                    if (delegate != null) {
                        delegate.onAdImpression();
                    }
                }
                return;
        }
    }

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 0:
                AdEventLogger.logAdEvent("banner", "click", (String) adIdOrLock, (FirebaseAnalytics) analyticsOrDelegate);
                return;
            case 1:
                AdEventLogger.logAdEvent("banner_homeact", "click", (String) adIdOrLock, (FirebaseAnalytics) analyticsOrDelegate);
                return;
            case 2:
                AdEventLogger.logAdEvent("banner", "click", (String) adIdOrLock, (FirebaseAnalytics) analyticsOrDelegate);
                return;
            default:
                synchronized (adIdOrLock) {
                    AdListener delegate = (AdListener) analyticsOrDelegate;
                    if (delegate != null) {
                        delegate.onAdClicked();
                    }
                }
                return;
        }
    }

    @Override
    public void onAdClosed() {
        switch (kind) {
            case 3:
                // The lock is held only while the delegate is read and called, so the delegate's
                // own callback runs inside it.
                synchronized (adIdOrLock) {
                    AdListener delegate = (AdListener) analyticsOrDelegate;
                    if (delegate != null) {
                        delegate.onAdClosed();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (kind) {
            case 3:
                synchronized (adIdOrLock) {
                    AdListener delegate = (AdListener) analyticsOrDelegate;
                    if (delegate != null) {
                        delegate.onAdOpened();
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * This constructor always sets kind 3 and creates a private Object as the lock. No caller can
     * hold that lock unless it reads the public adIdOrLock field.
     */
    public AdEventForwarder(AdViewClient target) {
        kind = 3;
        viewOrClient = target;
        adIdOrLock = new Object();
    }
}
