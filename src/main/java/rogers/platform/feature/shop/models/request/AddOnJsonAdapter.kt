/*
 * Streams AddOn to and from JSON with Moshi. fromJson matches the three keys by index into
 * nullable locals, skips unknown keys, and constructs AddOn after endObject, throwing when a key
 * is absent or explicitly null. toJson writes action, code and effectiveDate in that order,
 * delegating the action value to whatever adapter Moshi supplies for
 * SubmitAddOnsChangeRequestAction.
 */
package rogers.platform.feature.shop.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [AddOn].
 */
class AddOnJsonAdapter(moshi: Moshi) : JsonAdapter<AddOn>() {
    /**
     * Positions 0, 1 and 2 must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "code", "effectiveDate")
    private val actionAdapter: JsonAdapter<SubmitAddOnsChangeRequestAction> = moshi.adapter(SubmitAddOnsChangeRequestAction::class.java, emptySet(), "action")
    /**
     * One String adapter serves both code and effectiveDate.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): AddOn {
        var action: SubmitAddOnsChangeRequestAction? = null
        var code: String? = null
        var effectiveDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key keeps its last value; an explicit JSON null fails at once, while an
            // absent key fails only at construction below.
            when (reader.selectName(options)) {
                0 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> effectiveDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("effectiveDate", "effectiveDate", reader)
                -1 -> {
                    // An unmatched name is still unread, so skipping both the name and the value
                    // leaves the reader positioned on the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AddOn(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            effectiveDate = effectiveDate ?: throw Util.missingProperty("effectiveDate", "effectiveDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddOn?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("effectiveDate")
        stringAdapter.toJson(writer, value_.effectiveDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddOn)"
}
