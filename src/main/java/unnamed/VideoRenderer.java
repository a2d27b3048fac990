/*
 * Contract for a video renderer: checking format support, setting the output surface and sink,
 * queueing and processing frames, stream timing, speed and mute, and a lifecycle of prepare,
 * render, flush, stop, reset and release.
 */
package unnamed;

import android.view.Surface;

import java.util.List;

public interface VideoRenderer {
    public boolean supportsFormat(TrackFormat format);

    public void setPaused(boolean paused);

    public void setVideoSink(VideoSinkTarget sink);

    public void setListener(RendererListener listener);

    public void setPendingStreams(List streams);

    public void queueFrame(TrackFormat format, long timeUs, int flags, List effects);

    public void setOutputSurface(Surface surface, SurfaceSize size);

    /**
     * The boolean reports the outcome of processing the frame at timeUs, with callback used to
     * release it.
     */
    public boolean processFrame(long timeUs, FrameReleaseCallback callback);

    public void setStartTimeUs(long startTimeUs);

    public void signalEndOfStream();

    public void setScalingMode(int scalingMode);

    public void flush();

    public boolean setDropFrames(boolean dropFrames);

    public Surface getSurface();

    public boolean isReady();

    public boolean isEnded();

    public void prepare();

    /**
     * The one operation declaring a checked exception; callers must handle VideoSinkException.
     */
    public void render(long positionUs, long elapsedRealtimeUs) throws VideoSinkException;

    public void setPlaybackSpeed(float speed);

    public void setMuted(boolean muted);

    public void release();

    public void reset();

    public void stop();

    public void clear();
}
