/*
 * Converts WirelessOfferResponse.WirelessOffers to and from a JSON object with three keys. The
 * ppcPlanOfferUUID key is a string. The account key is an Account object. The subscriptions key is
 * a list of Subscription objects. Each key is delegated to an adapter obtained from the same Moshi
 * instance, so nested objects are handled by their own adapters. fromJson leaves a missing key as
 * null and skips unknown keys. toJson writes all three keys in a fixed order.
 */
package rogers.platform.feature.offercentral.models.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class WirelessOfferResponse_WirelessOffersJsonAdapter(moshi: Moshi) :
    JsonAdapter<WirelessOfferResponse.WirelessOffers>() {
  /**
   * Index 0 is ppcPlanOfferUUID, 1 is account and 2 is subscriptions, matching the branches in
   * fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("ppcPlanOfferUUID", "account", "subscriptions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ppcPlanOfferUUID")

  private val nullableAccountAdapter: JsonAdapter<WirelessOfferResponse.Account?> =
      moshi.adapter(WirelessOfferResponse.Account::class.java, emptySet(), "account")

  /**
   * The list's element type is built with Types.newParameterizedType, so Moshi can return a list
   * adapter that decodes each element as a Subscription.
   */
  private val nullableListOfSubscriptionAdapter:
      JsonAdapter<List<WirelessOfferResponse.Subscription>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WirelessOfferResponse.Subscription::class.java), emptySet(), "subscriptions")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("WirelessOfferResponse.WirelessOffers").append(')')
  }

  override fun fromJson(reader: JsonReader): WirelessOfferResponse.WirelessOffers {
    var ppcPlanOfferUUID: String? = null
    var account: WirelessOfferResponse.Account? = null
    var subscriptions: List<WirelessOfferResponse.Subscription>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ppcPlanOfferUUID = nullableStringAdapter.fromJson(reader)
        1 -> account = nullableAccountAdapter.fromJson(reader)
        // A null or missing subscriptions key leaves the list null rather than empty, so callers
        // must handle both cases.
        2 -> subscriptions = nullableListOfSubscriptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value, however deeply nested, keeps the object walk
          // aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WirelessOfferResponse.WirelessOffers(
        ppcPlanOfferUUID = ppcPlanOfferUUID,
        account = account,
        subscriptions = subscriptions
    )
  }

  /**
   * The value must not be null; a null WirelessOffers has to go through a nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: WirelessOfferResponse.WirelessOffers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ppcPlanOfferUUID")
    nullableStringAdapter.toJson(writer, value_.ppcPlanOfferUUID)
    writer.name("account")
    nullableAccountAdapter.toJson(writer, value_.account)
    writer.name("subscriptions")
    // Each Subscription in the list is written by the Subscription adapter resolved from Moshi.
    nullableListOfSubscriptionAdapter.toJson(writer, value_.subscriptions)
    writer.endObject()
  }
}
