/*
 * Reads and writes ChangeNumberEligibilityContent as a JSON object with one key, isExceeded. The
 * constructor builds the key options and gets a nullable Boolean adapter from Moshi. fromJson and
 * toJson then reuse both.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChangeNumberEligibilityContentJsonAdapter : JsonAdapter<ChangeNumberEligibilityContent> {
    private val options: JsonReader.Options
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ChangeNumberEligibilityContent").append(')')
    }

    constructor(moshi: Moshi) : super() {
        options = JsonReader.Options.of("isExceeded")
        // javaObjectType requests the boxed Boolean type, so JSON null can be read and written as
        // a null flag.
        nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isExceeded")
    }

    override fun fromJson(reader: JsonReader): ChangeNumberEligibilityContent {
        var isExceeded: Boolean? = null
        reader.beginObject()
        // selectName returns 0 for isExceeded and -1 for any other key, so unknown keys are
        // skipped. If isExceeded appears twice, the later value overwrites the earlier one, and a
        // missing key leaves it null.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> {
                isExceeded = nullableBooleanAdapter.fromJson(reader)

            }
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return ChangeNumberEligibilityContent(isExceeded)
    }

    override fun toJson(writer: JsonWriter, value_: ChangeNumberEligibilityContent?) {
        if (value_ == null) {
            throw (NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))

        }
        writer.beginObject()
        writer.name("isExceeded")
        nullableBooleanAdapter.toJson(writer, value_.isExceeded)

        writer.endObject()
    }
}
