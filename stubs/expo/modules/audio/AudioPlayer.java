// Stand-in for expo-audio's AudioPlayer (not served by a reachable registry): one source played by
// an engine object (ref), with its status.
package expo.modules.audio;

public class AudioPlayer {
    public final Object ref;
    public final String source;
    public String status;

    public AudioPlayer(Object engine, String source) {
        this.ref = engine;
        this.source = source;
        this.status = "ready";
    }
}
