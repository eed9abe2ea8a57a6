/*
 * Converts Order to and from a JSON object with the keys activityType, subscriptionAlias and
 * addOns. One string adapter handles the first two keys, and a list adapter from the Moshi
 * instance handles addOns. fromJson reads the keys in any order into local variables and rejects
 * an explicit null as soon as it is read. After the object ends, it rejects any key that never
 * appeared, so an Order is built only when all three values are present. toJson writes the same
 * three keys in a fixed order and refuses a null Order.
 */
package rogers.platform.feature.shop.models.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderJsonAdapter(moshi: Moshi) : JsonAdapter<Order>() {
    /**
     * The index of each name here matches a when branch in fromJson: 0 is activityType, 1 is
     * subscriptionAlias and 2 is addOns. Reordering the names without the branches would read
     * values into the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("activityType", "subscriptionAlias", "addOns")

    /**
     * This one String adapter serves both activityType and subscriptionAlias.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "activityType")

    val addOnsAdapter: JsonAdapter<List<AddOn>> = moshi.adapter(Types.newParameterizedType(List::class.java, AddOn::class.java), emptySet(), "addOns")

    override fun fromJson(reader: JsonReader): Order? {
        reader.beginObject()
        var activityType: String? = null
        var subscriptionAlias: String? = null
        var addOns: List<AddOn>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    activityType = stringAdapter.fromJson(reader)
                    // A key that is present with the value null fails here. If a key repeats, the
                    // later value replaces the earlier one.
                    if (activityType == null) {
                        throw Util.unexpectedNull("activityType", "activityType", reader)
                    }
                }
                1 -> {
                    subscriptionAlias = stringAdapter.fromJson(reader)
                    if (subscriptionAlias == null) {
                        throw Util.unexpectedNull("subscriptionAlias", "subscriptionAlias", reader)
                    }
                }
                2 -> {
                    addOns = addOnsAdapter.fromJson(reader)
                    if (addOns == null) {
                        throw Util.unexpectedNull("addOns", "addOns", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run after endObject to catch keys that never appeared. For example,
        // {"activityType":"x","addOns":[]} fails here because subscriptionAlias is missing. An
        // empty addOns list passes, since only null is rejected.
        if (activityType == null) {
            throw Util.missingProperty("activityType", "activityType", reader)
        }
        if (subscriptionAlias == null) {
            throw Util.missingProperty("subscriptionAlias", "subscriptionAlias", reader)
        }
        if (addOns == null) {
            throw Util.missingProperty("addOns", "addOns", reader)
        }
        return Order(activityType, subscriptionAlias, addOns)
    }

    override fun toJson(writer: JsonWriter, value: Order?) {
        if (value == null) {
            // Writing requires a non-null Order, so callers that may pass null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("activityType")
            stringAdapter.toJson(writer, value.activityType)
            writer.name("subscriptionAlias")
            stringAdapter.toJson(writer, value.subscriptionAlias)
            writer.name("addOns")
            addOnsAdapter.toJson(writer, value.addOns)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(Order)"
}
