// Stand-in for FirebaseRemoteConfigSettings and its Builder (R8-merged under an emoji2 name).
package androidx.emoji2.text;

public final class a0_2 {
    public long minimumFetchIntervalInSeconds;

    public a0_2(int kind) {
    }

    public a0_2(a0_2 builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /** setMinimumFetchIntervalInSeconds */
    public a0_2 a(long seconds) {
        minimumFetchIntervalInSeconds = seconds;
        return this;
    }
}
