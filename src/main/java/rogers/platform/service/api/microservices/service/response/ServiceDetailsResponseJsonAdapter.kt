/*
 * Converts ServiceDetailsResponse to and from a JSON object with seven nullable keys, using one
 * delegate adapter per field type from the given Moshi. fromJson reads names in any order, skips
 * unknown ones and records in a bit mask which keys appeared. When all seven appeared it calls the
 * primary constructor. Otherwise it calls a reflectively found constructor that takes the mask, so
 * the missing fields get their declared defaults. toJson writes all seven keys in a fixed order.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import rogers.platform.service.api.base.response.model.Link

internal class ServiceDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ServiceDetailsResponse>() {
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("ServiceDetailsResponse")
        append(')')
    }

    /**
     * Position in this list is the index selectName returns and also the mask bit cleared for that
     * key; for example, "subscriptions" is index 5 and bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountNumber",
            "category", "type", "mainSubscription", "dataManager", "subscriptions", "links")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "accountNumber")

    private val nullableServiceDetailsCategoryAdapter: JsonAdapter<ServiceDetailsCategory?> =
            moshi.adapter(ServiceDetailsCategory::class.java, emptySet(), "category")

    private val nullableServiceDetailsTypeAdapter: JsonAdapter<ServiceDetailsType?> =
            moshi.adapter(ServiceDetailsType::class.java, emptySet(), "type")

    private val nullableServiceDetailsMainSubscriptionAdapter:
            JsonAdapter<ServiceDetailsMainSubscription?> =
            moshi.adapter(ServiceDetailsMainSubscription::class.java, emptySet(), "mainSubscription")

    private val nullableServiceDetailsDataManagerAdapter: JsonAdapter<ServiceDetailsDataManager?> =
            moshi.adapter(ServiceDetailsDataManager::class.java, emptySet(), "dataManager")

    /**
     * Types.newParameterizedType builds the full generic type List<ServiceDetailsSubscription>, so
     * Moshi picks an adapter for the element type rather than for a raw List.
     */
    private val nullableListOfServiceDetailsSubscriptionAdapter:
            JsonAdapter<List<ServiceDetailsSubscription>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ServiceDetailsSubscription::class.java), emptySet(), "subscriptions")

    private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(),
            "links")

    @Volatile
    private var constructorRef: Constructor<ServiceDetailsResponse>? = null

    public override fun fromJson(reader: JsonReader): ServiceDetailsResponse {
        var accountNumber: String? = null
        var category: ServiceDetailsCategory? = null
        var type: ServiceDetailsType? = null
        var mainSubscription: ServiceDetailsMainSubscription? = null
        var dataManager: ServiceDetailsDataManager? = null
        var subscriptions: List<ServiceDetailsSubscription>? = null
        var links: List<Link>? = null
        // Starts with all 32 bits set. Reading a known key clears its own bit even when the value
        // is JSON null, so an explicit null overrides a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    accountNumber = this.nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0; the following branches clear bits 1 through 6 in
                    // the same way.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    category = this.nullableServiceDetailsCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    type = this.nullableServiceDetailsTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    mainSubscription = this.nullableServiceDetailsMainSubscriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    dataManager = this.nullableServiceDetailsDataManagerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    subscriptions = this.nullableListOfServiceDetailsSubscriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    links = this.nullableListOfLinkAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has exactly bits 0 to 6 clear, which means every one of the seven keys was
        // present and no default is needed.
        if (mask0 == 0xffffff80.toInt()) {
            return ServiceDetailsResponse(
                accountNumber = accountNumber,
                category = category,
                type = type,
                mainSubscription = mainSubscription,
                dataManager = dataManager,
                subscriptions = subscriptions,
                links = links
            )
        }
        // The parameter list matches the Kotlin default-argument constructor: the seven fields,
        // then an Int mask, then the marker type.
        val localConstructor: Constructor<ServiceDetailsResponse> =
                this.constructorRef ?: ServiceDetailsResponse::class.java.getDeclaredConstructor(String::class.java,
                ServiceDetailsCategory::class.java, ServiceDetailsType::class.java,
                ServiceDetailsMainSubscription::class.java, ServiceDetailsDataManager::class.java,
                List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Example: with only accountNumber and links present, bits 0 and 6 are clear and mask0 is
        // 0xffffffbe, so the five parameters whose bits remain set take their defaults. The
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
            accountNumber,
            category,
            type,
            mainSubscription,
            dataManager,
            subscriptions,
            links,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ServiceDetailsResponse?) {
        if (value_ == null) {
            // A null value is rejected, so callers that need null output must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, with one name call before each delegate
        // writes its value.
        writer.beginObject()
        writer.name("accountNumber")
        this.nullableStringAdapter.toJson(writer, value_.accountNumber)
        writer.name("category")
        this.nullableServiceDetailsCategoryAdapter.toJson(writer, value_.category)
        writer.name("type")
        this.nullableServiceDetailsTypeAdapter.toJson(writer, value_.type)
        writer.name("mainSubscription")
        this.nullableServiceDetailsMainSubscriptionAdapter.toJson(writer, value_.mainSubscription)
        writer.name("dataManager")
        this.nullableServiceDetailsDataManagerAdapter.toJson(writer, value_.dataManager)
        writer.name("subscriptions")
        this.nullableListOfServiceDetailsSubscriptionAdapter.toJson(writer, value_.subscriptions)
        writer.name("links")
        this.nullableListOfLinkAdapter.toJson(writer, value_.links)
        writer.endObject()
    }
}
