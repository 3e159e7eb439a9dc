// Stand-in for an Analytics measurement wrapper of the Application.
package app.dispatch;

import android.app.Application;

public final class ApplicationBinding {
    public final Application application;

    public ApplicationBinding(Application application) {
        this.application = application;
    }
}
