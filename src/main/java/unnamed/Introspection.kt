/*
 * Introspection data of the expo audio records: the names of the fields each record hands to JS.
 */
package unnamed

class IntrospectionData(val fields: List<String>)

interface IntrospectionDataProvider {
    fun getIntrospectionData(): IntrospectionData
}

object AudioStreamFileRecordingOptionsIntrospection {
    val data = IntrospectionData(listOf("directory", "uri", "format"))
}

object AudioStreamFileRecordingResultIntrospection {
    val data = IntrospectionData(listOf("uri", "size", "duration", "sampleRate", "channels", "encoding"))
}

object AudioStreamFileRecordingStartResultIntrospection {
    val data = IntrospectionData(listOf("uri"))
}
