// Stand-in for expo-audio's AudioPlaylist (not served by a reachable registry): sources played by
// an engine object (ref), with the current index, status, mute flag and the volume to restore on
// unmute (previousVolume).
package expo.modules.audio;

import java.util.ArrayList;
import java.util.List;

public class AudioPlaylist {
    /** The current index, read through getValue as a state holder is. */
    public interface Index {
        Integer getValue();
    }

    public final Object ref;
    public final List<String> sources;
    public String status;
    public boolean isMuted;
    public float previousVolume = 1.0f;
    public int index;

    public AudioPlaylist(Object engine, List<String> sources) {
        this.ref = engine;
        this.sources = new ArrayList<>(sources);
        this.status = "ready";
    }

    public Index currentIndex() {
        return () -> index;
    }
}
