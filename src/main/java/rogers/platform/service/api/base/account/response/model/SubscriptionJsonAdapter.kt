/*
 * Converts Subscription to and from a JSON object with fourteen keys, and every one of them is
 * optional. The constructor resolves one delegate adapter per value type from the given Moshi.
 * fromJson walks the object's keys, sends each matched key to its delegate and keeps the results
 * in local variables, then builds a Subscription from all of them at once. toJson writes the same
 * fourteen keys in the same order, nulls included.
 */
package rogers.platform.service.api.base.account.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import rogers.platform.service.api.base.account.response.model.Subscription.CompatibleDeviceTypes
import rogers.platform.service.api.base.account.response.model.Subscription.SubscriberSubType
import rogers.platform.service.api.base.account.response.model.Subscription.SubscriptionStatus
import rogers.platform.service.api.base.account.response.model.Subscription.SubscriptionType
import java.util.Date

class SubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subscription>() {
    /**
     * Each name's position is the index that selectName returns, and it matches the when branches
     * in fromJson: shareEverything is 0 and isFuturePpc is 13. To add a key, append it here and
     * add a branch with the same index.
     */
    private val options = JsonReader.Options.of(
        "shareEverything", "subscriberInfo", "subscriptionId", "subscriptionAlias",
        "subscriptionNumber", "subscriptionStatus", "subscriptionType", "subscriberSubType",
        "effectiveDate", "serviceAccountNumber", "subscriptionAddress", "stmTypeInd",
        "compatibleDeviceTypes", "isFuturePpc"
    )
    private val nullableShareEverythingAdapter =
        moshi.adapter<ShareEverything?>(
            ShareEverything::class.java, emptySet<Annotation>(), "shareEverything"
        )
    private val nullableSubscriberInfoAdapter =
        moshi.adapter<SubscriberInfo?>(
            SubscriberInfo::class.java, emptySet<Annotation>(), "subscriberInfo"
        )
    /**
     * One String adapter serves all six string fields: subscriptionId, subscriptionAlias,
     * subscriptionNumber, serviceAccountNumber, subscriptionAddress and stmTypeInd. The
     * subscriptionId name passed here only labels the lookup in error messages.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet<Annotation>(), "subscriptionId"
    )
    private val nullableSubscriptionStatusAdapter =
        moshi.adapter<SubscriptionStatus?>(
            SubscriptionStatus::class.java, emptySet<Annotation>(), "subscriptionStatus"
        )
    private val nullableSubscriptionTypeAdapter =
        moshi.adapter<SubscriptionType?>(
            SubscriptionType::class.java, emptySet<Annotation>(), "subscriptionType"
        )
    private val nullableSubscriberSubTypeAdapter =
        moshi.adapter<SubscriberSubType?>(
            SubscriberSubType::class.java, emptySet<Annotation>(), "subscriberSubType"
        )
    /**
     * Moshi's built-in adapters do not cover java.util.Date, so the Moshi passed in must already
     * have a Date adapter registered, or this lookup throws while the adapter is being
     * constructed.
     */
    private val nullableDateAdapter = moshi.adapter<Date?>(
        Date::class.java, emptySet<Annotation>(), "effectiveDate"
    )
    /**
     * A List of CompatibleDeviceTypes needs a parameterized type built with Types so that Moshi
     * picks an adapter for the element type instead of treating it as a raw List.
     */
    private val nullableListOfCompatibleDeviceTypesAdapter =
        moshi.adapter<List<CompatibleDeviceTypes>?>(
            Types.newParameterizedType(
                List::class.java,
                CompatibleDeviceTypes::class.java
            ),
            emptySet<Annotation>(), "compatibleDeviceTypes"
        )
    /**
     * The boxed type gets Moshi's null-safe Boolean adapter, so a JSON null reads as null; the
     * primitive boolean adapter would reject it.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet<Annotation>(), "isFuturePpc"
    )

    override fun toString(): String {
        return buildString(34) { append("GeneratedJsonAdapter(Subscription)") }
    }

    /**
     * Each value starts as null and stays null when its key is absent, so no key is required and a
     * JSON null also leaves it null. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Subscription {
        var shareEverything: ShareEverything? = null
        var subscriberInfo: SubscriberInfo? = null
        var subscriptionId: String? = null
        var subscriptionAlias: String? = null
        var subscriptionNumber: String? = null
        var subscriptionStatus: SubscriptionStatus? = null
        var subscriptionType: SubscriptionType? = null
        var subscriberSubType: SubscriberSubType? = null
        var effectiveDate: Date? = null
        var serviceAccountNumber: String? = null
        var subscriptionAddress: String? = null
        var stmTypeInd: String? = null
        var compatibleDeviceTypes: List<CompatibleDeviceTypes>? = null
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
                10 -> subscriptionAddress = nullableStringAdapter.fromJson(reader)
                11 -> stmTypeInd = nullableStringAdapter.fromJson(reader)
                12 -> compatibleDeviceTypes =
                    nullableListOfCompatibleDeviceTypesAdapter.fromJson(reader)
                13 -> isFuturePpc = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Together with skipName, this discards the whole value of an unknown key,
                    // nested objects and arrays included, because selectName returned -1 without
                    // consuming the name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every argument is passed by name, so any defaults declared on Subscription's constructor
        // are never used. For example, {"subscriptionId":"A1","extra":5} gives subscriptionId
        // "A1", skips extra and sets the other thirteen fields to null.
        return Subscription(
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
            subscriptionAddress = subscriptionAddress,
            stmTypeInd = stmTypeInd,
            compatibleDeviceTypes = compatibleDeviceTypes,
            isFuturePpc = isFuturePpc
        )
    }

    override fun toJson(writer: JsonWriter, value: Subscription?) {
        // A null Subscription throws here instead of being written as null; wrapping this adapter
        // with nullSafe() writes the null before toJson is reached.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Each key is written even when its value is null, and its delegate receives that null;
        // the keys come out in the same order as the options list.
        writer.name("shareEverything")
        nullableShareEverythingAdapter.toJson(writer, value.shareEverything)
        writer.name("subscriberInfo")
        nullableSubscriberInfoAdapter.toJson(writer, value.subscriberInfo)
        writer.name("subscriptionId")
        nullableStringAdapter.toJson(writer, value.subscriptionId)
        writer.name("subscriptionAlias")
        nullableStringAdapter.toJson(writer, value.subscriptionAlias)
        writer.name("subscriptionNumber")
        nullableStringAdapter.toJson(writer, value.subscriptionNumber)
        writer.name("subscriptionStatus")
        nullableSubscriptionStatusAdapter.toJson(writer, value.subscriptionStatus)
        writer.name("subscriptionType")
        nullableSubscriptionTypeAdapter.toJson(writer, value.subscriptionType)
        writer.name("subscriberSubType")
        nullableSubscriberSubTypeAdapter.toJson(writer, value.subscriberSubType)
        writer.name("effectiveDate")
        nullableDateAdapter.toJson(writer, value.effectiveDate)
        writer.name("serviceAccountNumber")
        nullableStringAdapter.toJson(writer, value.serviceAccountNumber)
        writer.name("subscriptionAddress")
        nullableStringAdapter.toJson(writer, value.subscriptionAddress)
        writer.name("stmTypeInd")
        nullableStringAdapter.toJson(writer, value.stmTypeInd)
        writer.name("compatibleDeviceTypes")
        nullableListOfCompatibleDeviceTypesAdapter.toJson(
            writer,
            value.compatibleDeviceTypes
        )
        writer.name("isFuturePpc")
        nullableBooleanAdapter.toJson(writer, value.isFuturePpc)
        writer.endObject()
    }
}
