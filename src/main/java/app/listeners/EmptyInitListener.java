/*
 * Initialization-complete listener whose constructor takes a mode but keeps nothing from it.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyInitListener implements OnInitializationCompleteListener {

    public EmptyInitListener(int mode) {
    }
}
