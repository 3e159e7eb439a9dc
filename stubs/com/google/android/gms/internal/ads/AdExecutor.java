// Stand-in for an AdMob executor-service type.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public abstract class AdExecutor implements Executor {
}
