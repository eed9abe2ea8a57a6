/*
 * Converts VasSubscription objects to and from JSON objects through Moshi. The constructor asks
 * Moshi once for an adapter per property type and reuses it for every field of that type. fromJson
 * matches each key against a fixed name list, holds the values in local variables, and builds the
 * object only after the closing brace. toJson writes every property in the same order as that name
 * list. vasType, firstName and lastName must be present and non-null when reading, while every
 * other property falls back to null.
 */
package rogers.platform.service.api.pacman.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


/**
 * The Moshi instance must be able to supply adapters for the status, subscription, offer and
 * redemption types, or construction fails before any JSON is read.
 */
class VasSubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<VasSubscription>() {

    /**
     * The position of each name in this list is the branch number in fromJson's when. Inserting or
     * reordering a name means renumbering those branches to match.
     */
    val options: JsonReader.Options = JsonReader.Options.of("statusQualifier", "subscriptionType", "subscriberId",
            "subscriptionAlias", "referenceNumber", "vasType", "firstName", "lastName", "phoneNumber",
        "trialPeriodLength", "paidSubscriptionPrice", "subscriptionStartDate", "subscriptionEndDate",
            "trialStartDate", "trialEndDate", "expiryDate", "agreementNumber", "sequenceNumber", "offerType",
            "redemptionPeriod")

    val statusQualifierAdapter: JsonAdapter<VasStatusQualifier?> =
            moshi.adapter(VasStatusQualifier::class.java, emptySet(), "statusQualifier")

    val subscriptionTypeAdapter: JsonAdapter<VasSubscriptionType?> =
            moshi.adapter(VasSubscriptionType::class.java, emptySet(), "subscriptionType")

    /**
     * Shared by every optional string property. The last argument only labels the adapter and does
     * not tie it to subscriberId.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "subscriberId")

    /**
     * This is the same String type as nullableStringAdapter but declared non-null. Moshi's String
     * adapter still returns null for a JSON null, which fromJson turns into an exception for the
     * three required fields.
     */
    val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "vasType")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null yields null instead of
     * failing as it would for a primitive int. The Double adapter below works the same way.
     */
    val nullableIntegerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "trialPeriodLength")

    val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "paidSubscriptionPrice")

    val offerTypeAdapter: JsonAdapter<VasOfferType?> =
            moshi.adapter(VasOfferType::class.java, emptySet(), "offerType")

    val redemptionPeriodAdapter: JsonAdapter<RedemptionPeriod?> =
            moshi.adapter(RedemptionPeriod::class.java, emptySet(), "redemptionPeriod")

    /**
     * Reads exactly one JSON object. If a key appears twice, its last value wins. A key absent
     * from the input leaves its variable at null.
     */
    override fun fromJson(reader: JsonReader): VasSubscription = reader.run {
        var statusQualifier: VasStatusQualifier? = null
        var subscriptionType: VasSubscriptionType? = null
        var subscriberId: String? = null
        var subscriptionAlias: String? = null
        var referenceNumber: String? = null
        var vasType: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var trialPeriodLength: Int? = null
        var paidSubscriptionPrice: Double? = null
        var subscriptionStartDate: String? = null
        var subscriptionEndDate: String? = null
        var trialStartDate: String? = null
        var trialEndDate: String? = null
        var expiryDate: String? = null
        var agreementNumber: String? = null
        var sequenceNumber: String? = null
        var offerType: VasOfferType? = null
        var redemptionPeriod: RedemptionPeriod? = null

        beginObject()
        while (hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 for any other
            // key. For example, "statusQualifier" gives 0 and "vasType" gives 5.
            when (selectName(options)) {
                0 -> statusQualifier = statusQualifierAdapter.fromJson(this)
                1 -> subscriptionType = subscriptionTypeAdapter.fromJson(this)
                2 -> subscriberId = nullableStringAdapter.fromJson(this)
                3 -> subscriptionAlias = nullableStringAdapter.fromJson(this)
                4 -> referenceNumber = nullableStringAdapter.fromJson(this)
                // An explicit null for vasType fails here, naming the property and the reader's
                // path, before the rest of the object is read. firstName and lastName below behave
                // the same way.
                5 -> vasType = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("vasType", "vasType", this)
                6 -> firstName = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("firstName", "firstName", this)
                7 -> lastName = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("lastName", "lastName", this)
                8 -> phoneNumber = nullableStringAdapter.fromJson(this)
                9 -> trialPeriodLength = nullableIntegerAdapter.fromJson(this)
                10 -> paidSubscriptionPrice = nullableDoubleAdapter.fromJson(this)
                11 -> subscriptionStartDate = nullableStringAdapter.fromJson(this)
                12 -> subscriptionEndDate = nullableStringAdapter.fromJson(this)
                13 -> trialStartDate = nullableStringAdapter.fromJson(this)
                14 -> trialEndDate = nullableStringAdapter.fromJson(this)
                15 -> expiryDate = nullableStringAdapter.fromJson(this)
                16 -> agreementNumber = nullableStringAdapter.fromJson(this)
                17 -> sequenceNumber = nullableStringAdapter.fromJson(this)
                18 -> offerType = offerTypeAdapter.fromJson(this)
                19 -> redemptionPeriod = redemptionPeriodAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // unknown keys do not disturb the read.
                    skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader positioned just after this object
        // for the caller.
        endObject()

        // A required field that is still null at this point never appeared in the input.
        // missingProperty therefore reports an absent key, which is distinct from the
        // explicit-null error raised inside the loop.
        VasSubscription(statusQualifier, subscriptionType, subscriberId, subscriptionAlias, referenceNumber,
                vasType ?: throw Util.missingProperty("vasType", "vasType", this),
                firstName ?: throw Util.missingProperty("firstName", "firstName", this),
                lastName ?: throw Util.missingProperty("lastName", "lastName", this),
                phoneNumber, trialPeriodLength, paidSubscriptionPrice,
                subscriptionStartDate, subscriptionEndDate, trialStartDate, trialEndDate, expiryDate, agreementNumber,
                sequenceNumber, offerType, redemptionPeriod)
    }

    /**
     * A null value is rejected outright. Wrapping the adapter with nullSafe() makes it write a
     * JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: VasSubscription?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, even when its value is null. With Moshi's default writer
        // settings, a null value also drops its name, so nulls only appear in the output when
        // serializeNulls is enabled.
        beginObject()
        name("statusQualifier")
        statusQualifierAdapter.toJson(this, value_.statusQualifier)

        name("subscriptionType")
        subscriptionTypeAdapter.toJson(this, value_.subscriptionType)

        name("subscriberId")
        nullableStringAdapter.toJson(this, value_.subscriberId)

        name("subscriptionAlias")
        nullableStringAdapter.toJson(this, value_.subscriptionAlias)

        name("referenceNumber")
        nullableStringAdapter.toJson(this, value_.referenceNumber)

        name("vasType")
        stringAdapter.toJson(this, value_.vasType)

        name("firstName")
        stringAdapter.toJson(this, value_.firstName)

        name("lastName")
        stringAdapter.toJson(this, value_.lastName)

        name("phoneNumber")
        nullableStringAdapter.toJson(this, value_.phoneNumber)

        name("trialPeriodLength")
        nullableIntegerAdapter.toJson(this, value_.trialPeriodLength)

        name("paidSubscriptionPrice")
        nullableDoubleAdapter.toJson(this, value_.paidSubscriptionPrice)

        name("subscriptionStartDate")
        nullableStringAdapter.toJson(this, value_.subscriptionStartDate)

        name("subscriptionEndDate")
        nullableStringAdapter.toJson(this, value_.subscriptionEndDate)

        name("trialStartDate")
        nullableStringAdapter.toJson(this, value_.trialStartDate)

        name("trialEndDate")
        nullableStringAdapter.toJson(this, value_.trialEndDate)

        name("expiryDate")
        nullableStringAdapter.toJson(this, value_.expiryDate)

        name("agreementNumber")
        nullableStringAdapter.toJson(this, value_.agreementNumber)

        name("sequenceNumber")
        nullableStringAdapter.toJson(this, value_.sequenceNumber)

        name("offerType")
        offerTypeAdapter.toJson(this, value_.offerType)

        name("redemptionPeriod")
        redemptionPeriodAdapter.toJson(this, value_.redemptionPeriod)
        // The names written between beginObject and this call follow the options order. As a
        // result, whatever toJson emits reads back field for field through fromJson.
        endObject()
    }

    /**
     * A fixed label for logs and debugging that carries no data from the subscription itself.
     */
    override fun toString(): String =
            "GeneratedJsonAdapter(VasSubscription)"
}
