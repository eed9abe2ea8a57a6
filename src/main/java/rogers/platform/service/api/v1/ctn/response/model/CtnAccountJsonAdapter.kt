/*
 * Converts CtnAccount to and from JSON with Moshi. fromJson walks the object once, matching each
 * key against a fixed name table and handing each value to a per-type adapter built in the
 * constructor. It then builds the record through the primary constructor, or through the cached
 * reflective default-argument constructor when cbpidDetails was absent. toJson writes all fifteen
 * properties in declaration order.
 */
package rogers.platform.service.api.v1.ctn.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import rogers.platform.service.api.base.account.response.model.AccountsList
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.newprofile.newprofile.CbpidDetail

/**
 * Nested adapters are fetched from the given Moshi once, at construction, and reused for every
 * read and write.
 */
class CtnAccountJsonAdapter(moshi: Moshi) : JsonAdapter<CtnAccount>() {
  /**
   * selectName returns a key's position in this table, so this order must match the branch numbers
   * in fromJson and the bit positions used for the default mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountAlias", "accountNumber",
      "accountStatus", "accountSubType", "accountType", "autoPayPromoEligInd",
      "rewardEligibilityInd", "bankPaymentId", "ecId", "province", "eligibleApplicationGroup",
      "subscriptionsList", "links", "cbpidDetails", "status")

  /**
   * One adapter serves all eleven text keys, not only accountAlias.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accountAlias")

  private val nullableListOfSubscriptionAdapter: JsonAdapter<List<Subscription>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Subscription::class.java), emptySet(),
      "subscriptionsList")

  private val nullableListOfLinksAdapter: JsonAdapter<List<AccountsList.Links>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountsList.Links::class.java), emptySet(),
      "links")

  private val nullableListOfCbpidDetailAdapter: JsonAdapter<List<CbpidDetail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CbpidDetail::class.java), emptySet(),
      "cbpidDetails")

  private val nullableStatusAdapter: JsonAdapter<Status?> =
      moshi.adapter(Status::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<CtnAccount>? = null

  /**
   * Fixed label naming the adapter and its target type, shown when the adapter is printed.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CtnAccount").append(')')
  }

  /**
   * No property is required, so a key missing from the object leaves its variable null, and a key
   * seen twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): CtnAccount {
      var accountAlias: String? = null
      var accountNumber: String? = null
      var accountStatus: String? = null
      var accountSubType: String? = null
      var accountType: String? = null
      var autoPayPromoEligInd: String? = null
      var rewardEligibilityInd: String? = null
      var bankPaymentId: String? = null
      var ecId: String? = null
      var province: String? = null
      var eligibleApplicationGroup: String? = null
      var subscriptionsList: List<Subscription>? = null
      var links: List<AccountsList.Links>? = null
      var cbpidDetails: List<CbpidDetail>? = null
      // Bit mask for the default-argument constructor, with one bit per parameter in declaration
      // order. It starts with every bit set, meaning use the default, and only bit 13, for
      // cbpidDetails, is ever cleared.
      var mask0 = -1
      var status: Status? = null

      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> accountAlias = nullableStringAdapter.fromJson(reader)
              1 -> accountNumber = nullableStringAdapter.fromJson(reader)
              2 -> accountStatus = nullableStringAdapter.fromJson(reader)
              3 -> accountSubType = nullableStringAdapter.fromJson(reader)
              4 -> accountType = nullableStringAdapter.fromJson(reader)
              5 -> autoPayPromoEligInd = nullableStringAdapter.fromJson(reader)
              6 -> rewardEligibilityInd = nullableStringAdapter.fromJson(reader)
              7 -> bankPaymentId = nullableStringAdapter.fromJson(reader)
              8 -> ecId = nullableStringAdapter.fromJson(reader)
              9 -> province = nullableStringAdapter.fromJson(reader)
              10 -> eligibleApplicationGroup = nullableStringAdapter.fromJson(reader)
              11 -> subscriptionsList = nullableListOfSubscriptionAdapter.fromJson(reader)
              12 -> links = nullableListOfLinksAdapter.fromJson(reader)
              // The bit is cleared even when the value is JSON null, so an explicit null reaches
              // the record as null rather than as the empty-list default.
              13 -> {
                  cbpidDetails = nullableListOfCbpidDetailAdapter.fromJson(reader)
                  // Clear the default-value bit for cbpidDetails
                  mask0 = mask0 and 0x2000.inv()
              }
              14 -> status = nullableStatusAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // selectName does not consume an unmatched name, so the name is skipped first
                  // and then its whole value, however deeply nested.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()

      // Worked number: -1 with 0x2000 cleared is -8193. This branch therefore runs exactly when
      // cbpidDetails was present, and the plain constructor can take every value as read.
      return if (mask0 == -8193) {
          CtnAccount(
              accountAlias = accountAlias,
              accountNumber = accountNumber,
              accountStatus = accountStatus,
              accountSubType = accountSubType,
              accountType = accountType,
              autoPayPromoEligInd = autoPayPromoEligInd,
              rewardEligibilityInd = rewardEligibilityInd,
              bankPaymentId = bankPaymentId,
              ecId = ecId,
              province = province,
              eligibleApplicationGroup = eligibleApplicationGroup,
              subscriptionsList = subscriptionsList,
              links = links,
              cbpidDetails = cbpidDetails,
              status = status,
          )
      } else {
          (constructorRef ?:
          CtnAccount::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
              List::class.java, List::class.java, List::class.java, Status::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
           // The saved constructor takes the fifteen properties, the Int mask and a marker
           // argument. Passing mask0 with bit 13 still set makes it substitute emptyList() for the
           // null cbpidDetails.
           constructorRef = it })
              .newInstance(
                  accountAlias,
                  accountNumber,
                  accountStatus,
                  accountSubType,
                  accountType,
                  autoPayPromoEligInd,
                  rewardEligibilityInd,
                  bankPaymentId,
                  ecId,
                  province,
                  eligibleApplicationGroup,
                  subscriptionsList,
                  links,
                  cbpidDetails,
                  status,
                  mask0,
                  null,
              )
      }
  }

  /**
   * Writes every property under its JSON key in declaration order. Null values are passed to the
   * nullable adapters rather than skipped here, and a null record itself is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: CtnAccount?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("accountAlias")
      nullableStringAdapter.toJson(writer, value_.accountAlias)
      writer.name("accountNumber")
      nullableStringAdapter.toJson(writer, value_.accountNumber)
      writer.name("accountStatus")
      nullableStringAdapter.toJson(writer, value_.accountStatus)
      writer.name("accountSubType")
      nullableStringAdapter.toJson(writer, value_.accountSubType)
      writer.name("accountType")
      nullableStringAdapter.toJson(writer, value_.accountType)
      writer.name("autoPayPromoEligInd")
      nullableStringAdapter.toJson(writer, value_.autoPayPromoEligInd)
      writer.name("rewardEligibilityInd")
      nullableStringAdapter.toJson(writer, value_.rewardEligibilityInd)
      writer.name("bankPaymentId")
      nullableStringAdapter.toJson(writer, value_.bankPaymentId)
      writer.name("ecId")
      nullableStringAdapter.toJson(writer, value_.ecId)
      writer.name("province")
      nullableStringAdapter.toJson(writer, value_.province)
      writer.name("eligibleApplicationGroup")
      nullableStringAdapter.toJson(writer, value_.eligibleApplicationGroup)
      writer.name("subscriptionsList")
      nullableListOfSubscriptionAdapter.toJson(writer, value_.subscriptionsList)
      writer.name("links")
      nullableListOfLinksAdapter.toJson(writer, value_.links)
      writer.name("cbpidDetails")
      nullableListOfCbpidDetailAdapter.toJson(writer, value_.cbpidDetails)
      writer.name("status")
      nullableStatusAdapter.toJson(writer, value_.status)
      writer.endObject()
  }
}
