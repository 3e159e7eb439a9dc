// Stand-in for the AdMob VideoOptionsParcel.
package app.adinternal;

import app.video.VideoSettings;

/**
 * Copies only startMuted from the video settings, unlike AdMob's VideoOptionsParcel, which also
 * carries the custom-controls and click-to-expand requests.
 */
public final class VideoOptionsWrapper {
    public final boolean startMuted;

    public VideoOptionsWrapper(VideoSettings options) {
        this.startMuted = options.startMuted;
    }
}
