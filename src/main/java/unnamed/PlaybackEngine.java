/*
 * Plays one audio source with Android's MediaPlayer, prepared when it is built.
 */
package unnamed;

import android.media.MediaPlayer;

import java.io.IOException;

public final class PlaybackEngine {
    public final MediaPlayer player = new MediaPlayer();

    public PlaybackEngine(String source) throws IOException {
        this.player.setDataSource(source);
        this.player.prepare();
    }

    public final void seekTo(long positionMs) {
        this.player.seekTo((int) positionMs);
    }

    public final void setVolume(float volume) {
        this.player.setVolume(volume, volume);
    }
}
