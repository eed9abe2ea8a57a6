/*
 * Converts SubscriptionEntity to and from a JSON object with Moshi. The constructor fetches one
 * adapter per value type from the supplied Moshi instance, and fields of the same type share it.
 * Those types are long for id and accountRef, String, three enum types from the Subscription API
 * model, Date, nullable Boolean, and a list of CompatibleDeviceTypes. fromJson walks the object
 * once, routes each key to a local slot by its index in options, and then builds the entity,
 * throwing if id or accountRef is missing. toJson writes all twenty keys in options order, so the
 * options list and the when branches must keep the same numbering.
 */
package rogers.platform.service.db.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date
import rogers.platform.service.api.base.account.response.model.Subscription.CompatibleDeviceTypes
import rogers.platform.service.api.base.account.response.model.Subscription.SubscriberSubType
import rogers.platform.service.api.base.account.response.model.Subscription.SubscriptionStatus
import rogers.platform.service.api.base.account.response.model.Subscription.SubscriptionType

class SubscriptionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionEntity>() {

    /**
     * The index here is what selectName returns: "id" is 0, "isShareEverything" is 13 and
     * "isFuturePpc" is 19. The branch numbers in fromJson depend on this exact order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "accountRef", "subscriptionId",
        "subscriptionIdHash", "subscriptionNumber", "subscriptionNumberHash",
        "subscriptionStatus", "subscriptionType", "subscriberSubType",
        "effectiveDate", "serviceAccountNumber",
        "firstName", "lastName", "isShareEverything", "isPrimaryCtn",
        "isSharingData", "subscriptionAddress", "stmTypeInd",
        "compatibleDeviceTypes", "isFuturePpc")

    // Long::class.java is the primitive long class
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * All nine String fields share this adapter. The "subscriptionId" argument only names the
     * field in Moshi lookup error messages.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subscriptionId")

    /**
     * The enum adapters come from the Moshi instance, so that instance, not this class, decides
     * how a constant unknown to the enum is handled.
     */
    val subscriptionStatusAdapter: JsonAdapter<SubscriptionStatus?> = moshi.adapter(SubscriptionStatus::class.java, emptySet(), "subscriptionStatus")

    val subscriptionTypeAdapter: JsonAdapter<SubscriptionType?> = moshi.adapter(SubscriptionType::class.java, emptySet(), "subscriptionType")

    val subscriberSubTypeAdapter: JsonAdapter<SubscriberSubType?> = moshi.adapter(SubscriberSubType::class.java, emptySet(), "subscriberSubType")

    /**
     * This class defines no date format; conversion follows whatever adapter the supplied Moshi
     * returns for java.util.Date.
     */
    val effectiveDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "effectiveDate")

    // boxed java.lang.Boolean, as the values are nullable
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isShareEverything")

    /**
     * The adapter is built from the parameterized type List<CompatibleDeviceTypes>, so each
     * element goes through the enum's adapter. A JSON null stays a null list, and an empty array
     * gives an empty list.
     */
    val compatibleDeviceTypesAdapter: JsonAdapter<List<CompatibleDeviceTypes>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CompatibleDeviceTypes::class.java), emptySet(), "compatibleDeviceTypes")


    /**
     * Each local starts null, so a key missing from the JSON leaves its argument null, and a key
     * seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SubscriptionEntity {
        var id: Long? = null
        var accountRef: Long? = null
        var subscriptionId: String? = null
        var subscriptionIdHash: String? = null
        var subscriptionNumber: String? = null
        var subscriptionNumberHash: String? = null
        var subscriptionStatus: SubscriptionStatus? = null
        var subscriptionType: SubscriptionType? = null
        var subscriberSubType: SubscriberSubType? = null
        var effectiveDate: Date? = null
        var serviceAccountNumber: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var isShareEverything: Boolean? = null
        var isPrimaryCtn: Boolean? = null
        var isSharingData: Boolean? = null
        var subscriptionAddress: String? = null
        var stmTypeInd: String? = null
        var compatibleDeviceTypes: List<CompatibleDeviceTypes>? = null
        var isFuturePpc: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // id and accountRef are the two required longs, so a null from the long adapter
                // becomes an unexpected-null error instead of being stored.
                0 -> id = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> accountRef = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountRef", "accountRef", reader)
                2 -> subscriptionId = this.stringAdapter.fromJson(reader)
                3 -> subscriptionIdHash = this.stringAdapter.fromJson(reader)
                4 -> subscriptionNumber = this.stringAdapter.fromJson(reader)
                5 -> subscriptionNumberHash = this.stringAdapter.fromJson(reader)
                6 -> subscriptionStatus = this.subscriptionStatusAdapter.fromJson(reader)
                7 -> subscriptionType = this.subscriptionTypeAdapter.fromJson(reader)
                8 -> subscriberSubType = this.subscriberSubTypeAdapter.fromJson(reader)
                9 -> effectiveDate = this.effectiveDateAdapter.fromJson(reader)
                10 -> serviceAccountNumber = this.stringAdapter.fromJson(reader)
                11 -> firstName = this.stringAdapter.fromJson(reader)
                12 -> lastName = this.stringAdapter.fromJson(reader)
                // The three sharing flags and isFuturePpc go through the boxed Boolean adapter, so
                // a JSON null stays null, distinct from false.
                13 -> isShareEverything = this.booleanAdapter.fromJson(reader)
                14 -> isPrimaryCtn = this.booleanAdapter.fromJson(reader)
                15 -> isSharingData = this.booleanAdapter.fromJson(reader)
                16 -> subscriptionAddress = this.stringAdapter.fromJson(reader)
                17 -> stmTypeInd = this.stringAdapter.fromJson(reader)
                18 -> compatibleDeviceTypes = this.compatibleDeviceTypesAdapter.fromJson(reader)
                19 -> isFuturePpc = this.booleanAdapter.fromJson(reader)
                else -> {
                    // selectName returned -1 for an unknown key without consuming it. The name and
                    // its whole value, even a nested object or array, are therefore skipped to
                    // reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required-field check runs only after endObject. A body lacking "accountRef" fails
        // here with missingProperty naming that key, while optional fields pass through as read.
        return SubscriptionEntity(
            id ?: throw Util.missingProperty("id", "id", reader),
            accountRef ?: throw Util.missingProperty("accountRef", "accountRef", reader),
            subscriptionId,
            subscriptionIdHash, subscriptionNumber, subscriptionNumberHash,
            subscriptionStatus, subscriptionType, subscriberSubType,
            effectiveDate, serviceAccountNumber, firstName,
            lastName, isShareEverything, isPrimaryCtn,
            isSharingData, subscriptionAddress, stmTypeInd,
            compatibleDeviceTypes, isFuturePpc)
    }

    /**
     * A null entity is rejected instead of written as JSON null; callers that need null support
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SubscriptionEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are written through their adapters as JSON null, and the writer's
        // serializeNulls setting decides whether those keys appear in the output.
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("accountRef")
        this.longAdapter.toJson(writer, value.accountRef)
        writer.name("subscriptionId")
        this.stringAdapter.toJson(writer, value.subscriptionId)
        writer.name("subscriptionIdHash")
        this.stringAdapter.toJson(writer, value.subscriptionIdHash)
        writer.name("subscriptionNumber")
        this.stringAdapter.toJson(writer, value.subscriptionNumber)
        writer.name("subscriptionNumberHash")
        this.stringAdapter.toJson(writer, value.subscriptionNumberHash)
        writer.name("subscriptionStatus")
        this.subscriptionStatusAdapter.toJson(writer, value.subscriptionStatus)
        writer.name("subscriptionType")
        this.subscriptionTypeAdapter.toJson(writer, value.subscriptionType)
        writer.name("subscriberSubType")
        this.subscriberSubTypeAdapter.toJson(writer, value.subscriberSubType)
        writer.name("effectiveDate")
        this.effectiveDateAdapter.toJson(writer, value.effectiveDate)
        writer.name("serviceAccountNumber")
        this.stringAdapter.toJson(writer, value.serviceAccountNumber)
        writer.name("firstName")
        this.stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        this.stringAdapter.toJson(writer, value.lastName)
        writer.name("isShareEverything")
        this.booleanAdapter.toJson(writer, value.isShareEverything)
        writer.name("isPrimaryCtn")
        this.booleanAdapter.toJson(writer, value.isPrimaryCtn)
        writer.name("isSharingData")
        this.booleanAdapter.toJson(writer, value.isSharingData)
        writer.name("subscriptionAddress")
        this.stringAdapter.toJson(writer, value.subscriptionAddress)
        writer.name("stmTypeInd")
        this.stringAdapter.toJson(writer, value.stmTypeInd)
        writer.name("compatibleDeviceTypes")
        this.compatibleDeviceTypesAdapter.toJson(writer, value.compatibleDeviceTypes)
        writer.name("isFuturePpc")
        this.booleanAdapter.toJson(writer, value.isFuturePpc)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SubscriptionEntity)"
    }


}
