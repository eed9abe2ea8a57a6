/*
 * Converts OrderTrackingResponse to and from a JSON object with a single "orders" key. The array
 * itself goes to a Moshi list adapter, which in turn uses whatever adapter Moshi resolves for
 * OrderResponse. Any other keys are skipped.
 */
package rogers.platform.feature.ordertracking.models.data.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class OrderTrackingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderTrackingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orders")

    /**
     * Building the parameterized List<OrderResponse> type lets Moshi choose its list adapter with
     * the element type known.
     */
    private val nullableListOfOrderResponseAdapter: JsonAdapter<List<OrderResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OrderResponse::class.java
            ),
            emptySet(),
            "orders"
        )

    override fun fromJson(reader: JsonReader): OrderTrackingResponse {
        var orders: List<OrderResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped along with the name, so unrelated keys don't disturb
                    // parsing.
                    reader.skipValue()
                }

                0 -> orders = nullableListOfOrderResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If "orders" is absent, the result holds null, not an empty list. No default is applied
        // here.
        return OrderTrackingResponse(orders)
    }

    override fun toJson(writer: JsonWriter, value_: OrderTrackingResponse?) {
        // Same contract as the other adapter: wrap it in nullSafe() to allow a null value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orders")
        nullableListOfOrderResponseAdapter.toJson(writer, value_.orders)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderTrackingResponse)"
}
