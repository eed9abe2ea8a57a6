/*
 * Reads and writes a CatelogFee as a JSON object whose only recognised key is "HSI", handing the
 * value to Moshi's adapter for HSI. fromJson records in a one-bit mask whether the key was seen.
 * It then builds the object directly or through the cached defaults constructor, and toJson always
 * writes the single "HSI" entry.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CatelogFeeJsonAdapter(moshi: Moshi) : JsonAdapter<CatelogFee>() {
    private val options: JsonReader.Options = JsonReader.Options.of("HSI")
    private val hSIAdapter: JsonAdapter<HSI?> = moshi.adapter(
        HSI::class.java, emptySet(), "hsi")

    @Volatile
    private var constructorRef: Constructor<CatelogFee>? = null

    override fun fromJson(reader: JsonReader): CatelogFee {
        var hsi: HSI? = null
        // A set bit marks a property that was not read, so its default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hsi = hSIAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is binary ...11111110, which is -2. So this holds only when "HSI"
        // was present, even if its value was null.
        if (mask0 == -2) {
            return CatelogFee(hsi)
        }
        val localConstructor: Constructor<CatelogFee> = this.constructorRef
            ?: CatelogFee::class.java.getDeclaredConstructor(
                HSI::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Reached only when "HSI" was absent: mask0 is still -1, so bit 0 tells the constructor to
        // use the default for hsi instead of the null passed.
        return localConstructor.newInstance(hsi, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CatelogFee?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("HSI")
        hSIAdapter.toJson(writer, value_.hsi)
        writer.endObject()
    }

    /**
     * Capacity 32 is the exact length: 21 characters for "GeneratedJsonAdapter(", 10 for
     * "CatelogFee" and 1 for ")".
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("CatelogFee").append(')')
        }
}
