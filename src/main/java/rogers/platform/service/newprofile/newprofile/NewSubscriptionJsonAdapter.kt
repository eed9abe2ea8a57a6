/*
 * Converts NewSubscription values to and from JSON with Moshi, following the shape of a generated
 * adapter. The constructor asks the given Moshi for one delegate adapter per value type, and both
 * directions send every field through those shared delegates. fromJson matches each incoming name
 * against a fixed options table, holds the values in locals, and builds the object with a single
 * constructor call at the end. toJson writes all twenty-one names in one fixed order. No property
 * changes after construction.
 */
package rogers.platform.service.newprofile.newprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import rogers.platform.service.api.base.account.response.model.ShareEverything

/**
 * All delegate lookups run in the property initialisers, so they happen once per adapter instance
 * rather than on every read or write.
 */
class NewSubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<NewSubscription>() {
   /**
    * selectName returns the position in this list, and fromJson maps each position to the local
    * of the same name. Reordering these names would send values to the wrong fields.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("activationDate", "address", "alias", "firstName",
       "isInfinite", "isPrimaryCTN", "isShared", "lastName", "reason", "serviceNumber", "status",
       "subAccountID", "subNumber", "subType", "subscriptionSubType", "subscriberSubType",
       "shareEverything", "subscriptionId", "stmTypeInd", "compatibleDeviceTypes", "isFuturePpc")

   /**
    * This one string delegate serves all fourteen string fields in both directions, even though
    * the lookup names only activationDate.
    */
   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
       emptySet(), "activationDate")

   private val nullableNewSubscriptionAddessAdapter: JsonAdapter<NewSubscriptionAddess?> =
       moshi.adapter(NewSubscriptionAddess::class.java, emptySet(), "address")

   /**
    * javaObjectType asks for the boxed Boolean class, so the delegate can return and accept null,
    * which a primitive boolean type could not.
    */
   private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
       emptySet(), "isInfinite")

   private val nullableShareEverythingAdapter: JsonAdapter<ShareEverything?> =
       moshi.adapter(ShareEverything::class.java, emptySet(), "shareEverything")

   /**
    * List::class.java alone loses the element type, so the parameterized List<String> type is
    * built explicitly for the lookup.
    */
   private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
       moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
       emptySet(), "compatibleDeviceTypes")

   /**
    * The capacity of 37 is the exact length of "GeneratedJsonAdapter(" (21) plus "NewSubscription"
    * (15) plus ")" (1).
    */
   override fun toString(): String = buildString(37) {
       append("GeneratedJsonAdapter(").append("NewSubscription").append(')') }

   /**
    * Every field starts as null and stays null if its name is absent or its value is JSON null, so
    * a missing key never makes the read fail. A name that appears twice is overwritten, so
    * {"alias":"a","alias":"b"} yields alias "b".
    */
   override fun fromJson(reader: JsonReader): NewSubscription = reader.run {
       var activationDate: String? = null
       var address: NewSubscriptionAddess? = null
       var alias: String? = null
       var firstName: String? = null
       var isInfinite: Boolean? = null
       var isPrimaryCTN: Boolean? = null
       var isShared: Boolean? = null
       var lastName: String? = null
       var reason: String? = null
       var serviceNumber: String? = null
       var status: String? = null
       var subAccountID: String? = null
       var subNumber: String? = null
       var subType: String? = null
       var subscriptionSubType: String? = null
       var subscriberSubType: String? = null
       var shareEverything: ShareEverything? = null
       var subscriptionId: String? = null
       var stmTypeInd: String? = null
       var compatibleDeviceTypes: List<String>? = null
       var isFuturePpc: Boolean? = null

       // beginObject fails with a JsonDataException if the next token is not an object, so arrays
       // and scalars are rejected before any field is read.
       beginObject()
       while (hasNext()) {
           // selectName consumes the name only when it matches; on -1 the name is still pending,
           // which is why that branch calls skipName before skipValue.
           when (selectName(options)) {
               0 -> activationDate = nullableStringAdapter.fromJson(this@run)
               1 -> address = nullableNewSubscriptionAddessAdapter.fromJson(this@run)
               2 -> alias = nullableStringAdapter.fromJson(this@run)
               3 -> firstName = nullableStringAdapter.fromJson(this@run)
               4 -> isInfinite = nullableBooleanAdapter.fromJson(this@run)
               5 -> isPrimaryCTN = nullableBooleanAdapter.fromJson(this@run)
               6 -> isShared = nullableBooleanAdapter.fromJson(this@run)
               7 -> lastName = nullableStringAdapter.fromJson(this@run)
               8 -> reason = nullableStringAdapter.fromJson(this@run)
               9 -> serviceNumber = nullableStringAdapter.fromJson(this@run)
               10 -> status = nullableStringAdapter.fromJson(this@run)
               11 -> subAccountID = nullableStringAdapter.fromJson(this@run)
               12 -> subNumber = nullableStringAdapter.fromJson(this@run)
               13 -> subType = nullableStringAdapter.fromJson(this@run)
               14 -> subscriptionSubType = nullableStringAdapter.fromJson(this@run)
               15 -> subscriberSubType = nullableStringAdapter.fromJson(this@run)
               16 -> shareEverything = nullableShareEverythingAdapter.fromJson(this@run)
               17 -> subscriptionId = nullableStringAdapter.fromJson(this@run)
               18 -> stmTypeInd = nullableStringAdapter.fromJson(this@run)
               19 -> compatibleDeviceTypes = nullableListOfStringAdapter.fromJson(this@run)
               20 -> isFuturePpc = nullableBooleanAdapter.fromJson(this@run)
               -1 -> { skipName(); skipValue() } // Unknown name, skip
           }
       }
       // hasNext turns false at the closing brace, and endObject consumes it, leaving the reader
       // positioned after this object for the caller.
       endObject()
       // Arguments are passed by position, so this order must match the NewSubscription
       // constructor's parameter order exactly.
       NewSubscription(activationDate, address, alias, firstName, isInfinite, isPrimaryCTN,
           isShared, lastName, reason, serviceNumber, status, subAccountID, subNumber, subType,
           subscriptionSubType, subscriberSubType, shareEverything, subscriptionId, stmTypeInd,
           compatibleDeviceTypes, isFuturePpc)
   }

   /**
    * A null value is refused here; wrapping the adapter with nullSafe() makes it write JSON null
    * instead.
    */
   override fun toJson(writer: JsonWriter, value_: NewSubscription?): Unit {
       if (value_ == null) {
           throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
       }
       // Every name is written even when its value is null; whether such a name appears in the
       // output depends on the writer's serializeNulls setting.
       writer.run {
           beginObject()
           name("activationDate")
           nullableStringAdapter.toJson(this, value_.activationDate)
           name("address")
           nullableNewSubscriptionAddessAdapter.toJson(this, value_.address)
           name("alias")
           nullableStringAdapter.toJson(this, value_.alias)
           name("firstName")
           nullableStringAdapter.toJson(this, value_.firstName)
           name("isInfinite")
           nullableBooleanAdapter.toJson(this, value_.isInfinite)
           name("isPrimaryCTN")
           nullableBooleanAdapter.toJson(this, value_.isPrimaryCTN)
           name("isShared")
           nullableBooleanAdapter.toJson(this, value_.isShared)
           name("lastName")
           nullableStringAdapter.toJson(this, value_.lastName)
           name("reason")
           nullableStringAdapter.toJson(this, value_.reason)
           name("serviceNumber")
           nullableStringAdapter.toJson(this, value_.serviceNumber)
           name("status")
           nullableStringAdapter.toJson(this, value_.status)
           name("subAccountID")
           nullableStringAdapter.toJson(this, value_.subAccountID)
           name("subNumber")
           nullableStringAdapter.toJson(this, value_.subNumber)
           name("subType")
           nullableStringAdapter.toJson(this, value_.subType)
           name("subscriptionSubType")
           nullableStringAdapter.toJson(this, value_.subscriptionSubType)
           name("subscriberSubType")
           nullableStringAdapter.toJson(this, value_.subscriberSubType)
           name("shareEverything")
           nullableShareEverythingAdapter.toJson(this, value_.shareEverything)
           name("subscriptionId")
           nullableStringAdapter.toJson(this, value_.subscriptionId)
           name("stmTypeInd")
           nullableStringAdapter.toJson(this, value_.stmTypeInd)
           name("compatibleDeviceTypes")
           nullableListOfStringAdapter.toJson(this, value_.compatibleDeviceTypes)
           name("isFuturePpc")
           nullableBooleanAdapter.toJson(this, value_.isFuturePpc)
           endObject()
       }
   }
}
