// Stand-in for the AdMob VideoOptions and its Builder.
package app.video;

public final class VideoSettings {
    public boolean startMuted;

    public VideoSettings() {
    }

    public VideoSettings(VideoSettings builder) {
        this.startMuted = builder.startMuted;
    }
}
