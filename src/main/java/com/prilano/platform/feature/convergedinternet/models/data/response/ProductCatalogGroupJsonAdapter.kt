/*
 * Maps ProductCatalogGroup to and from a two-key JSON object. Reading tracks which keys appeared,
 * then uses the plain constructor if both did and a cached reflective one otherwise. Writing
 * always emits both keys.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductCatalogGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCatalogGroup>() {
    /**
     * Index 0 is group and index 1 is value, and these indices drive both the when branches and
     * the bits cleared in mask0.
     */
    private val options: Options = Options.of("group", "value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "group")

    @Volatile
    private var constructorRef: Constructor<ProductCatalogGroup>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ProductCatalogGroup").
            append(')')
    }

    override fun fromJson(reader: JsonReader): ProductCatalogGroup {
        var group: String? = null
        var value: String? = null
        // Bit 0 stands for group and bit 1 for value. A read clears its bit even when the JSON
        // value is null, so an explicit null is kept instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    group = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    value = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"value":"x"}, only bit 1 is cleared, leaving -3, so this test fails and group goes
        // through the default path.
        if (mask0 == 0xfffffffc.toInt()) {
            return ProductCatalogGroup(
                group = group,
                value = value
            )
        }
        // A concurrent first call may look the constructor up twice, which only repeats the same
        // lookup. @Volatile makes the stored reference visible to other threads.
        val localConstructor: Constructor<ProductCatalogGroup> = this.constructorRef ?:
                ProductCatalogGroup::class.java.getDeclaredConstructor( String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            group,
            value,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductCatalogGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group")
        stringAdapter.toJson(writer, value_.group)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
