/*
 * Converts a VasDetails to and from a JSON object with two required fields: a VasStatus and a list
 * of VasSubscription. Reading and writing go through the adapters that the Moshi instance returns
 * for those types. The fields can come in any order in the JSON, and unknown keys are skipped.
 */
package rogers.platform.service.api.pacman.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VasDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<VasDetails>() {
    /**
     * Index 0 maps to status and index 1 to vasSubscriptions in the when branches of fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("status", "vasSubscriptions")

    val statusAdapter: JsonAdapter<VasStatus> = moshi.adapter(VasStatus::class.java, emptySet(), "status")

    /**
     * List<VasSubscription> is requested as a parameterized type, so each element is handled by
     * the adapter for VasSubscription.
     */
    val vasSubscriptionsAdapter: JsonAdapter<List<VasSubscription>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, VasSubscription::class.java), emptySet(),
            "vasSubscriptions")

    override fun fromJson(reader: JsonReader): VasDetails {
        var status: VasStatus? = null
        var vasSubscriptions: List<VasSubscription>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws here. A missing field throws only after
                // endObject.
                0 -> status = statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> vasSubscriptions = vasSubscriptionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vasSubscriptions", "vasSubscriptions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array for vasSubscriptions is accepted and gives an empty list. Only an absent
        // or null value is refused.
        return VasDetails(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                vasSubscriptions = vasSubscriptions
                ?: throw Util.missingProperty("vasSubscriptions", "vasSubscriptions", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: VasDetails?) {
        // A null value throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("vasSubscriptions")
        vasSubscriptionsAdapter.toJson(writer, value_.vasSubscriptions)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(VasDetails)") }
}
