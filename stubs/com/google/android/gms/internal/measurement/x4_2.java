// Stand-in for the Analytics measurement configuration content loader (phenotype flags).
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class x4_2 {
    public static final String[] Q = {"key", "value"};
    public final ContentResolver I;
    public final Uri J;

    public x4_2(ContentResolver resolver, Uri uri) {
        this.I = resolver;
        this.J = uri;
    }
}
