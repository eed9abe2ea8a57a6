/*
 * Converts a VasPayload to and from a JSON object with Moshi. fromJson reads keys in any order
 * into local nullable variables, skips keys it does not know, and builds the VasPayload only once
 * the object is closed. toJson writes all fifteen keys in one fixed order. The value adapters are
 * built once from the Moshi instance passed to the constructor, and each one is reused for every
 * field of the same type.
 */
package rogers.platform.service.api.pacman.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VasPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<VasPayload>() {
    /**
     * The position of each key here is the index that selectName returns, so "name" is 0 and
     * "faqUrl" is 14. Reordering this list means renumbering the when branches in fromJson to
     * match.
     */
    val options: JsonReader.Options = JsonReader.Options.of("name", "type", "appIcon", "heroImage", "price", "trialPeriod", "activationMessage", "manageMessage", "marketingMessage", "cancellationReasons", "vasDetails", "isOptedIn", "isEligible", "legalUrl", "faqUrl")
    /**
     * Shared String adapter for the required fields name, type and marketingMessage; a null it
     * returns is rejected where it is called.
     */
    val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * The same String type, used for the optional text fields (appIcon, heroImage, the messages
     * and the URLs), where a null result is simply stored.
     */
    val appIconAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appIcon")
    /**
     * Boxed Double type so that price can hold null.
     */
    val priceAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "price")
    /**
     * Only trialPeriod uses this primitive int adapter, and a null result is rejected where it is
     * called.
     */
    val trialPeriodAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "trialPeriod")
    /**
     * Used only for the required cancellationReasons list.
     */
    val cancellationReasonsAdapter: JsonAdapter<List<VasCancellationReason>> = moshi.adapter(Types.newParameterizedType(List::class.java, VasCancellationReason::class.java), emptySet(), "cancellationReasons")
    val vasDetailsAdapter: JsonAdapter<List<VasDetails>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VasDetails::class.java), emptySet(), "vasDetails")
    /**
     * Shared by isOptedIn and isEligible, and both reject null where they are called.
     */
    val isOptedInAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isOptedIn")

    /**
     * Required fields fail in two different ways: a key present with a JSON null throws
     * unexpectedNull inside the loop, while a key that never appears throws missingProperty at
     * construction. For example, {"name":null} fails at once, but {} gets through the loop and
     * fails on name. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): VasPayload {
        // All locals start as null, so after the loop a null still marks a required key that never
        // appeared.
        var name: String? = null
        var type: String? = null
        var appIcon: String? = null
        var heroImage: String? = null
        var price: Double? = null
        var trialPeriod: Int? = null
        var activationMessage: String? = null
        var manageMessage: String? = null
        var marketingMessage: String? = null
        var cancellationReasons: List<VasCancellationReason>? = null
        var vasDetails: List<VasDetails>? = null
        var isOptedIn: Boolean? = null
        var isEligible: Boolean? = null
        var legalUrl: String? = null
        var faqUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next key against options and returns its index, or -1 if the key is not
            // in the list.
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> type = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> appIcon = appIconAdapter.fromJson(reader)
                3 -> heroImage = appIconAdapter.fromJson(reader)
                4 -> price = priceAdapter.fromJson(reader)
                5 -> trialPeriod = trialPeriodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trialPeriod", "trialPeriod", reader)
                6 -> activationMessage = appIconAdapter.fromJson(reader)
                7 -> manageMessage = appIconAdapter.fromJson(reader)
                8 -> marketingMessage = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketingMessage", "marketingMessage", reader)
                9 -> cancellationReasons = cancellationReasonsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancellationReasons", "cancellationReasons", reader)
                10 -> vasDetails = vasDetailsAdapter.fromJson(reader)
                11 -> isOptedIn = isOptedInAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOptedIn", "isOptedIn", reader)
                12 -> isEligible = isOptedInAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEligible", "isEligible", reader)
                13 -> legalUrl = appIconAdapter.fromJson(reader)
                14 -> faqUrl = appIconAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key needs both its name and its value consumed so the reader is
                    // left at the next key. Skipping only the name would make the loop read the
                    // value as a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closes the object before validation, so a structural JSON error is reported ahead of any
        // missing property.
        reader.endObject()

        // Required values are checked in constructor-argument order, so when several are absent
        // only the first one (name before type, and so on) is reported.
        return VasPayload(
            name ?: throw Util.missingProperty("name", "name", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            appIcon,
            heroImage,
            price,
            trialPeriod ?: throw Util.missingProperty("trialPeriod", "trialPeriod", reader),
            activationMessage,
            manageMessage,
            marketingMessage ?: throw Util.missingProperty("marketingMessage", "marketingMessage", reader),
            cancellationReasons ?: throw Util.missingProperty("cancellationReasons", "cancellationReasons", reader),
            vasDetails,
            isOptedIn ?: throw Util.missingProperty("isOptedIn", "isOptedIn", reader),
            isEligible ?: throw Util.missingProperty("isEligible", "isEligible", reader),
            legalUrl,
            faqUrl
        )
    }

    /**
     * Keys are written in the same order as options, whatever order they had when read, and
     * optional fields are passed to their adapters even when null.
     */
    override fun toJson(writer: JsonWriter, value_: VasPayload?) {
        // A null payload is refused here; it can only be written when this adapter is wrapped with
        // nullSafe(), as the message says.
        @Suppress("NAME_SHADOWING") val value__ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value__.name)
        writer.name("type")
        nameAdapter.toJson(writer, value__.type)
        writer.name("appIcon")
        appIconAdapter.toJson(writer, value__.appIcon)
        writer.name("heroImage")
        appIconAdapter.toJson(writer, value__.heroImage)
        writer.name("price")
        priceAdapter.toJson(writer, value__.price)
        writer.name("trialPeriod")
        trialPeriodAdapter.toJson(writer, value__.trialPeriod)
        writer.name("activationMessage")
        appIconAdapter.toJson(writer, value__.activationMessage)
        writer.name("manageMessage")
        appIconAdapter.toJson(writer, value__.manageMessage)
        writer.name("marketingMessage")
        nameAdapter.toJson(writer, value__.marketingMessage)
        writer.name("cancellationReasons")
        cancellationReasonsAdapter.toJson(writer, value__.cancellationReasons)
        writer.name("vasDetails")
        vasDetailsAdapter.toJson(writer, value__.vasDetails)
        writer.name("isOptedIn")
        isOptedInAdapter.toJson(writer, value__.isOptedIn)
        writer.name("isEligible")
        isOptedInAdapter.toJson(writer, value__.isEligible)
        writer.name("legalUrl")
        appIconAdapter.toJson(writer, value__.legalUrl)
        writer.name("faqUrl")
        appIconAdapter.toJson(writer, value__.faqUrl)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(VasPayload)"
}
