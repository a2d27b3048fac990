// Stand-in for expo-audio's AudioPlaylist (not served by a reachable registry): sources (F) played
// by an engine object (o), with the current index (o0()), status (s), mute flag (u) and the volume
// to restore on unmute (v).
package expo.modules.audio;

import java.util.ArrayList;
import java.util.List;

public class AudioPlaylist {
    /** The current index, read through getValue as a state holder is. */
    public interface Index {
        Integer getValue();
    }

    public final Object o;
    public final List<String> F;
    public String s;
    public boolean u;
    public float v = 1.0f;
    public int index;

    public AudioPlaylist(Object engine, List<String> sources) {
        this.o = engine;
        this.F = new ArrayList<>(sources);
        this.s = "ready";
    }

    public Index o0() {
        return () -> index;
    }
}
