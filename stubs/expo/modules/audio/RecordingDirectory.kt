// Stand-in for expo-audio's RecordingDirectory enum: where a stream file is written.
package expo.modules.audio

import expo.modules.kotlin.types.Enumerable

enum class RecordingDirectory(val value: String) : Enumerable {
    CACHE("cache"),
    DOCUMENT("document"),
}
