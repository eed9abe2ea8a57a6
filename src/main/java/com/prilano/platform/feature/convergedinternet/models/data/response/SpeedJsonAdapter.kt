/*
 * Converts a JSON object to a Speed and back, using the keys download, downloadUnit, upload and
 * uploadUnit. fromJson records in a bit mask which of those keys appeared. If all four appeared,
 * it calls the normal constructor. Otherwise it calls Kotlin's synthetic defaults constructor
 * through reflection, so absent parameters take their declared defaults. toJson always writes all
 * four keys in the same order.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpeedJsonAdapter(moshi: Moshi) : JsonAdapter<Speed>() {
    /**
     * selectName returns a position in this list, so the order here fixes the indices 0 to 3 that
     * fromJson matches on.
     */
    private val options = JsonReader.Options.of(
        "download", "downloadUnit", "upload", "uploadUnit"
    )

    private val doubleAdapter = moshi.adapter<Double?>(
        Double::class.javaObjectType, emptySet(), "download"
    )

    private val stringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "downloadUnit"
    )

    /**
     * Found lazily on the first partial object; volatile so other threads see the cached lookup,
     * and a race only repeats it.
     */
    @Volatile
    private var constructorRef: Constructor<Speed>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Speed)"

    override fun fromJson(reader: JsonReader): Speed {
        var download: Double? = null
        var downloadUnit: String? = null
        var upload: Double? = null
        var uploadUnit: String? = null
        // Every bit starts set and each key read clears its own bit, even when its value is JSON
        // null, so an explicit null counts as present while an absent key keeps its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra server fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    download = doubleAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    downloadUnit = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    upload = doubleAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    uploadUnit = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // Seeing all four keys clears exactly the low four bits. With only download and upload
        // present the mask is 0xFFFFFFFA, so bits 1 and 3 stay set and the constructor below fills
        // downloadUnit and uploadUnit from defaults.
        if (mask == 0xFFFFFFF0.toInt()) {
            return Speed(download, downloadUnit, upload, uploadUnit)
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                constructor = Speed::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }

            return constructor.newInstance(
                download,
                downloadUnit,
                upload,
                uploadUnit,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Speed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("download")
        doubleAdapter.toJson(writer, value_.download)
        writer.name("downloadUnit")
        stringAdapter.toJson(writer, value_.downloadUnit)
        writer.name("upload")
        doubleAdapter.toJson(writer, value_.upload)
        writer.name("uploadUnit")
        stringAdapter.toJson(writer, value_.uploadUnit)
        writer.endObject()
    }
}
