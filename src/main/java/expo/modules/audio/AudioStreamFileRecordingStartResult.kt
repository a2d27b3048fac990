/*
 * Record holding only the file URI, null until set; like the other records here, it exposes
 * introspection data through its own data object.
 */
package expo.modules.audio

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import java.net.URL
import unnamed.AudioStreamFileRecordingStartResultIntrospection
import unnamed.IntrospectionData
import unnamed.IntrospectionDataProvider

class AudioStreamFileRecordingStartResult : Record, IntrospectionDataProvider {
    @Field
    var uri: URL? = null

    override fun getIntrospectionData(): IntrospectionData = AudioStreamFileRecordingStartResultIntrospection.data
}
