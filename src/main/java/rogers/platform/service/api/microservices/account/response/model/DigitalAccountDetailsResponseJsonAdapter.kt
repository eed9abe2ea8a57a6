/*
 * Moshi adapter that converts DigitalAccountDetailsResponse to and from a JSON object with eleven
 * keys. Each value goes to the adapter Moshi resolves for that property's type, so nested models,
 * lists and enums use their own adapters. fromJson collects values into locals and keeps a bit
 * mask of which keys appeared. If all eleven appeared, it builds the model directly; otherwise it
 * uses a reflected defaults constructor. toJson writes the eleven keys in options order and
 * rejects a null model.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import rogers.platform.service.api.base.response.model.Link

class DigitalAccountDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DigitalAccountDetailsResponse>() {

    /**
     * The position of each name is both the index selectName returns and the bit fromJson clears:
     * index n clears 1 shl n, so accountNumber is bit 0 (1) and isFutureDatedPpc is bit 10 (1024).
     * Adding a key means updating the branches, the mask constant and the constructor lookup
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountNumber",
        "state",
        "status",
        "type",
        "subtype",
        "activationDate",
        "services",
        "links",
        "autoPayPromoEligibility",
        "billingAddress",
        "isFutureDatedPpc",
    )

    /**
     * Shared by accountNumber and activationDate; the last argument only names the field.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accountNumber")

    private val stateAdapter: JsonAdapter<DigitalAccountDetailsState> =
        moshi.adapter(DigitalAccountDetailsState::class.java, emptySet(), "state")

    private val statusAdapter: JsonAdapter<DigitalAccountDetailsStatus> =
        moshi.adapter(DigitalAccountDetailsStatus::class.java, emptySet(), "status")

    private val typeAdapter: JsonAdapter<DigitalAccountDetailsType> =
        moshi.adapter(DigitalAccountDetailsType::class.java, emptySet(), "type")

    private val subtypeAdapter: JsonAdapter<DigitalAccountDetailsSubType> =
        moshi.adapter(DigitalAccountDetailsSubType::class.java, emptySet(), "subtype")

    /**
     * Lists are requested as parameterized List types, so each element goes through the adapter
     * for the element type.
     */
    private val servicesAdapter: JsonAdapter<List<DigitalAccountDetailsService>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DigitalAccountDetailsService::class.java), emptySet(), "services")

    private val linksAdapter: JsonAdapter<List<Link>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(), "links")

    private val autoPayPromoEligibilityAdapter: JsonAdapter<AutoPayPromoEligibility> =
        moshi.adapter(AutoPayPromoEligibility::class.java, emptySet(), "autoPayPromoEligibility")

    private val billingAddressAdapter: JsonAdapter<DigitalAccountAddress> =
        moshi.adapter(DigitalAccountAddress::class.java, emptySet(), "billingAddress")

    /**
     * Uses the boxed Boolean class, which matches the Boolean::class.javaObjectType parameter in
     * the constructor lookup.
     */
    private val isFutureDatedPpcAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFutureDatedPpc")

    /**
     * Filled on the first read that misses a key and reused after that; Volatile makes a
     * constructor stored by one thread visible to reads on other threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<DigitalAccountDetailsResponse>? = null

    override fun toString(): String {
        val generatedAdapter = "GeneratedJsonAdapter(DigitalAccountDetailsResponse)"
        return buildString(51) { append(generatedAdapter) }
    }

    override fun fromJson(reader: JsonReader): DigitalAccountDetailsResponse? {
        // All 32 bits start set, and each key read clears its own bit. After the loop, the bits
        // still set among the low eleven are exactly the properties never seen.
        var localMask = -1

        var accountNumber: String? = null
        var state: DigitalAccountDetailsState? = null
        var status: DigitalAccountDetailsStatus? = null
        var type: DigitalAccountDetailsType? = null
        var subtype: DigitalAccountDetailsSubType? = null
        var activationDate: String? = null
        var services: List<DigitalAccountDetailsService>? = null
        var links: List<Link>? = null
        var autoPayPromoEligibility: AutoPayPromoEligibility? = null
        var billingAddress: DigitalAccountAddress? = null
        var isFutureDatedPpc: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, and clear no mask bit.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accountNumber = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so a null that is
                    // present is passed on as null rather than replaced by a default.
                    localMask = localMask and 1.inv()
                }
                1 -> {
                    state = stateAdapter.fromJson(reader)
                    localMask = localMask and 2.inv()
                }
                2 -> {
                    status = statusAdapter.fromJson(reader)
                    localMask = localMask and 4.inv()
                }
                3 -> {
                    type = typeAdapter.fromJson(reader)
                    localMask = localMask and 8.inv()
                }
                4 -> {
                    subtype = subtypeAdapter.fromJson(reader)
                    localMask = localMask and 16.inv()
                }
                5 -> {
                    activationDate = stringAdapter.fromJson(reader)
                    localMask = localMask and 32.inv()
                }
                6 -> {
                    services = servicesAdapter.fromJson(reader)
                    localMask = localMask and 64.inv()
                }
                7 -> {
                    links = linksAdapter.fromJson(reader)
                    localMask = localMask and 128.inv()
                }
                8 -> {
                    autoPayPromoEligibility = autoPayPromoEligibilityAdapter.fromJson(reader)
                    localMask = localMask and 256.inv()
                }
                9 -> {
                    billingAddress = billingAddressAdapter.fromJson(reader)
                    localMask = localMask and 512.inv()
                }
                10 -> {
                    isFutureDatedPpc = isFutureDatedPpcAdapter.fromJson(reader)
                    localMask = localMask and 1024.inv()
                }
            }
        }
        reader.endObject()
        // A bit still set means that property was absent; then the defaults constructor fills it in
        return if (localMask == 0xFFFFF800.toInt()) {
            // All eleven keys appeared, which clears the low eleven bits and gives 0xFFFFF800, so
            // the plain constructor gets every value as read.
            DigitalAccountDetailsResponse(
                accountNumber = accountNumber,
                state = state,
                status = status,
                type = type,
                subtype = subtype,
                activationDate = activationDate,
                services = services,
                links = links,
                autoPayPromoEligibility = autoPayPromoEligibility,
                billingAddress = billingAddress,
                isFutureDatedPpc = isFutureDatedPpc
            )
        } else {
            // Example: JSON lacking only links leaves bit 7 set, so the mask is 0xFFFFF880 and the
            // defaults constructor substitutes the default for links alone.
            val localConstructor: Constructor<DigitalAccountDetailsResponse> = cachedConstructor ?: run {
                // This parameter list must match the Kotlin defaults constructor: the eleven
                // property types in declaration order with List erased, then the Int mask and the
                // marker class. Any mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                DigitalAccountDetailsResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    DigitalAccountDetailsState::class.java,
                    DigitalAccountDetailsStatus::class.java,
                    DigitalAccountDetailsType::class.java,
                    DigitalAccountDetailsSubType::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    AutoPayPromoEligibility::class.java,
                    DigitalAccountAddress::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { cachedConstructor = it }
            }
            // Arguments follow the order of the lookup; absent properties carry their null
            // starting values, which the mask bits tell the constructor to replace with defaults,
            // and the marker is passed as null.
            localConstructor.newInstance(
                accountNumber,
                state,
                status,
                type,
                subtype,
                activationDate,
                services,
                links,
                autoPayPromoEligibility,
                billingAddress,
                isFutureDatedPpc,
                localMask,
                null
            )
        }
    }

    /**
     * Writes the keys in the same order as options and passes each value, null or not, to its
     * property adapter; a null model throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DigitalAccountDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("subtype")
        subtypeAdapter.toJson(writer, value_.subtype)
        writer.name("activationDate")
        stringAdapter.toJson(writer, value_.activationDate)
        writer.name("services")
        servicesAdapter.toJson(writer, value_.services)
        writer.name("links")
        linksAdapter.toJson(writer, value_.links)
        writer.name("autoPayPromoEligibility")
        autoPayPromoEligibilityAdapter.toJson(writer, value_.autoPayPromoEligibility)
        writer.name("billingAddress")
        billingAddressAdapter.toJson(writer, value_.billingAddress)
        writer.name("isFutureDatedPpc")
        isFutureDatedPpcAdapter.toJson(writer, value_.isFutureDatedPpc)

        writer.endObject()
    }
}
