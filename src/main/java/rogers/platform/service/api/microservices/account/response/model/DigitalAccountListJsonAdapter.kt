/*
 * Reads and writes DigitalAccountList, whose one key, digitalAccounts, is required and must not be
 * null; the list adapter Moshi supplies for DigitalAccount handles each element.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DigitalAccountListJsonAdapter(moshi: Moshi) : JsonAdapter<DigitalAccountList>() {
    private val options = JsonReader.Options.of("digitalAccounts")

    private val digitalAccountsAdapter = moshi.adapter<List<DigitalAccount>>(
        Types.newParameterizedType(List::class.java, DigitalAccount::class.java),
        emptySet(),
        "digitalAccounts"
    )

    override fun fromJson(reader: JsonReader): DigitalAccountList? {
        var digitalAccounts: List<DigitalAccount>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Any other key is skipped, name first and then its value.
                    reader.skipValue()
                }
                0 -> {
                    digitalAccounts = digitalAccountsAdapter.fromJson(reader)
                    // An explicit JSON null fails at once with an unexpected-null error naming the
                    // key; an empty array passes.
                    if (digitalAccounts == null) {
                        throw Util.unexpectedNull("digitalAccounts", "digitalAccounts", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached when the key never appeared; a repeated key keeps its last non-null list.
        if (digitalAccounts == null) {
            throw Util.missingProperty("digitalAccounts", "digitalAccounts", reader)
        }
        return DigitalAccountList(digitalAccounts)
    }

    override fun toJson(writer: JsonWriter, value: DigitalAccountList?) {
        // Rejects a null value instead of writing JSON null, as its message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("digitalAccounts")
        digitalAccountsAdapter.toJson(writer, value.digitalAccounts)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DigitalAccountList)"
    }
}
