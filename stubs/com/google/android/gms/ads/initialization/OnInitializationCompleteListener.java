// Stand-in for the AdMob OnInitializationCompleteListener (the app's listener implements no method).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
}
