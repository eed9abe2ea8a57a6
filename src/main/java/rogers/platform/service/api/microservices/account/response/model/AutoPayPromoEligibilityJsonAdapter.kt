/*
 * Moshi adapter that reads and writes AutoPayPromoEligibility as an object with the single key
 * autoPayPromoEligInd. The value goes through the adapter Moshi resolves for
 * AutoPayPromoEligibilityStatus. fromJson requires that key to be present and non-null and skips
 * any other key; toJson rejects a null model.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoPayPromoEligibilityJsonAdapter(moshi: Moshi) : JsonAdapter<AutoPayPromoEligibility>() {

    private val options: JsonReader.Options = JsonReader.Options.of("autoPayPromoEligInd")

    private val statusAdapter: JsonAdapter<AutoPayPromoEligibilityStatus> = moshi.adapter(
        AutoPayPromoEligibilityStatus::class.java,
        emptySet(),
        "autoPayPromoEligInd",
    )

    override fun toString(): String {
        val generatedAdapter = "GeneratedJsonAdapter(AutoPayPromoEligibility)"
        return buildString(45) { append(generatedAdapter) }
    }

    override fun fromJson(reader: JsonReader): AutoPayPromoEligibility? {
        var autoPayPromoEligibilityStatus: AutoPayPromoEligibilityStatus? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                if (index == 0) {
                    // A JSON null fails here at once; if the key appears more than once, the last
                    // value wins.
                    autoPayPromoEligibilityStatus = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoPayPromoEligInd", "autoPayPromoEligInd", reader)
                }
            } else {
                // Unknown keys are consumed name then value, so the reader stays on the next key.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()

        // Runs only after the whole object is read: {} throws here as a missing property, while
        // {"x":1,"autoPayPromoEligInd":"EWP"} skips x and yields EWP.
        return AutoPayPromoEligibility(
            autoPayPromoEligibilityStatus ?: throw Util.missingProperty("autoPayPromoEligInd", "autoPayPromoEligInd", reader)
        )
    }

    /**
     * Writes the same one-key shape that fromJson reads; callers with nullable values must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AutoPayPromoEligibility?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("autoPayPromoEligInd")
        statusAdapter.toJson(writer, value_.autoPayPromoEligInd)
        writer.endObject()
    }
}
