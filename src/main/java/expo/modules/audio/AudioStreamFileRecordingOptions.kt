/*
 * Options record for recording a stream to a file: a directory or a URI, both null until set, and
 * a format that defaults to WAV.
 */
package expo.modules.audio

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import java.net.URL
import unnamed.AudioStreamFileRecordingOptionsIntrospection
import unnamed.IntrospectionData
import unnamed.IntrospectionDataProvider

class AudioStreamFileRecordingOptions : Record, IntrospectionDataProvider {
    @Field
    var directory: RecordingDirectory? = null

    @Field
    var uri: URL? = null

    @Field
    var format: AudioStreamFileFormat = AudioStreamFileFormat.WAV

    override fun getIntrospectionData(): IntrospectionData = AudioStreamFileRecordingOptionsIntrospection.data
}
