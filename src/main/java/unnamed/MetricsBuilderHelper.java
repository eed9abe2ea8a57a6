/*
 * Static one-line wrappers around the android.media.metrics builders for playback metrics, track
 * changes, network events and playback state. Most forward a single value to a builder setter and
 * return nothing. setPlayerName and setPlayerVersion write fixed values and hand the builder back
 * for chaining, and two methods create fresh builders. These platform classes exist only from
 * Android API level 31, so callers must check the SDK level before calling any method here.
 */
package unnamed;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public final class MetricsBuilderHelper {
    public static void setStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }

    public static void setTrackChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }

    public static void setPlaybackStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    /**
     * Each call returns a new, empty builder, and nothing is cached.
     */
    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    /**
     * Writes a constant player name, so every metrics record built through here reports the same
     * name.
     */
    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        builder.setAudioUnderrunCount(count);
    }

    /**
     * The value is a duration in milliseconds, passed as a long.
     */
    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long millis) {
        builder.setNetworkTransferDurationMillis(millis);
    }

    public static void setTrackBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String mime) {
        builder.setContainerMimeType(mime);
    }

    /**
     * Writes a fixed version string rather than one read at runtime.
     */
    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.3.0");
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int droppedFrames) {
        builder.setVideoFramesDropped(droppedFrames);
    }

    /**
     * Takes the byte count as a long, so totals beyond the int range are kept.
     */
    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long totalBytes) {
        builder.setNetworkBytesRead(totalBytes);
    }

    public static void setTrackWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String mime) {
        builder.setSampleMimeType(mime);
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int playedFrames) {
        builder.setVideoFramesPlayed(playedFrames);
    }

    /**
     * Expects the media duration in milliseconds.
     */
    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setMediaDurationMillis(durationMillis);
    }

    public static void setTrackHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static void setCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }
}
