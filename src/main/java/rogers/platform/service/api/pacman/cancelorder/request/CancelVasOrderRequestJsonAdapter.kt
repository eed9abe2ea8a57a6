/*
 * Converts CancelVasOrderRequest to and from a JSON object with the single key "subscriptions".
 * The list itself is read and written by a list adapter that is taken from the Moshi instance at
 * construction. Each element is therefore parsed and written under whatever rules Moshi's adapter
 * for CancelVasOrderSubscription enforces.
 */
package rogers.platform.service.api.pacman.cancelorder.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ADAPTER FOR: [CancelVasOrderRequest]
 */
class CancelVasOrderRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CancelVasOrderRequest>() {

  /**
   * selectName returns 0 for this key, the case matched in fromJson, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptions")

  private val subscriptionsAdapter: JsonAdapter<List<CancelVasOrderSubscription>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, CancelVasOrderSubscription::class.java),
          emptySet(),
          "subscriptions",
      )

  override fun fromJson(reader: JsonReader): CancelVasOrderRequest {
    var subscriptions: List<CancelVasOrderSubscription>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "subscriptions":null fails here at once, and a repeated key overwrites the
        // earlier list.
        0 -> subscriptions = subscriptionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscriptions", "subscriptions", reader)
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after endObject, so an input of {} throws missingProperty rather than
    // unexpectedNull.
    return CancelVasOrderRequest(
        subscriptions = subscriptions ?: throw Util.missingProperty("subscriptions",
            "subscriptions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CancelVasOrderRequest?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("subscriptions")
    subscriptionsAdapter.toJson(writer, value_.subscriptions)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(CancelVasOrderRequest)"
}
