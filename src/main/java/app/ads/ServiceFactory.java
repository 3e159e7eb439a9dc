package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.he0;
import com.google.android.gms.internal.ads.jn1;
import com.google.android.gms.internal.ads.mz;
import com.google.android.gms.internal.ads.on1;
import com.google.android.gms.internal.ads.sn1;

import services.AdServiceWrapper;
import services.ContextService;

/**
 * Kind 0 yields a PrefsListenerRegistry and 1 a ContextService, both built from the source's
 * Context. Any other kind wraps source.j().
 */
public final class ServiceFactory implements jn1 {
    public final int kind;
    public final sn1 source;

    public ServiceFactory(on1 factory, int kind) {
        this.kind = kind;
        this.source = factory;
    }

    @Override
    public final Object j() {
        switch (kind) {
            case 0:
                // For kinds 0 and 1 source must be an mz, or the cast throws.
                Object a = ((mz) source).a();
                return new PrefsListenerRegistry((Context) a);
            case 1:
                Object a2 = ((mz) source).a();
                return new ContextService((Context) a2);
            case 2:
            default:
                AdServiceWrapper wrapper = new AdServiceWrapper(((he0) source.j()));
                return wrapper;
        }
    }
}
