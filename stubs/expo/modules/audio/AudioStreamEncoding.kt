// Stand-in for expo-audio's AudioStreamEncoding enum: the sample encoding of a stream.
package expo.modules.audio

import expo.modules.kotlin.types.Enumerable

enum class AudioStreamEncoding(val value: String) : Enumerable {
    FLOAT32("float32"),
    INT16("int16"),
}
