/*
 * Enumerates stream file formats; each string value doubles as the file extension.
 */
package expo.modules.audio

import expo.modules.kotlin.types.Enumerable

enum class AudioStreamFileFormat(
    val value: String,
) : Enumerable {
    WAV("wav"),
    PCM("pcm"),
    ;

    val fileExtension: String
        get() = value
}
