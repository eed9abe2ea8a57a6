/*
 * Converts ShareEverything to and from JSON with Moshi, applying the class's false defaults for
 * keys the JSON omits. fromJson records in a bitmask which keys it saw. When both keys are present
 * it calls the normal constructor. Otherwise it finds the default-argument constructor by
 * reflection, caches it and passes the mask so that omitted parameters take their defaults.
 */
package rogers.platform.service.api.base.account.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShareEverythingJsonAdapter(moshi: Moshi) : JsonAdapter<ShareEverything>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isPrimaryCtn",
        "isSharingData"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isPrimaryCtn"
    )

    /**
     * Holds the default-argument constructor once found, so later partial objects reuse it without
     * another lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ShareEverything>? = null

    override fun fromJson(reader: JsonReader): ShareEverything {
        reader.beginObject()
        var isPrimaryCtn: Boolean? = false
        var isSharingData: Boolean? = false
        // Starts with all bits set; bit 0 tracks isPrimaryCtn and bit 1 tracks isSharingData, and
        // each bit is cleared when its key is read.
        var numArgsRead = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected with a JsonDataException rather than falling back to
                    // the default.
                    isPrimaryCtn = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isPrimaryCtn", "isPrimaryCtn", reader)
                    numArgsRead = numArgsRead and 1.inv()
                }
                1 -> {
                    isSharingData = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSharingData", "isSharingData", reader)
                    numArgsRead = numArgsRead and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys are read, -1 and -2 and -3 gives -4, so every parameter was supplied. If
        // only isSharingData appears, the mask is -3, bit 0 stays set and isPrimaryCtn takes its
        // default.
        if (numArgsRead == -4) {
            return ShareEverything(isPrimaryCtn!!, isSharingData!!)
        }
        // Fields missing from the JSON fall back to the defaults of the synthetic constructor.
        val constructor = constructorRef ?: run {
            val clazz = ShareEverything::class.java
            val parameterTypes = arrayOf(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            clazz.getDeclaredConstructor(*parameterTypes)
                .apply {
                    constructorRef = this
                }
        }
        return constructor.newInstance(isPrimaryCtn, isSharingData, numArgsRead, null)
    }

    override fun toJson(writer: JsonWriter, value_: ShareEverything?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPrimaryCtn")
        booleanAdapter.toJson(writer, value_.isPrimaryCtn)
        writer.name("isSharingData")
        booleanAdapter.toJson(writer, value_.isSharingData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShareEverything)"
}
