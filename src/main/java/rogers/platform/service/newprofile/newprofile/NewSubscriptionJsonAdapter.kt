package rogers.platform.service.newprofile.newprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import rogers.platform.service.api.base.account.response.model.ShareEverything

/**
 * Reads and writes NewSubscription by field name. Every field is nullable, so a missing key, or
 * one given as null, leaves that field null.
 */
class NewSubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<NewSubscription>() {
   /**
    * selectName returns the position in this list, and fromJson maps each position to one result
    * variable. Reordering these names would send values to the wrong fields.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("activationDate", "address", "alias", "firstName",
       "isInfinite", "isPrimaryCTN", "isShared", "lastName", "reason", "serviceNumber", "status",
       "subAccountID", "subNumber", "subType", "subscriptionSubType", "subscriberSubType",
       "shareEverything", "subscriptionId", "stmTypeInd", "compatibleDeviceTypes", "isFuturePpc")

   /**
    * One adapter per value type is shared by all fields of that type. The name passed here is only
    * the first such field.
    */
   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
       emptySet(), "activationDate")

   private val nullableNewSubscriptionAddessAdapter: JsonAdapter<NewSubscriptionAddess?> =
       moshi.adapter(NewSubscriptionAddess::class.java, emptySet(), "address")

   private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
       emptySet(), "isInfinite")

   private val nullableShareEverythingAdapter: JsonAdapter<ShareEverything?> =
       moshi.adapter(ShareEverything::class.java, emptySet(), "shareEverything")

   private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
       moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
       emptySet(), "compatibleDeviceTypes")

   /**
    * The capacity 37 is the exact length of "GeneratedJsonAdapter(NewSubscription)": 21 + 15 + 1.
    */
   override fun toString(): String = buildString(37) {
       append("GeneratedJsonAdapter(").append("NewSubscription").append(')') }

   override fun fromJson(reader: JsonReader): NewSubscription = reader.run {
       var result0: String? = null
       var result1: NewSubscriptionAddess? = null
       var result2: String? = null
       var result3: String? = null
       var result4: Boolean? = null
       var result5: Boolean? = null
       var result6: Boolean? = null
       var result7: String? = null
       var result8: String? = null
       var result9: String? = null
       var result10: String? = null
       var result11: String? = null
       var result12: String? = null
       var result13: String? = null
       var result14: String? = null
       var result15: String? = null
       var result16: ShareEverything? = null
       var result17: String? = null
       var result18: String? = null
       var result19: List<String>? = null
       var result20: Boolean? = null

       beginObject()
       while (hasNext()) {
           // If a key repeats, the later value overwrites the earlier one. Names not in options
           // return -1 and are skipped, along with their values.
           when (selectName(options)) {
               0 -> result0 = nullableStringAdapter.fromJson(this@run)
               1 -> result1 = nullableNewSubscriptionAddessAdapter.fromJson(this@run)
               2 -> result2 = nullableStringAdapter.fromJson(this@run)
               3 -> result3 = nullableStringAdapter.fromJson(this@run)
               4 -> result4 = nullableBooleanAdapter.fromJson(this@run)
               5 -> result5 = nullableBooleanAdapter.fromJson(this@run)
               6 -> result6 = nullableBooleanAdapter.fromJson(this@run)
               7 -> result7 = nullableStringAdapter.fromJson(this@run)
               8 -> result8 = nullableStringAdapter.fromJson(this@run)
               9 -> result9 = nullableStringAdapter.fromJson(this@run)
               10 -> result10 = nullableStringAdapter.fromJson(this@run)
               11 -> result11 = nullableStringAdapter.fromJson(this@run)
               12 -> result12 = nullableStringAdapter.fromJson(this@run)
               13 -> result13 = nullableStringAdapter.fromJson(this@run)
               14 -> result14 = nullableStringAdapter.fromJson(this@run)
               15 -> result15 = nullableStringAdapter.fromJson(this@run)
               16 -> result16 = nullableShareEverythingAdapter.fromJson(this@run)
               17 -> result17 = nullableStringAdapter.fromJson(this@run)
               18 -> result18 = nullableStringAdapter.fromJson(this@run)
               19 -> result19 = nullableListOfStringAdapter.fromJson(this@run)
               20 -> result20 = nullableBooleanAdapter.fromJson(this@run)
               -1 -> { skipName(); skipValue() } // Unknown name, skip
           }
       }
       endObject()
       // The arguments are positional, so their order must match the NewSubscription constructor.
       NewSubscription(result0, result1, result2, result3, result4, result5, result6, result7,
           result8, result9, result10, result11, result12, result13, result14, result15, result16,
           result17, result18, result19, result20)
   }

   /**
    * Whether null fields are written as name/null pairs or left out depends on the writer's
    * serializeNulls setting.
    */
   override fun toJson(writer: JsonWriter, value_: NewSubscription?): Unit {
       if (value_ == null) {
           throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
       }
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
