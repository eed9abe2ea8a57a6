/*
 * Reads and writes CreateChangeRequestApiResponse as a JSON object through Moshi, with one
 * delegate adapter per field type: a string adapter for the id, a list adapter for dropped add-ons
 * and an adapter for the dropped-discount object. fromJson fills three local variables as keys
 * arrive in any order and builds the response once the object closes. toJson writes all three keys
 * in declaration order.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CreateChangeRequestApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateChangeRequestApiResponse>() {

    /**
     * Positions must line up with the branches in fromJson: 0 is changeRequestId, 1 is
     * droppedAddOns and 2 is droppedDiscounts.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("changeRequestId", "droppedAddOns", "droppedDiscounts")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "changeRequestId")

    /**
     * Types.newParameterizedType builds the List<DroppedAddOn> type so Moshi can choose an element
     * adapter despite generic type erasure.
     */
    private val droppedAddOnListAdapter: JsonAdapter<List<DroppedAddOn>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DroppedAddOn::class.java),
            emptySet(),
            "droppedAddOns"
        )

    private val droppedDiscountAdapter: JsonAdapter<DroppedDiscount?> =
        moshi.adapter(DroppedDiscount::class.java, emptySet(), "droppedDiscounts")

    override fun fromJson(reader: JsonReader): CreateChangeRequestApiResponse {
        reader.beginObject()

        var changeRequestId: String? = null
        var droppedAddOns: List<DroppedAddOn>? = null
        var droppedDiscounts: DroppedDiscount? = null

        while (reader.hasNext()) {
            // An unknown key yields -1, and both its name and value are skipped; keys never seen
            // leave their variable null, so {"changeRequestId":"A"} gives changeRequestId "A" with
            // droppedAddOns and droppedDiscounts both null.
            when (reader.selectName(options)) {
                0 -> changeRequestId = stringAdapter.fromJson(reader)
                1 -> droppedAddOns = droppedAddOnListAdapter.fromJson(reader)
                2 -> droppedDiscounts = droppedDiscountAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return CreateChangeRequestApiResponse(changeRequestId, droppedAddOns, droppedDiscounts)
    }

    override fun toJson(writer: JsonWriter, value: CreateChangeRequestApiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("changeRequestId")
        stringAdapter.toJson(writer, value.changeRequestId)

        writer.name("droppedAddOns")
        droppedAddOnListAdapter.toJson(writer, value.droppedAddOns)

        writer.name("droppedDiscounts")
        droppedDiscountAdapter.toJson(writer, value.droppedDiscounts)

        writer.endObject()
    }

    /**
     * toString returns a fixed label naming the target type.
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("CreateChangeRequestApiResponse").append(')')
    }
}
