/*
 * Reads and writes StatusByCtn as a JSON object with keys ctn, isActive, isOfferAccepted and
 * status. One String adapter and one Boolean adapter are shared across the fields of each type.
 * fromJson fills locals by selectName index and then calls the constructor directly, because no
 * parameter has a default. A missing key or a JSON null leaves that field null.
 */
package rogers.platform.service.api.ppc.multiline.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatusByCtnJsonAdapter(moshi: Moshi) : JsonAdapter<StatusByCtn>() {

    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String?>
    private val booleanAdapter: JsonAdapter<Boolean?>

    init {
        // Order sets the selectName indexes 0 to 3 used in fromJson.
        options = JsonReader.Options.of(
            "ctn", "isActive", "isOfferAccepted", "status"
        )

        // This one String adapter also serves status, and the Boolean adapter below also serves
        // isOfferAccepted.
        stringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "ctn"
        )

        booleanAdapter = moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isActive"
        )
    }

    override fun fromJson(reader: JsonReader): StatusByCtn {
        reader.beginObject()
        var ctn: String?           = null
        var isActive: Boolean?     = null
        var isOfferAccepted: Boolean?     = null
        var status: String?        = null
        // Repeated keys overwrite earlier values, so the last occurrence of each key wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0                    -> ctn = stringAdapter.fromJson(reader)
                1 -> isActive = booleanAdapter.fromJson(reader)
                2 -> isOfferAccepted = booleanAdapter.fromJson(reader)
                3              -> status = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StatusByCtn(
            ctn,
            isActive,
            isOfferAccepted,
            status
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatusByCtn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order; each value, null or not, is handed to its delegate
        // adapter.
        writer.beginObject()
        writer.name("ctn")
        stringAdapter.toJson(writer, value_.ctn)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("isOfferAccepted")
        booleanAdapter.toJson(writer, value_.isOfferAccepted)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 33 is exact: 21 for the prefix, 11 for the class name and 1 for the closing
        // parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("StatusByCtn")
            append(')')
        }
    }

}
