/*
 * Converts ResidualValueInformation to and from a JSON object with Moshi, without reflection. The
 * constructor resolves one delegate adapter per value type from the given Moshi instance. fromJson
 * walks the object key by key and hands each known value to its delegate. toJson writes the four
 * keys in fixed order through the same delegates. Every field is nullable, so no key is required.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.Date

@Suppress("unused")
class ResidualValueInformationJsonAdapter(moshi: Moshi) : JsonAdapter<ResidualValueInformation>() {

    /**
     * Each name's position is the index that selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("rvExpectedReturnDate", "rvReturnedDate", "rvReturnStatus", "rvAmount")
    /**
     * Both date fields share this adapter, so the Date format is whatever the Moshi instance's
     * Date adapter supplies.
     */
    private val nullableDateAdapter = moshi.adapter<Date?>(Date::class.java, emptySet(), "rvExpectedReturnDate")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "rvReturnStatus")
    /**
     * The boxed Float type lets the delegate return null for a JSON null instead of failing.
     */
    private val nullableFloatAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "rvAmount")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ResidualValueInformation {
        var rvExpectedReturnDate: Date? = null
        var rvReturnedDate: Date? = null
        var rvReturnStatus: String? = null
        var rvAmount: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its field null, and a key repeated in the object keeps its last
            // value.
            when (reader.selectName(this.options)) {
                0 -> rvExpectedReturnDate = this.nullableDateAdapter.fromJson(reader)
                1 -> rvReturnedDate = this.nullableDateAdapter.fromJson(reader)
                2 -> rvReturnStatus = this.nullableStringAdapter.fromJson(reader)
                3 -> rvAmount = this.nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // A key outside options (index -1) is dropped along with its value, so extra
                    // fields in the response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResidualValueInformation(rvExpectedReturnDate, rvReturnedDate, rvReturnStatus, rvAmount)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ResidualValueInformation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("rvExpectedReturnDate")
            // Every key is named even when its value is null; whether the null pair is written
            // depends on the writer's serializeNulls setting.
            this.nullableDateAdapter.toJson(writer, value_.rvExpectedReturnDate)
            writer.name("rvReturnedDate")
            this.nullableDateAdapter.toJson(writer, value_.rvReturnedDate)
            writer.name("rvReturnStatus")
            this.nullableStringAdapter.toJson(writer, value_.rvReturnStatus)
            writer.name("rvAmount")
            this.nullableFloatAdapter.toJson(writer, value_.rvAmount)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResidualValueInformation)"
    }
}
