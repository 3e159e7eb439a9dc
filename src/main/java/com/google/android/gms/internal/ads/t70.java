package com.google.android.gms.internal.ads;

/**
 * Binding of R.layout.dialog_appopen, fields in layout order: a root, b bottomLayout, c ivAppLogo,
 * d ivGameBanner, e ivGameLogo, f ivNext, g root, h relCountNext, i topLayout, j tvAppName,
 * k tvContinue, l tvCount, m tvGameDesc1, n tvGameDesc2, o tvGameName.
 */
public final class t70 {
    public final Object a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public t70(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
               Object k, Object l, Object m, Object n, Object o) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h;
        this.i = i; this.j = j; this.k = k; this.l = l; this.m = m; this.n = n; this.o = o;
    }
}
