/*
 * Decodes and encodes SaiOfferValue as a JSON object with five keys, using three Moshi adapters:
 * one for the BundleOffers list, one String adapter shared by the three text fields, and one for
 * the boxed Boolean. fromJson fills local variables as keys arrive and clears a mask bit for each.
 * It builds the object directly when all five keys were read, or through the cached reflective
 * defaults constructor when some were not. toJson writes all five keys in declaration order.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaiOfferValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaiOfferValue>() {
    /**
     * Indices 0 to 4 map to mask bits 0x1 through 0x10 in fromJson. Adding a key means extending
     * this list, the when, the full-mask constant and the constructor signature together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bundleOffers",
        "promotionType", "exclusiveContractTypeDuration",
        "filterEligibleTiers", "exclusiveOfferId"
    )


    /**
     * Built as a parameterized List<BundleOffers> so Moshi resolves an element adapter. Kotlin's
     * MutableList and List both map to java.util.List here.
     */
    private val bundleOffersAdapter: JsonAdapter<List<com.prilano.platform.feature.convergedinternet.models.data.response.BundleOffers>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                com.prilano.platform.feature.convergedinternet.models.data.response.BundleOffers::class.java
            ),
            emptySet(), "bundleOffers"
        )

    /**
     * The "promotionType" argument only labels the adapter in Moshi's error messages. This same
     * instance also handles exclusiveContractTypeDuration and exclusiveOfferId.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "promotionType"
    )

    /**
     * javaObjectType requests java.lang.Boolean, so a JSON null can be held rather than forcing a
     * primitive.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "filterEligibleTiers"
    )

    @Volatile
    private var cachedConstructor: Constructor<SaiOfferValue>? = null

    override fun fromJson(reader: JsonReader): SaiOfferValue? {
        var bundleOffers: List<com.prilano.platform.feature.convergedinternet.models.data.response.BundleOffers>? =
            null
        var promotionType: String? = null
        var exclusiveContractTypeDuration: String? = null
        var filterEligibleTiers: Boolean? = null
        var exclusiveOfferId: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bundleOffers = bundleOffersAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    promotionType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    exclusiveContractTypeDuration = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    filterEligibleTiers = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    exclusiveOfferId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 has the five low bits clear. Example: if only promotionType and
        // exclusiveOfferId are present, -1 loses bits 0x2 and 0x10 and becomes 0xFFFFFFED, so the
        // defaults path runs.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            return SaiOfferValue(
                bundleOffers,
                promotionType,
                exclusiveContractTypeDuration,
                filterEligibleTiers,
                exclusiveOfferId
            )
        } else {
            // Missing properties are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<SaiOfferValue>? = this.cachedConstructor
            val constructor: Constructor<SaiOfferValue>
            if (localConstructor == null) {
                // Parameter types must match the defaults constructor exactly: the five property
                // types as declared, boxed Boolean included, then the int mask and the marker.
                constructor = SaiOfferValue::class.java.getDeclaredConstructor(
                    List::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.cachedConstructor = constructor
            } else {
                constructor = localConstructor
            }

            // Continuing the example, the set bits 0x1, 0x4 and 0x8 make bundleOffers,
            // exclusiveContractTypeDuration and filterEligibleTiers take their null defaults. The
            // trailing null fills the marker slot.
            val result = constructor.newInstance(
                bundleOffers, promotionType, exclusiveContractTypeDuration,
                filterEligibleTiers, exclusiveOfferId, mask0, null
            )
            return result
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SaiOfferValue?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bundleOffers")

        bundleOffersAdapter.toJson(writer, value_.bundleOffers)
        writer.name("promotionType")

        stringAdapter.toJson(writer, value_.promotionType)
        writer.name("exclusiveContractTypeDuration")

        stringAdapter.toJson(writer, value_.exclusiveContractTypeDuration)
        writer.name("filterEligibleTiers")

        booleanAdapter.toJson(writer, value_.filterEligibleTiers)
        writer.name("exclusiveOfferId")

        stringAdapter.toJson(writer, value_.exclusiveOfferId)
        writer.endObject()
    }

    override fun toString(): String {
        // 35 is the exact length of "GeneratedJsonAdapter(SaiOfferValue)": 20 + 1 + 13 + 1.
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter")
        sb.append('(').append("SaiOfferValue").append(')')


        return sb.toString()
    }


}
