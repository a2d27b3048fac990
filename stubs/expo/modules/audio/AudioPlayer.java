// Stand-in for expo-audio's AudioPlayer (not served by a reachable registry): one source played by
// an engine object (o), with its source (F) and status (s).
package expo.modules.audio;

public class AudioPlayer {
    public final Object o;
    public final String F;
    public String s;

    public AudioPlayer(Object engine, String source) {
        this.o = engine;
        this.F = source;
        this.s = "ready";
    }
}
