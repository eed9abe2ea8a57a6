/*
 * Decodes decrypted bytes as UTF-8 and parses them with Moshi into a string-keyed map, as the last
 * step of loadCaptureFlow.
 */
package platform.rogers.janrain

import com.squareup.moshi.Types

internal class ParseCaptureFlow(private val facade: JanrainCaptureFacade) : (ByteArray) -> Map<String, Any>? {
    override fun invoke(it: ByteArray): Map<String, Any>? {
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        val adapter = facade.moshi.adapter<Map<String, Any>>(type)

        return adapter.fromJson(String(it, Charsets.UTF_8))
    }
}
