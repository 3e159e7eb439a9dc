// Stand-in for the UMP ConsentRequestParameters and its Builder.
package app.params;

import app.settings.DebugSettings;

public final class ConsentRequestParams {
    public DebugSettings debugSettings;

    public ConsentRequestParams() {
    }

    public ConsentRequestParams(ConsentRequestParams builder) {
        this.debugSettings = builder.debugSettings;
    }
}
