/*
 * Converts an AddOn to and from a JSON object with "action", "code" and "effectiveDate" keys. The
 * action goes through an adapter for SubmitAddOnsChangeRequestAction obtained from moshi, and the
 * other two keys go through a shared String adapter. fromJson gathers the values into nullable
 * locals, skipping unknown keys, and requires all three once the object ends; toJson writes them
 * in the same fixed order.
 */
package rogers.platform.feature.addon.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [AddOn].
 */
class AddOnJsonAdapter(moshi: Moshi) : JsonAdapter<AddOn>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "code",
        "effectiveDate"
    )

    /**
     * Obtained from moshi at construction, so that adapter, not this class, decides how enum names
     * map to constants.
     */
    private val submitAddOnsChangeRequestActionAdapter:
            JsonAdapter<SubmitAddOnsChangeRequestAction> =
        moshi.adapter<SubmitAddOnsChangeRequestAction>(
            SubmitAddOnsChangeRequestAction::class.java,
            emptySet(),
            "action"
        )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "code"
    )

    override fun fromJson(reader: JsonReader): AddOn {
        var action: SubmitAddOnsChangeRequestAction? = null
        var code: String? = null
        var effectiveDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = submitAddOnsChangeRequestActionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "action",
                        "action",
                        reader
                    )

                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "code",
                    reader
                )

                // As with code, a null date throws; the date text is kept as given, with no format
                // check.
                2 -> effectiveDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "effectiveDate",
                    "effectiveDate",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in the order written, so when several keys are absent only the
        // first missing one, starting with "action", is reported.
        return AddOn(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            effectiveDate = effectiveDate ?: throw Util.missingProperty(
                "effectiveDate",
                "effectiveDate",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddOn?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("action")
        submitAddOnsChangeRequestActionAdapter.toJson(writer, value_.action)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("effectiveDate")
        stringAdapter.toJson(writer, value_.effectiveDate)
        writer.endObject()
    }

    /**
     * 27 = 21 for the prefix + 5 for AddOn + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
        append("AddOn")
        append(')')
    }
}
