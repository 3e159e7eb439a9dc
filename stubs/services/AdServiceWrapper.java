// Stand-in for an AdMob service wrapper.
package services;

import com.google.android.gms.internal.ads.AdService;

public final class AdServiceWrapper {
    public final AdService service;

    public AdServiceWrapper(AdService service) {
        this.service = service;
    }
}
