// Stand-in for the GMS common TaskApiCall and its Builder.
package connection;

import base.Feature;

public final class ApiCall {
    public Object features;
    public Object runner;
    public boolean autoResolve;
    public int methodKey;

    public ApiCall() {
    }

    public ApiCall(ApiCall builder, Feature[] features, boolean autoResolve, int methodKey) {
        this.runner = builder.runner;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }
}
