// Stand-in for the GMS common Api descriptor (name, client builder, client key).
package com.google.android.gms.common.api;

public final class Api {
    public Api(String apiName, Object clientFactory, Object clientKey) {
    }
}
