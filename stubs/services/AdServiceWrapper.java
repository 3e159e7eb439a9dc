// Stand-in for an AdMob service wrapper.
package services;

import com.google.android.gms.internal.ads.he0;

public final class AdServiceWrapper {
    public final he0 service;

    public AdServiceWrapper(he0 service) {
        this.service = service;
    }
}
