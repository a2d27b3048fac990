/*
 * Native module "ArchonRuntime": launch and performance signals, the signature check, the
 * playback log, the shared table's keys and the audio player and playlist calls, each a
 * FunctionDispatcher selector (10 to 29) under the name in FUNCTIONS. Audio calls take the player
 * or playlist first, as made by createAudioPlayer and createAudioPlaylist.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.audio.AudioPlayer;
import expo.modules.audio.AudioPlaylist;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

public final class RuntimeModule extends EventEmitterModule {
    public static final String[] FUNCTIONS = {"signalScreen", "reportJsFailure", "logPerf", "noteInAppEagle",
            "noteJsRootPainted", "takeSvgDrawCount", "elapsedRealtimeNanos", "verifySignature", "logPlayback",
            "sharedTableKeys", "playlistSeekTo", "playlistCurrentIndex", "playlistStatus", "playlistSources",
            "playlistMuted", "setPlaylistMuted", "setPlaylistVolume", "playerSeekTo", "playerSource", "playerStatus"};

    public RuntimeModule(ReactApplicationContext context) {
        super(context);
        for (int i = 0; i < FUNCTIONS.length; i++) {
            this.functions.put(FUNCTIONS[i], new FunctionDispatcher(10 + i, this));
        }
        this.functions.put("createAudioPlayer", args -> {
            String source = (String) ((Object[]) args)[0];
            return new AudioPlayer(engine(source), source);
        });
        this.functions.put("createAudioPlaylist", args -> {
            @SuppressWarnings("unchecked")
            List<String> sources = (List<String>) ((Object[]) args)[0];
            return new AudioPlaylist(engine(sources.get(0)), sources);
        });
    }

    private static PlaybackEngine engine(String source) {
        try {
            return new PlaybackEngine(source);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
