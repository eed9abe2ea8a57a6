/*
 * Converts WirelessOfferResponse.Subscription to and from a JSON object with the keys
 * subscriptionNumber and offers. fromJson walks the object's names and matches each against the
 * prebuilt options. It hands each matched value to a nullable delegate adapter and skips unknown
 * keys. A missing key therefore leaves its field null instead of failing. toJson writes both keys
 * in a fixed order and passes each field, null or not, to the same delegates.
 */
package rogers.platform.feature.offercentral.models.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class WirelessOfferResponse_SubscriptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<WirelessOfferResponse.Subscription>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is subscriptionNumber and 1
   * is offers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionNumber", "offers")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subscriptionNumber")

  /**
   * Each list element is decoded by the adapter the same Moshi instance has for Offer, so the
   * rules for parsing an offer live there.
   */
  private val nullableListOfOfferAdapter: JsonAdapter<List<WirelessOfferResponse.Offer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WirelessOfferResponse.Offer::class.java), emptySet(), "offers")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("WirelessOfferResponse.Subscription").append(')')
  }

  override fun fromJson(reader: JsonReader): WirelessOfferResponse.Subscription {
    var subscriptionNumber: String? = null
    var offers: List<WirelessOfferResponse.Offer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options. A key that appears twice simply
      // overwrites the earlier value, because each branch only assigns.
      when (reader.selectName(options)) {
        0 -> subscriptionNumber = nullableStringAdapter.fromJson(reader)
        1 -> offers = nullableListOfOfferAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, so that the reader is left at the next
          // name and the loop stays in step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WirelessOfferResponse.Subscription(
        subscriptionNumber = subscriptionNumber,
        offers = offers
    )
  }

  /**
   * The value must not be null; a null Subscription has to go through a nullSafe() wrapper instead
   * of reaching this method.
   */
  override fun toJson(writer: JsonWriter, value_: WirelessOfferResponse.Subscription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionNumber")
    nullableStringAdapter.toJson(writer, value_.subscriptionNumber)
    writer.name("offers")
    nullableListOfOfferAdapter.toJson(writer, value_.offers)
    writer.endObject()
  }
}
