/*
 * Sets the volume that a playlist's engine plays at.
 */
package unnamed;

import expo.modules.audio.AudioPlaylist;

public final class VolumeControl {
    public static void applyVolume(AudioPlaylist playlist, float volume) {
        ((PlaybackEngine) playlist.ref).setVolume(volume);
    }
}
