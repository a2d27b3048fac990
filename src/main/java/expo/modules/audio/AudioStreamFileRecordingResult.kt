/*
 * Result record for a stream recording to a file: the file URI and size, duration, sample rate,
 * channel count and encoding. The fields hold zero, null or FLOAT32 until set.
 */
package expo.modules.audio

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import java.net.URL
import unnamed.AudioStreamFileRecordingResultIntrospection
import unnamed.IntrospectionData
import unnamed.IntrospectionDataProvider

class AudioStreamFileRecordingResult : Record, IntrospectionDataProvider {
    @Field
    var uri: URL? = null

    @Field
    var size: Long = 0

    @Field
    var duration: Double = 0.0

    @Field
    var sampleRate: Int = 0

    @Field
    var channels: Int = 0

    @Field
    var encoding: AudioStreamEncoding = AudioStreamEncoding.FLOAT32

    override fun getIntrospectionData(): IntrospectionData = AudioStreamFileRecordingResultIntrospection.data
}
