/*
 * Reads and writes AutoPayEligibility as a JSON object with an account string and an
 * autopayEligible boolean. fromJson matches each name against options and hands each value to one
 * of two child adapters taken from Moshi. It skips unknown names and throws unless both fields end
 * up present and non-null. toJson writes both fields in a fixed order.
 */
package rogers.platform.service.api.autopay.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoPayEligibilityJsonAdapter(moshi: Moshi) : JsonAdapter<AutoPayEligibility>() {
    /**
     * The index order here drives the when branches in fromJson, where 0 is account and 1 is
     * autopayEligible.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account", "autopayEligible")

    private val accountAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "account")

    private val autopayEligibleAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "autopayEligible")

    override fun fromJson(reader: JsonReader): AutoPayEligibility {
        reader.beginObject()
        var account: String? = null
        var autopayEligible: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated name overwrites the earlier value. An explicit null throws
                // unexpectedNull rather than counting as absent.
                0 -> account = accountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account", "account", reader)
                1 -> autopayEligible = autopayEligibleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autopayEligible",
                        "autopayEligible", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"account":"A1"} leaves autopayEligible null here, so missingProperty is
        // thrown for that field.
        return AutoPayEligibility(account ?: throw Util.missingProperty("account", "account", reader), autopayEligible ?:
        throw Util.missingProperty("autopayEligible", "autopayEligible", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AutoPayEligibility?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account")
        accountAdapter.toJson(writer, value_.account)
        writer.name("autopayEligible")
        autopayEligibleAdapter.toJson(writer, value_.autopayEligible)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(AutoPayEligibility)") }
}
