/*
 * Reads and writes Subscription JSON with Moshi, where number is required and name and usage may
 * be null. The field adapters are resolved once in the constructor and reused on every call.
 * fromJson collects values by option index, skips unknown keys, then passes all three values to
 * the Subscription constructor. A JSON null for number fails as soon as it is read, while an
 * absent number fails only after the object closes. toJson writes all three names in a fixed
 * order.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import rogers.platform.service.api.base.account.response.model.SubscriberInfo
import rogers.platform.service.api.plan.response.model.Unit

class SubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Subscription>() {
    /**
     * The index order must match the when branches: 0 is number, 1 is name and 2 is usage.
     */
    private val options = JsonReader.Options.of("number", "name", "usage")
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "number"
    )
    private val nullableSubscriberInfoAdapter = moshi.adapter<SubscriberInfo?>(
        SubscriberInfo::class.java, emptySet(), "name"
    )
    private val nullableUnitAdapter = moshi.adapter<Unit?>(
        Unit::class.java, emptySet(), "usage"
    )

    override fun fromJson(reader: JsonReader): Subscription {
        reader.beginObject()
        var number: String? = null
        var name: SubscriberInfo? = null
        var usage: Unit? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for number throws here instead of being stored, because the plain
                // String adapter returns null.
                0 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "number", "number", reader
                )
                // name decodes into a SubscriberInfo object, not a string; a null value leaves it
                // null.
                1 -> name = nullableSubscriberInfoAdapter.fromJson(reader)
                2 -> usage = nullableUnitAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Number is still null here only when its key never appeared, which is reported as a
        // missing property rather than an unexpected null.
        return Subscription(number ?: throw Util.missingProperty("number", "number", reader), name, usage)
    }

    override fun toJson(writer: JsonWriter, value_: Subscription?) {
        // The adapter rejects a null value, so callers that write nullable subscriptions need the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("name")
        nullableSubscriberInfoAdapter.toJson(writer, value_.name)
        writer.name("usage")
        nullableUnitAdapter.toJson(writer, value_.usage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Subscription)"
    }
}
