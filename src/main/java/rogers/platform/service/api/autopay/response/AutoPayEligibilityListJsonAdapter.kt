/*
 * Reads and writes AutoPayEligibilityList as a JSON object whose only known field, payments, is a
 * list of AutoPayEligibility. Moshi supplies the list adapter for the parameterized List type, so
 * each element goes through the adapter Moshi resolves for AutoPayEligibility. Unknown names are
 * skipped, and a missing or null payments throws.
 */
package rogers.platform.service.api.autopay.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AutoPayEligibilityListJsonAdapter(moshi: Moshi) : JsonAdapter<AutoPayEligibilityList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payments")

    /**
     * Types.newParameterizedType is needed because List::class alone loses the element type that
     * Moshi needs in order to pick an adapter.
     */
    private val paymentsAdapter: JsonAdapter<List<AutoPayEligibility>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            AutoPayEligibility::class.java), emptySet(), "payments")

    override fun fromJson(reader: JsonReader): AutoPayEligibilityList {
        reader.beginObject()
        var payments: List<AutoPayEligibility>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> payments = paymentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payments", "payments", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted as an empty list; only an absent key reaches missingProperty.
        return AutoPayEligibilityList(payments ?: throw Util.missingProperty("payments", "payments", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AutoPayEligibilityList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payments")
        paymentsAdapter.toJson(writer, value_.payments)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(AutoPayEligibilityList)") }
}
