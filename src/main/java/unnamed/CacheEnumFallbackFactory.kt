package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import rogers.platform.service.moshi.EnumFallbackAdapter
import rogers.platform.service.moshi.JsonEnumFallback
import java.lang.reflect.Type

/**
 * Factory to produce JsonAdapters which can parse enums, and fallback to the value given by
 * [JsonEnumFallback], if any, when the enum value in JSON is unrecognised.
 */
class CacheEnumFallbackFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Annotated requests are left to other factories; returning null lets Moshi try the next
        // one.
        if (annotations.isNotEmpty()) return null

        val rawType = Types.getRawType(type)
        if (!rawType.isEnum) return null

        val annotation = rawType.getAnnotation(JsonEnumFallback::class.java)
        // With no annotation the fallback is null. nullSafe makes JSON null read and write as null
        // without reaching the enum adapter.
        return EnumFallbackAdapter(rawType as Class<Enum<*>>, annotation?.fallback).nullSafe()
    }

}
