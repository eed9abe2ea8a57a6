/*
 * Maps Subscription.MoshiAdapter.SubscriptionJson to and from a JSON object of eighteen optional
 * keys, among them a nested SubscriberInfo, status and type values, a date, a list and a boolean.
 * Each field type gets one delegate adapter, fetched from the Moshi instance when this adapter is
 * built. Several keys share a delegate: all eight string keys use one string adapter, and status
 * and type reuse the subscriptionStatus and subscriptionType adapters. fromJson gathers values
 * into locals and builds the result only once the object has closed, and toJson writes every key
 * in one fixed order.
 */
package rogers.platform.service.api.base.account.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

class Subscription_MoshiAdapter_SubscriptionJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Subscription.MoshiAdapter.SubscriptionJson>() {
  /**
   * The position of each name here equals the value selectName returns, so "effectiveDate", ninth
   * in the list, maps to branch 8. Adding or reordering names without renumbering the when
   * branches would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shareEverything", "subscriberInfo", "subscriptionId",
      "subscriptionAlias", "subscriptionNumber", "subscriptionStatus", "subscriptionType",
      "subscriberSubType", "effectiveDate", "serviceAccountNumber", "id", "number", "status", "type",
      "address", "stmTypeInd", "compatibleDeviceTypes", "isFuturePpc")

  private val nullableShareEverythingAdapter: JsonAdapter<ShareEverything?> =
      moshi.adapter<ShareEverything?>(ShareEverything::class.java, emptySet(), "shareEverything")

  private val nullableSubscriberInfoAdapter: JsonAdapter<SubscriberInfo?> =
      moshi.adapter<SubscriberInfo?>(SubscriberInfo::class.java, emptySet(),
      "subscriberInfo")

  /**
   * The final argument is only a field name Moshi uses when it reports a failed lookup. This one
   * adapter reads and writes all eight string keys, not just subscriptionId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "subscriptionId")

  /**
   * This delegate also decodes and encodes the separate status key, so both keys accept the same
   * values.
   */
  private val nullableSubscriptionStatusAdapter: JsonAdapter<Subscription.SubscriptionStatus?> =
      moshi.adapter<Subscription.SubscriptionStatus?>(Subscription.SubscriptionStatus::class.java,
      emptySet(), "subscriptionStatus")

  private val nullableSubscriptionTypeAdapter: JsonAdapter<Subscription.SubscriptionType?> =
      moshi.adapter<Subscription.SubscriptionType?>(Subscription.SubscriptionType::class.java,
      emptySet(), "subscriptionType")

  private val nullableSubscriberSubTypeAdapter: JsonAdapter<Subscription.SubscriberSubType?> =
      moshi.adapter<Subscription.SubscriberSubType?>(Subscription.SubscriberSubType::class.java,
      emptySet(), "subscriberSubType")

  /**
   * Date needs an adapter that the Moshi instance can supply. The lookup happens here, at
   * construction, so if none is available, creating this adapter fails rather than the first
   * parse.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter<Date?>(Date::class.java, emptySet(), "effectiveDate")

  /**
   * The list's element type is erased at runtime, so Types.newParameterizedType spells out
   * List<CompatibleDeviceTypes>, letting Moshi pick a list adapter that decodes each element.
   */
  private val nullableListOfCompatibleDeviceTypesAdapter:
      JsonAdapter<List<Subscription.CompatibleDeviceTypes>?> =
      moshi.adapter<List<Subscription.CompatibleDeviceTypes>?>(Types.newParameterizedType(List::class.java, Subscription.CompatibleDeviceTypes::class.java), emptySet(),
      "compatibleDeviceTypes")

  /**
   * javaObjectType asks for the boxed java.lang.Boolean, which matches the nullable Boolean? field
   * rather than the primitive boolean.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isFuturePpc")

  /**
   * Keys may arrive in any order. A key that is absent or holds JSON null leaves its variable
   * null, and a key seen twice keeps its last value. Nested values such as subscriberInfo and the
   * device type list are read in full by their delegates before the loop moves on.
   */
  override fun fromJson(reader: JsonReader): Subscription.MoshiAdapter.SubscriptionJson {
    var shareEverything: ShareEverything? = null
    var subscriberInfo: SubscriberInfo? = null
    var subscriptionId: String? = null
    var subscriptionAlias: String? = null
    var subscriptionNumber: String? = null
    var subscriptionStatus: Subscription.SubscriptionStatus? = null
    var subscriptionType: Subscription.SubscriptionType? = null
    var subscriberSubType: Subscription.SubscriberSubType? = null
    var effectiveDate: Date? = null
    var serviceAccountNumber: String? = null
    var id: String? = null
    var number: String? = null
    var status: Subscription.SubscriptionStatus? = null
    var type: Subscription.SubscriptionType? = null
    var address: String? = null
    var stmTypeInd: String? = null
    var compatibleDeviceTypes: List<Subscription.CompatibleDeviceTypes>? = null
    var isFuturePpc: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> shareEverything = nullableShareEverythingAdapter.fromJson(reader)
        1 -> subscriberInfo = nullableSubscriberInfoAdapter.fromJson(reader)
        2 -> subscriptionId = nullableStringAdapter.fromJson(reader)
        3 -> subscriptionAlias = nullableStringAdapter.fromJson(reader)
        4 -> subscriptionNumber = nullableStringAdapter.fromJson(reader)
        5 -> subscriptionStatus = nullableSubscriptionStatusAdapter.fromJson(reader)
        6 -> subscriptionType = nullableSubscriptionTypeAdapter.fromJson(reader)
        7 -> subscriberSubType = nullableSubscriberSubTypeAdapter.fromJson(reader)
        8 -> effectiveDate = nullableDateAdapter.fromJson(reader)
        9 -> serviceAccountNumber = nullableStringAdapter.fromJson(reader)
        10 -> id = nullableStringAdapter.fromJson(reader)
        11 -> number = nullableStringAdapter.fromJson(reader)
        12 -> status = nullableSubscriptionStatusAdapter.fromJson(reader)
        13 -> type = nullableSubscriptionTypeAdapter.fromJson(reader)
        14 -> address = nullableStringAdapter.fromJson(reader)
        15 -> stmTypeInd = nullableStringAdapter.fromJson(reader)
        16 -> compatibleDeviceTypes = nullableListOfCompatibleDeviceTypesAdapter.fromJson(reader)
        17 -> isFuturePpc = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value pending. skipValue consumes it, including any
          // nested object or array, so the next hasNext call lands on a name or the closing brace.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The result is built only after endObject succeeds, so a truncated or malformed object throws
    // before any SubscriptionJson exists.
    return Subscription.MoshiAdapter.SubscriptionJson(
        shareEverything = shareEverything,
        subscriberInfo = subscriberInfo,
        subscriptionId = subscriptionId,
        subscriptionAlias = subscriptionAlias,
        subscriptionNumber = subscriptionNumber,
        subscriptionStatus = subscriptionStatus,
        subscriptionType = subscriptionType,
        subscriberSubType = subscriberSubType,
        effectiveDate = effectiveDate,
        serviceAccountNumber = serviceAccountNumber,
        id = id,
        number = number,
        status = status,
        type = type,
        address = address,
        stmTypeInd = stmTypeInd,
        compatibleDeviceTypes = compatibleDeviceTypes,
        isFuturePpc = isFuturePpc
    )
  }

  /**
   * Every key is written in this order. How a null field shows up depends on its delegate and on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Subscription.MoshiAdapter.SubscriptionJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shareEverything")
    nullableShareEverythingAdapter.toJson(writer, value_.shareEverything)
    writer.name("subscriberInfo")
    nullableSubscriberInfoAdapter.toJson(writer, value_.subscriberInfo)
    writer.name("subscriptionId")
    nullableStringAdapter.toJson(writer, value_.subscriptionId)
    writer.name("subscriptionAlias")
    nullableStringAdapter.toJson(writer, value_.subscriptionAlias)
    writer.name("subscriptionNumber")
    nullableStringAdapter.toJson(writer, value_.subscriptionNumber)
    writer.name("subscriptionStatus")
    nullableSubscriptionStatusAdapter.toJson(writer, value_.subscriptionStatus)
    writer.name("subscriptionType")
    nullableSubscriptionTypeAdapter.toJson(writer, value_.subscriptionType)
    writer.name("subscriberSubType")
    nullableSubscriberSubTypeAdapter.toJson(writer, value_.subscriberSubType)
    writer.name("effectiveDate")
    nullableDateAdapter.toJson(writer, value_.effectiveDate)
    writer.name("serviceAccountNumber")
    nullableStringAdapter.toJson(writer, value_.serviceAccountNumber)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.name("status")
    nullableSubscriptionStatusAdapter.toJson(writer, value_.status)
    writer.name("type")
    nullableSubscriptionTypeAdapter.toJson(writer, value_.type)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("stmTypeInd")
    nullableStringAdapter.toJson(writer, value_.stmTypeInd)
    writer.name("compatibleDeviceTypes")
    nullableListOfCompatibleDeviceTypesAdapter.toJson(writer, value_.compatibleDeviceTypes)
    writer.name("isFuturePpc")
    nullableBooleanAdapter.toJson(writer, value_.isFuturePpc)
    writer.endObject()
  }

  /**
   * The capacity of 64 equals the result's length: 21 characters of prefix, 42 of type name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("Subscription.MoshiAdapter.SubscriptionJson")
      append(')') } 
}
