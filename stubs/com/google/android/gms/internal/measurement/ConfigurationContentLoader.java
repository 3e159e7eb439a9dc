// Stand-in for the Analytics measurement configuration content loader (phenotype flags).
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class ConfigurationContentLoader {
    public static final String[] PROJECTION = {"key", "value"};
    public final ContentResolver contentResolver;
    public final Uri uri;

    public ConfigurationContentLoader(ContentResolver resolver, Uri uri) {
        this.contentResolver = resolver;
        this.uri = uri;
    }
}
