/*
 * Runtime-retained class annotation that names an enum fallback, plus a shared adapter factory
 * that addServiceAdapters registers.
 */
package rogers.platform.service.moshi

import com.squareup.moshi.JsonAdapter
import unnamed.CacheEnumFallbackFactory

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class JsonEnumFallback(val fallback: String) {
    companion object {
        val ADAPTER_FACTORY: JsonAdapter.Factory = CacheEnumFallbackFactory()
    }
}
