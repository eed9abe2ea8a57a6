/*
 * Converts OrderSummaryResponse.Campaign to and from a JSON object of thirty keys, using one
 * delegate adapter per value type. fromJson collects each key into a local and records in a
 * bitmask whether legalDisclaimer and contractDurationUnit appeared. When both did, it calls the
 * Campaign constructor directly. Otherwise it calls, through reflection, the Kotlin constructor
 * that takes that bitmask, so Campaign's declared defaults fill the missing ones. That reflective
 * constructor is looked up once and cached in constructorRef, and toJson writes all thirty fields
 * in options order.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.prilano.platform.feature.convergedinternet.models.data.response.OrderSummaryResponse.Campaign
import com.prilano.platform.feature.convergedinternet.models.data.response.OrderSummaryResponse.ConflictGroup
import com.prilano.platform.feature.convergedinternet.models.data.response.OrderSummaryResponse.ContractDurationUnit
import com.prilano.platform.feature.convergedinternet.models.data.response.OrderSummaryResponse.LanguageMap
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OrderSummaryResponse_CampaignJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Campaign>() {
  /**
   * Indices 0 through 29 here are the branch numbers in fromJson. Indices 28 and 29 are also the
   * bit positions cleared in mask0, so the last two names must not move without updating those
   * constants.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "lob",
      "recent", "discountedPrice", "discountedDuration", "discountDuration", "discountDurationUnit",
      "durationDisplayName", "durationDisplayNameFr", "campaignType", "removableCampaign",
      "removable", "savingsAmount", "conflictGroup", "preTax", "recurring", "durationName",
      "externalId", "skuId", "type", "displayName", "displayNameFr", "ecfAmount", "ecfMaxAmount",
      "contractDuration", "discountType", "recurringCharge", "legalDisclaimer",
      "contractDurationUnit")

  /**
   * Shared by every String field; the "code" label accompanies the lookup only.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Used for both description and durationName.
   */
  private val languageMapAdapter: JsonAdapter<LanguageMap?> =
      moshi.adapter(LanguageMap::class.java, emptySet(), "description")

  /**
   * The boxed Boolean type matches the nullable Boolean? fields; the Double and Int adapters below
   * are looked up the same way.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "recent")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "savingsAmount")

  /**
   * Built from a parameterized List<ConflictGroup> type, so list elements are read and written by
   * whatever adapter Moshi resolves for ConflictGroup.
   */
  private val conflictGroupsAdapter: JsonAdapter<List<ConflictGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConflictGroup::class.java),
      emptySet(), "conflictGroup")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "contractDuration")

  private val contractDurationUnitAdapter: JsonAdapter<ContractDurationUnit?> =
      moshi.adapter(ContractDurationUnit::class.java, emptySet(), "contractDurationUnit")

  /**
   * Volatile so that a constructor found by one thread is seen by others; two first calls may each
   * look it up, and either result serves.
   */
  @Volatile
  private var constructorRef: Constructor<Campaign>? = null

  public override fun fromJson(reader: JsonReader): Campaign {
    var code: String? = null
    var description: LanguageMap? = null
    var lob: String? = null
    var recent: Boolean? = null
    var discountedPrice: String? = null
    var discountedDuration: String? = null
    var discountDuration: String? = null
    var discountDurationUnit: String? = null
    var durationDisplayName: String? = null
    var durationDisplayNameFr: String? = null
    var campaignType: String? = null
    var removableCampaign: Boolean? = null
    var removable: Boolean? = null
    var savingsAmount: Double? = null
    var conflictGroup: List<ConflictGroup>? = null
    var preTax: Boolean? = null
    var recurring: Boolean? = null
    var durationName: LanguageMap? = null
    var externalId: String? = null
    var skuId: String? = null
    var type: String? = null
    var displayName: String? = null
    var displayNameFr: String? = null
    var ecfAmount: Double? = null
    var ecfMaxAmount: Double? = null
    var contractDuration: Int? = null
    var discountType: String? = null
    var recurringCharge: Double? = null
    var legalDisclaimer: String? = null
    var contractDurationUnit: ContractDurationUnit? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate key overwrites its variable, so the last occurrence wins; a missing key
        // leaves null.
        0 -> code = stringAdapter.fromJson(reader)
        1 -> description = languageMapAdapter.fromJson(reader)
        2 -> lob = stringAdapter.fromJson(reader)
        3 -> recent = booleanAdapter.fromJson(reader)
        4 -> discountedPrice = stringAdapter.fromJson(reader)
        5 -> discountedDuration = stringAdapter.fromJson(reader)
        6 -> discountDuration = stringAdapter.fromJson(reader)
        7 -> discountDurationUnit = stringAdapter.fromJson(reader)
        8 -> durationDisplayName = stringAdapter.fromJson(reader)
        9 -> durationDisplayNameFr = stringAdapter.fromJson(reader)
        10 -> campaignType = stringAdapter.fromJson(reader)
        11 -> removableCampaign = booleanAdapter.fromJson(reader)
        12 -> removable = booleanAdapter.fromJson(reader)
        13 -> savingsAmount = doubleAdapter.fromJson(reader)
        14 -> conflictGroup = conflictGroupsAdapter.fromJson(reader)
        15 -> preTax = booleanAdapter.fromJson(reader)
        16 -> recurring = booleanAdapter.fromJson(reader)
        17 -> durationName = languageMapAdapter.fromJson(reader)
        18 -> externalId = stringAdapter.fromJson(reader)
        19 -> skuId = stringAdapter.fromJson(reader)
        20 -> type = stringAdapter.fromJson(reader)
        21 -> displayName = stringAdapter.fromJson(reader)
        22 -> displayNameFr = stringAdapter.fromJson(reader)
        23 -> ecfAmount = doubleAdapter.fromJson(reader)
        24 -> ecfMaxAmount = doubleAdapter.fromJson(reader)
        25 -> contractDuration = integerAdapter.fromJson(reader)
        26 -> discountType = stringAdapter.fromJson(reader)
        27 -> recurringCharge = doubleAdapter.fromJson(reader)
        28 -> {
          legalDisclaimer = stringAdapter.fromJson(reader)
          // -268435457 is -1 with only bit 28 cleared (2^28 = 268435456), matching index 28. The
          // bit clears even when the value read is null, so an explicit JSON null is passed
          // through instead of the default.
          mask0 = mask0 and -268435457
        }
        29 -> {
          contractDurationUnit = contractDurationUnitAdapter.fromJson(reader)
          // -536870913 clears only bit 29 (2^29 = 536870912), matching index 29.
          mask0 = mask0 and -536870913
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together discard the unmatched key and its whole value, nested
          // objects or arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -805306369 equals -1 - 268435456 - 536870912, which is -1 with bits 28 and 29 both cleared,
    // so this branch runs only when both keys were present. No default is then needed, and the
    // plain constructor avoids reflection. Example: JSON holding legalDisclaimer but not
    // contractDurationUnit leaves bit 29 set, so mask0 is -268435457 and the else branch runs.
    if (mask0 == -805306369) {
      return Campaign(
          code = code,
          description = description,
          lob = lob,
          recent = recent,
          discountedPrice = discountedPrice,
          discountedDuration = discountedDuration,
          discountDuration = discountDuration,
          discountDurationUnit = discountDurationUnit,
          durationDisplayName = durationDisplayName,
          durationDisplayNameFr = durationDisplayNameFr,
          campaignType = campaignType,
          removableCampaign = removableCampaign,
          removable = removable,
          savingsAmount = savingsAmount,
          conflictGroup = conflictGroup,
          preTax = preTax,
          recurring = recurring,
          durationName = durationName,
          externalId = externalId,
          skuId = skuId,
          type = type,
          displayName = displayName,
          displayNameFr = displayNameFr,
          ecfAmount = ecfAmount,
          ecfMaxAmount = ecfMaxAmount,
          contractDuration = contractDuration,
          discountType = discountType,
          recurringCharge = recurringCharge,
          legalDisclaimer = legalDisclaimer,
          contractDurationUnit = contractDurationUnit
      )
    } else {
      // The parameter list mirrors the thirty constructor types, followed by the Int bitmask and
      // the marker type. It must stay in step with Campaign's constructor, or
      // getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Campaign> = this.constructorRef ?: Campaign::class.java.getDeclaredConstructor(String::class.java, LanguageMap::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Double::class.javaObjectType, List::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, LanguageMap::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Double::class.javaObjectType, String::class.java, ContractDurationUnit::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caching means the reflective lookup is paid on the first call that misses a tracked key,
        // not on each such call.
        this.constructorRef = it
      }
      // Arguments follow the same order as the looked-up parameter types. Set bits in mask0 select
      // which parameters take their declared defaults, and the trailing null fills the marker
      // slot.
      return localConstructor.newInstance(
          code,
          description,
          lob,
          recent,
          discountedPrice,
          discountedDuration,
          discountDuration,
          discountDurationUnit,
          durationDisplayName,
          durationDisplayNameFr,
          campaignType,
          removableCampaign,
          removable,
          savingsAmount,
          conflictGroup,
          preTax,
          recurring,
          durationName,
          externalId,
          skuId,
          type,
          displayName,
          displayNameFr,
          ecfAmount,
          ecfMaxAmount,
          contractDuration,
          discountType,
          recurringCharge,
          legalDisclaimer,
          contractDurationUnit,
          mask0,
          null
      )
                as Campaign
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: Campaign?) {
    if (`value` == null) {
      // A null Campaign is refused here; nullable values need the adapter wrapped with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    // Fields are written in the same order as options, nulls included; whether a null appears in
    // the output follows the writer's serializeNulls setting.
    stringAdapter.toJson(writer, `value`.code)
    writer.name("description")
    languageMapAdapter.toJson(writer, `value`.description)
    writer.name("lob")
    stringAdapter.toJson(writer, `value`.lob)
    writer.name("recent")
    booleanAdapter.toJson(writer, `value`.recent)
    writer.name("discountedPrice")
    stringAdapter.toJson(writer, `value`.discountedPrice)
    writer.name("discountedDuration")
    stringAdapter.toJson(writer, `value`.discountedDuration)
    writer.name("discountDuration")
    stringAdapter.toJson(writer, `value`.discountDuration)
    writer.name("discountDurationUnit")
    stringAdapter.toJson(writer, `value`.discountDurationUnit)
    writer.name("durationDisplayName")
    stringAdapter.toJson(writer, `value`.durationDisplayName)
    writer.name("durationDisplayNameFr")
    stringAdapter.toJson(writer, `value`.durationDisplayNameFr)
    writer.name("campaignType")
    stringAdapter.toJson(writer, `value`.campaignType)
    writer.name("removableCampaign")
    booleanAdapter.toJson(writer, `value`.removableCampaign)
    writer.name("removable")
    booleanAdapter.toJson(writer, `value`.removable)
    writer.name("savingsAmount")
    doubleAdapter.toJson(writer, `value`.savingsAmount)
    writer.name("conflictGroup")
    conflictGroupsAdapter.toJson(writer, `value`.conflictGroup)
    writer.name("preTax")
    booleanAdapter.toJson(writer, `value`.preTax)
    writer.name("recurring")
    booleanAdapter.toJson(writer, `value`.recurring)
    writer.name("durationName")
    languageMapAdapter.toJson(writer, `value`.durationName)
    writer.name("externalId")
    stringAdapter.toJson(writer, `value`.externalId)
    writer.name("skuId")
    stringAdapter.toJson(writer, `value`.skuId)
    writer.name("type")
    stringAdapter.toJson(writer, `value`.type)
    writer.name("displayName")
    stringAdapter.toJson(writer, `value`.displayName)
    writer.name("displayNameFr")
    stringAdapter.toJson(writer, `value`.displayNameFr)
    writer.name("ecfAmount")
    doubleAdapter.toJson(writer, `value`.ecfAmount)
    writer.name("ecfMaxAmount")
    doubleAdapter.toJson(writer, `value`.ecfMaxAmount)
    writer.name("contractDuration")
    integerAdapter.toJson(writer, `value`.contractDuration)
    writer.name("discountType")
    stringAdapter.toJson(writer, `value`.discountType)
    writer.name("recurringCharge")
    doubleAdapter.toJson(writer, `value`.recurringCharge)
    writer.name("legalDisclaimer")
    stringAdapter.toJson(writer, `value`.legalDisclaimer)
    writer.name("contractDurationUnit")
    contractDurationUnitAdapter.toJson(writer, `value`.contractDurationUnit)
    writer.endObject()
  }

  /**
   * 51 = 21 for the prefix + 29 for "OrderSummaryResponse.Campaign" + 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("OrderSummaryResponse.Campaign").append(')') }
}
