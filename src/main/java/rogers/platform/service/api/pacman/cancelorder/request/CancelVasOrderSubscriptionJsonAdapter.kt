/*
 * Reads and writes one CancelVasOrderSubscription as a flat JSON object with ten keys. fromJson
 * stores each recognised key in a local nullable variable and builds the object only after the
 * closing brace. Required fields are rejected whether they arrive as JSON null or are missing,
 * while the three nullable fields accept either. toJson writes all ten keys in a fixed order.
 * Three adapters fetched from Moshi are shared among the fields by type.
 */
package rogers.platform.service.api.pacman.cancelorder.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ADAPTER FOR: [CancelVasOrderSubscription]
 */
class CancelVasOrderSubscriptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CancelVasOrderSubscription>() {

  /**
   * A name's position in this list is the index that selectName returns and the when branch in
   * fromJson matches, so reordering names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vasType", "subscriberId",
      "subscriptionType", "phoneNumber", "agreementNumber", "sequenceNumber", "offerType",
      "trialEndDate", "reasonCode", "isDeferred")

  /**
   * Shared by all six non-null String fields, even though it is created with the name vasType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vasType")

  /**
   * Uses the same String type as stringAdapter, typed nullable so it can yield null for
   * subscriberId, subscriptionType and phoneNumber.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subscriberId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDeferred")

  /**
   * A null local means the key has not been seen yet, and a key that appears twice keeps its last
   * value.
   */
  override fun fromJson(reader: JsonReader): CancelVasOrderSubscription {
    var vasType: String? = null
    var subscriberId: String? = null
    var subscriptionType: String? = null
    var phoneNumber: String? = null
    var agreementNumber: String? = null
    var sequenceNumber: String? = null
    var offerType: String? = null
    var trialEndDate: String? = null
    var reasonCode: String? = null
    var isDeferred: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field given as JSON null, for example "vasType":null, fails here right away
        // and the error carries the reader's path.
        0 -> vasType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vasType",
            "vasType", reader)
        // The nullable fields end up null both when the key holds null and when it is absent.
        1 -> subscriberId = nullableStringAdapter.fromJson(reader)
        2 -> subscriptionType = nullableStringAdapter.fromJson(reader)
        3 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        4 -> agreementNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("agreementNumber", "agreementNumber", reader)
        5 -> sequenceNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sequenceNumber", "sequenceNumber", reader)
        6 -> offerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerType",
            "offerType", reader)
        7 -> trialEndDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("trialEndDate", "trialEndDate", reader)
        8 -> reasonCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasonCode",
            "reasonCode", reader)
        // isDeferred has no default, so it must be present with a non-null value.
        9 -> isDeferred = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeferred",
            "isDeferred", reader)
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built only after endObject, so an object without, say, "reasonCode" throws missingProperty
    // here. When several keys are missing, the first one in this argument order is reported.
    return CancelVasOrderSubscription(
        vasType = vasType ?: throw Util.missingProperty("vasType", "vasType", reader),
        subscriberId = subscriberId,
        subscriptionType = subscriptionType,
        phoneNumber = phoneNumber,
        agreementNumber = agreementNumber ?: throw Util.missingProperty("agreementNumber",
            "agreementNumber", reader),
        sequenceNumber = sequenceNumber ?: throw Util.missingProperty("sequenceNumber",
            "sequenceNumber", reader),
        offerType = offerType ?: throw Util.missingProperty("offerType", "offerType", reader),
        trialEndDate = trialEndDate ?: throw Util.missingProperty("trialEndDate", "trialEndDate",
            reader),
        reasonCode = reasonCode ?: throw Util.missingProperty("reasonCode", "reasonCode", reader),
        isDeferred = isDeferred ?: throw Util.missingProperty("isDeferred", "isDeferred", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CancelVasOrderSubscription?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    // Keys are written in this fixed order, whatever order they were read in. The nullable fields
    // are passed to the writer as JSON null.
    writer.beginObject()
    writer.name("vasType")
    stringAdapter.toJson(writer, value_.vasType)
    writer.name("subscriberId")
    nullableStringAdapter.toJson(writer, value_.subscriberId)
    writer.name("subscriptionType")
    nullableStringAdapter.toJson(writer, value_.subscriptionType)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("agreementNumber")
    stringAdapter.toJson(writer, value_.agreementNumber)
    writer.name("sequenceNumber")
    stringAdapter.toJson(writer, value_.sequenceNumber)
    writer.name("offerType")
    stringAdapter.toJson(writer, value_.offerType)
    writer.name("trialEndDate")
    stringAdapter.toJson(writer, value_.trialEndDate)
    writer.name("reasonCode")
    stringAdapter.toJson(writer, value_.reasonCode)
    writer.name("isDeferred")
    booleanAdapter.toJson(writer, value_.isDeferred)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(CancelVasOrderSubscription)"
}
