package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.AdService;
import com.google.android.gms.internal.ads.ServiceProvider;
import com.google.android.gms.internal.ads.ContextProvider;
import com.google.android.gms.internal.ads.InstanceProvider;
import com.google.android.gms.internal.ads.Provider;

import services.AdServiceWrapper;
import services.ContextService;

/**
 * Kind 0 yields a PrefsListenerRegistry and 1 a ContextService, both built from the source's
 * Context. Any other kind wraps source.get().
 */
public final class ServiceFactory implements ServiceProvider {
    public final int kind;
    public final Provider source;

    public ServiceFactory(InstanceProvider factory, int kind) {
        this.kind = kind;
        this.source = factory;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // For kinds 0 and 1 source must be a ContextProvider, or the cast throws.
                Object context = ((ContextProvider) source).context();
                return new PrefsListenerRegistry((Context) context);
            case 1:
                Object context2 = ((ContextProvider) source).context();
                return new ContextService((Context) context2);
            case 2:
            default:
                return new AdServiceWrapper((AdService) source.get());
        }
    }
}
