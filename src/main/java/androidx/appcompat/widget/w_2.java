package androidx.appcompat.widget;

/**
 * Six-slot holder; kind 6 is the binding of start_activity (J root, K btnStart, L dicover_you,
 * M etName, N imgPlane, O userInputLayout). The ad query parameters use the same slots.
 */
public final class w_2 {

    public final Object J, K, L, M, N, O;

    public w_2(Object j, Object k, Object l, Object m, Object n, Object o, int kind) {
        J = j;
        K = k;
        L = l;
        M = m;
        N = n;
        O = o;
    }
}
