/*
 * Converts IgniteTermContracts values to and from JSON objects with Moshi's streaming reader and
 * writer, using one delegate adapter per property type. Reading matches each key against a fixed
 * name table and parses its value with the matching delegate. It also clears one bit of a 32-bit
 * mask for each property seen. The object is then built through the ordinary constructor when
 * every key was present, or otherwise through a reflectively found defaults constructor that
 * receives the mask. Writing emits all 32 properties in a fixed order. The delegates are resolved
 * once at construction and the defaults constructor is cached after first use, so one adapter
 * instance serves many calls.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to look up the delegate adapters below, so any lookup failure
 * surfaces when this adapter is created rather than on the first read.
 */
class IgniteTermContractsJsonAdapter(moshi: Moshi) : JsonAdapter<IgniteTermContracts>() {

    /**
     * A name's position in this list is the index selectName returns, the when branch that handles
     * it and its mask bit: "descriptionFr" is index 0 and bit 0x1, and "upSellContractPriceDiff"
     * is index 31 and bit 0x80000000. The list follows the IgniteTermContracts constructor's
     * parameter order, which the defaults constructor needs for its mask bits. Inserting or
     * reordering a name therefore shifts every later branch and bit, and the list, the branches,
     * the parameter types and the newInstance arguments must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "descriptionFr",
        "componentId",
        "externalId",
        "id",
        "typeName",
        "durationUnit",
        "duration",
        "contractDuration",
        "contractDurationUnit",
        "ecfAmount",
        "ecfMaxAmount",
        "description",
        "displayNameFr",
        "discountValue",
        "displayName",
        "campaignCode",
        "legalDisclaimer",
        "discountedPrice",
        "discountDuration",
        "discountDurationUnit",
        "contractPrice",
        "contractDiscountedPrice",
        "contractDiscountSavingsAmount",
        "contractSavingsAmount",
        "contractDiscountSavingsMinDuration",
        "contractCampaignsExternalId",
        "contractOtbcExternalId",
        "discount",
        "exclusiveOfferApplied",
        "internetTermCampaigns",
        "targeted",
        "upSellContractPriceDiff"
    )

    /**
     * One nullable String adapter is shared by all 13 string properties; the trailing name is only
     * the first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "descriptionFr"
    )

    private val durationUnitAdapter: JsonAdapter<DurationUnit?> = moshi.adapter<DurationUnit?>(
        DurationUnit::class.java,
        emptySet(), "durationUnit"
    )

    /**
     * Int::class.javaObjectType asks for java.lang.Integer, so a JSON null reads as a Kotlin null
     * instead of failing as a primitive int read would. This one adapter serves all 12 integer
     * properties.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "duration"
    )

    private val contractDurationUnitAdapter: JsonAdapter<ContractDurationUnit?> = moshi.adapter<ContractDurationUnit?>(
        ContractDurationUnit::class.java,
        emptySet(), "contractDurationUnit"
    )

    /**
     * Looked up as the parameterized java.util.List<String>, since MutableList maps to
     * java.util.List. The defaults constructor lookup below uses the same raw type for this
     * parameter.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        emptySet(), "contractCampaignsExternalId"
    )

    private val discountAdapter: JsonAdapter<Discount?> = moshi.adapter<Discount?>(
        Discount::class.java,
        emptySet(), "discount"
    )

    /**
     * Boxed Boolean for the same null reason as the Int adapter; it is shared by
     * exclusiveOfferApplied and targeted.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(), "exclusiveOfferApplied"
    )

    private val campaignAdapter: JsonAdapter<Campaign?> = moshi.adapter<Campaign?>(
        Campaign::class.java,
        emptySet(), "internetTermCampaigns"
    )

    @Volatile
    private var constructorCache: Constructor<IgniteTermContracts>? = null

    /**
     * Accepts the keys in any order. A key that appears twice is parsed twice and the later value
     * wins, with its bit already cleared. A key present with JSON null also clears its bit, so
     * that property gets null instead of its default; only a missing key leaves the bit set.
     */
    override fun fromJson(reader: JsonReader): IgniteTermContracts {
        var descriptionFr: String? = null
        var componentId: String? = null
        var externalId: String? = null
        var id: String? = null
        var typeName: String? = null
        var durationUnit: DurationUnit? = null
        var duration: Int? = null
        var contractDuration: Int? = null
        var contractDurationUnit: ContractDurationUnit? = null
        var ecfAmount: Int? = null
        var ecfMaxAmount: Int? = null
        var description: String? = null
        var displayNameFr: String? = null
        var discountValue: Int? = null
        var displayName: String? = null
        var campaignCode: String? = null
        var legalDisclaimer: String? = null
        var discountedPrice: Int? = null
        var discountDuration: String? = null
        var discountDurationUnit: String? = null
        var contractPrice: Int? = null
        var contractDiscountedPrice: Int? = null
        var contractDiscountSavingsAmount: Int? = null
        var contractSavingsAmount: Int? = null
        var contractDiscountSavingsMinDuration: Int? = null
        var contractCampaignsExternalId: List<String>? = null
        var contractOtbcExternalId: String? = null
        var discount: Discount? = null
        var exclusiveOfferApplied: Boolean? = null
        var internetTermCampaigns: Campaign? = null
        var targeted: Boolean? = null
        var upSellContractPriceDiff: Int? = null
        // A set bit means the property was absent and its default value should be used.
        var mask0 = -1
        // beginObject expects an object start as the next token. An array, string or null here
        // makes the reader throw, so reading a nullable IgniteTermContracts requires this adapter
        // to be wrapped with nullSafe.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key with options and returns its index, or -1 for a key
            // not in the table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value (nested objects
                    // included) are consumed, so the loop resumes at the next key. No variable or
                    // mask bit is touched.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    descriptionFr = this.stringAdapter.fromJson(reader)
                    // The and with the inverted bit clears exactly bit 0 and keeps the rest, so -1
                    // (0xFFFFFFFF) becomes 0xFFFFFFFE. Each later branch does the same with its
                    // own bit.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    componentId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    externalId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    id = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    typeName = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    durationUnit = this.durationUnitAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    duration = this.integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    contractDuration = this.integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    contractDurationUnit = this.contractDurationUnitAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    ecfAmount = this.integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    ecfMaxAmount = this.integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    description = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    displayNameFr = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    discountValue = this.integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    displayName = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    campaignCode = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    legalDisclaimer = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    discountedPrice = this.integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    discountDuration = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    discountDurationUnit = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    contractPrice = this.integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    contractDiscountedPrice = this.integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }

                22 -> {
                    contractDiscountSavingsAmount = this.integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    contractSavingsAmount = this.integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }

                24 -> {
                    contractDiscountSavingsMinDuration = this.integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }

                25 -> {
                    contractCampaignsExternalId = this.stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }

                26 -> {
                    contractOtbcExternalId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }

                27 -> {
                    discount = this.discountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }

                28 -> {
                    exclusiveOfferApplied = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    internetTermCampaigns = this.campaignAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }

                30 -> {
                    targeted = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }

                31 -> {
                    upSellContractPriceDiff = this.integerAdapter.fromJson(reader)
                    // 0x80000000 exceeds Int.MAX_VALUE, so Kotlin types the literal as Long.
                    // toInt() turns it into the Int with only the sign bit set before it is
                    // inverted.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for whatever encloses it.
        reader.endObject()
        // Zero means all 32 keys were present, so every argument is known and the constructor can
        // be called directly without reflection. For example, a body with only "id" leaves mask0 =
        // -1 and ~0x8 = 0xFFFFFFF7, which is not zero. That case takes the else branch, where id
        // is set and the other 31 properties get their defaults.
        if (mask0 == 0) {
            @Suppress("UNCHECKED_CAST")
            return IgniteTermContracts(
                descriptionFr = descriptionFr,
                componentId = componentId,
                externalId = externalId,
                id = id,
                typeName = typeName,
                durationUnit = durationUnit,
                duration = duration,
                contractDuration = contractDuration,
                contractDurationUnit = contractDurationUnit,
                ecfAmount = ecfAmount,
                ecfMaxAmount = ecfMaxAmount,
                description = description,
                displayNameFr = displayNameFr,
                discountValue = discountValue,
                displayName = displayName,
                campaignCode = campaignCode,
                legalDisclaimer = legalDisclaimer,
                discountedPrice = discountedPrice,
                discountDuration = discountDuration,
                discountDurationUnit = discountDurationUnit,
                contractPrice = contractPrice,
                contractDiscountedPrice = contractDiscountedPrice,
                contractDiscountSavingsAmount = contractDiscountSavingsAmount,
                contractSavingsAmount = contractSavingsAmount,
                contractDiscountSavingsMinDuration = contractDiscountSavingsMinDuration,
                contractCampaignsExternalId = contractCampaignsExternalId,
                contractOtbcExternalId = contractOtbcExternalId,
                discount = discount,
                exclusiveOfferApplied = exclusiveOfferApplied,
                internetTermCampaigns = internetTermCampaigns,
                targeted = targeted,
                upSellContractPriceDiff = upSellContractPriceDiff,
            )
        } else {
            // Some properties were absent: go through the synthetic defaults constructor with the mask.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<IgniteTermContracts>? = this.constructorCache
            // The constructor is resolved only when the first partial object is read; later calls
            // reuse the cached one.
            if (localConstructor == null) {
                // The parameter list holds the 32 property types in constructor order, boxed where
                // the property is a nullable Int or Boolean. It ends with a primitive int for the
                // mask and the marker type as the last parameter. One mask int covers at most 32
                // parameters, which this class fills exactly; a 33rd property would need a second
                // mask int both here and in newInstance.
                localConstructor = IgniteTermContracts::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    DurationUnit::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    ContractDurationUnit::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    MutableList::class.java,
                    String::class.java,
                    Discount::class.java,
                    Boolean::class.javaObjectType,
                    Campaign::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                        // The also call stores the result in the cache while passing it on to
                        // localConstructor, so the lookup and the caching happen in one
                        // expression.
                        this.constructorCache = it
                    }
            }
            // The arguments go in the same order as the parameter types above. mask0 tells the
            // constructor which arguments to replace with defaults, and the trailing null fills
            // the marker parameter. Any exception thrown inside the constructor reaches the caller
            // wrapped by the reflection call.
            val localInstance = localConstructor
                .newInstance(
                    descriptionFr,
                    componentId,
                    externalId,
                    id,
                    typeName,
                    durationUnit,
                    duration,
                    contractDuration,
                    contractDurationUnit,
                    ecfAmount,
                    ecfMaxAmount,
                    description,
                    displayNameFr,
                    discountValue,
                    displayName,
                    campaignCode,
                    legalDisclaimer,
                    discountedPrice,
                    discountDuration,
                    discountDurationUnit,
                    contractPrice,
                    contractDiscountedPrice,
                    contractDiscountSavingsAmount,
                    contractSavingsAmount,
                    contractDiscountSavingsMinDuration,
                    contractCampaignsExternalId,
                    contractOtbcExternalId,
                    discount,
                    exclusiveOfferApplied,
                    internetTermCampaigns,
                    targeted,
                    upSellContractPriceDiff,
                    mask0,
                    null
                )
            return localInstance
        }
    }

    /**
     * Writes all 32 properties in the options order, null ones included. Each null is passed to
     * its delegate, so whether it appears as a null entry or is dropped along with its name
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: IgniteTermContracts?) {
        // A null value itself is rejected here rather than written as JSON null; a nullable
        // IgniteTermContracts elsewhere has to go through the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("descriptionFr")
        this.stringAdapter.toJson(writer, value.descriptionFr)

        writer.name("componentId")
        this.stringAdapter.toJson(writer, value.componentId)

        writer.name("externalId")
        this.stringAdapter.toJson(writer, value.externalId)

        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)

        writer.name("typeName")
        this.stringAdapter.toJson(writer, value.typeName)

        writer.name("durationUnit")
        this.durationUnitAdapter.toJson(writer, value.durationUnit)

        writer.name("duration")
        this.integerAdapter.toJson(writer, value.duration)

        writer.name("contractDuration")
        this.integerAdapter.toJson(writer, value.contractDuration)

        writer.name("contractDurationUnit")
        this.contractDurationUnitAdapter.toJson(writer, value.contractDurationUnit)

        writer.name("ecfAmount")
        this.integerAdapter.toJson(writer, value.ecfAmount)

        writer.name("ecfMaxAmount")
        this.integerAdapter.toJson(writer, value.ecfMaxAmount)

        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)

        writer.name("displayNameFr")
        this.stringAdapter.toJson(writer, value.displayNameFr)

        writer.name("discountValue")
        this.integerAdapter.toJson(writer, value.discountValue)

        writer.name("displayName")
        this.stringAdapter.toJson(writer, value.displayName)

        writer.name("campaignCode")
        this.stringAdapter.toJson(writer, value.campaignCode)

        writer.name("legalDisclaimer")
        this.stringAdapter.toJson(writer, value.legalDisclaimer)

        writer.name("discountedPrice")
        this.integerAdapter.toJson(writer, value.discountedPrice)

        writer.name("discountDuration")
        this.stringAdapter.toJson(writer, value.discountDuration)

        writer.name("discountDurationUnit")
        this.stringAdapter.toJson(writer, value.discountDurationUnit)

        writer.name("contractPrice")
        this.integerAdapter.toJson(writer, value.contractPrice)

        writer.name("contractDiscountedPrice")
        this.integerAdapter.toJson(writer, value.contractDiscountedPrice)

        writer.name("contractDiscountSavingsAmount")
        this.integerAdapter.toJson(writer, value.contractDiscountSavingsAmount)

        writer.name("contractSavingsAmount")
        this.integerAdapter.toJson(writer, value.contractSavingsAmount)

        writer.name("contractDiscountSavingsMinDuration")
        this.integerAdapter.toJson(writer, value.contractDiscountSavingsMinDuration)

        writer.name("contractCampaignsExternalId")
        this.stringListAdapter.toJson(writer, value.contractCampaignsExternalId)

        writer.name("contractOtbcExternalId")
        this.stringAdapter.toJson(writer, value.contractOtbcExternalId)

        writer.name("discount")
        this.discountAdapter.toJson(writer, value.discount)

        writer.name("exclusiveOfferApplied")
        this.booleanAdapter.toJson(writer, value.exclusiveOfferApplied)

        writer.name("internetTermCampaigns")
        this.campaignAdapter.toJson(writer, value.internetTermCampaigns)

        writer.name("targeted")
        this.booleanAdapter.toJson(writer, value.targeted)

        writer.name("upSellContractPriceDiff")
        this.integerAdapter.toJson(writer, value.upSellContractPriceDiff)

        writer.endObject()
    }

    /**
     * 41 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 19 for the
     * class name and 1 for the closing parenthesis, so the builder never has to grow.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("IgniteTermContracts").append(')')
        }

}
