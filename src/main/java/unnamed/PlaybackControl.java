/*
 * Playback control that reports whether it is playing and can pause.
 */
package unnamed;

public interface PlaybackControl {
    public boolean isPlaying();

    public void pause();
}
