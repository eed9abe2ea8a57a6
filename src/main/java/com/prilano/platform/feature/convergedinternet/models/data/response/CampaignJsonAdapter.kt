/*
 * Turns a JSON object into a Campaign and back, using Moshi. fromJson matches each key against a
 * fixed table of 45 names and decodes the value with one of six shared child adapters. It records
 * in two bit masks which properties were seen. When every property was seen, it calls the Campaign
 * constructor directly. Otherwise it looks up, caches and calls the constructor that takes the
 * masks, so Kotlin applies Campaign's default values to the absent ones. toJson writes all 45 keys
 * in table order, so the name table, the when branches, the masks and both constructor argument
 * lists must be kept in step.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampaignJsonAdapter(moshi: Moshi) : JsonAdapter<Campaign>() {
    /**
     * Position in this list is the number selectName returns, so index 0 is "typeId" and index 44
     * is "campaignEligible". Reordering or inserting a name shifts every when branch and mask bit
     * after it. Matching is on the exact key text, so a key that differs only in case is treated
     * as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("typeId", "discountedPrice", "savingsAmount", "savingsFrequency", "available", "eligible", "id", "discountDuration", "discountDurationUnit", "externalId", "campaignCode", "componentId", "agentGroups", "displayName", "displayNameFr", "campaignAreas", "eligibleRoles", "ineligibleRoles", "conflictGroups", "internetEligibilityStatus", "targetedOnly", "preTax", "discountDescription", "targeted", "category", "campaignModuleOnly", "campaignType", "discountType", "allowMultiple", "durationDisplayName", "durationDisplayNameFr", "regions", "type", "description", "descriptionFr", "productCatalogGroup", "alternateSystemCodesCheck", "excludeSkuList", "includeSkuList", "discountValue", "bundleDiscount", "salesChannelName", "withTermContractOnly", "termContracts", "campaignEligible")
    /**
     * One nullable String adapter is shared by all 27 String properties; the last argument names
     * the first of them.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "typeId")
    /**
     * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean, so the result type is a
     * nullable Boolean? rather than a primitive. This adapter is shared by all 11 Boolean
     * properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "available")
    /**
     * Used only for discountDuration, the one Int property; the boxed type again lets the value be
     * null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "discountDuration")
    /**
     * The element type is passed through Types.newParameterizedType so Moshi can choose the
     * adapter for ConflictGroups elements; MutableList and List are the same java.util.List at run
     * time.
     */
    private val conflictGroupsAdapter: JsonAdapter<List<ConflictGroups>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, ConflictGroups::class.java), emptySet(),
        "conflictGroups")
    /**
     * Shared by the four List<String> properties: internetEligibilityStatus, category, regions and
     * termContracts.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
        "internetEligibilityStatus")
    /**
     * Handles only productCatalogGroup, a list of ProductCatalogGroup values.
     */
    private val productCatalogGroupListAdapter: JsonAdapter<List<ProductCatalogGroup>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, ProductCatalogGroup::class.java),
        emptySet(), "productCatalogGroup")

    @Volatile
    private var constructorRef: Constructor<Campaign>? = null

    /**
     * Reads one JSON object in any key order. The reader must be positioned at the start of an
     * object, otherwise beginObject throws. Each property is held in a local until the object is
     * closed, and then a single constructor call builds the Campaign.
     */
    override fun fromJson(reader: JsonReader): Campaign {
        // Locals start at null. For a key that never appears, this null does not end up in the
        // Campaign on the reflective path, because the bit still set in the mask makes Kotlin
        // substitute the default instead.
        var typeId: String? = null
        var discountedPrice: String? = null
        var savingsAmount: String? = null
        var savingsFrequency: String? = null
        var available: Boolean? = null
        var eligible: Boolean? = null
        var id: String? = null
        var discountDuration: Int? = null
        var discountDurationUnit: String? = null
        var externalId: String? = null
        var campaignCode: String? = null
        var componentId: String? = null
        var agentGroups: String? = null
        var displayName: String? = null
        var displayNameFr: String? = null
        var campaignAreas: String? = null
        var eligibleRoles: String? = null
        var ineligibleRoles: String? = null
        var conflictGroups: List<ConflictGroups>? = null
        var internetEligibilityStatus: List<String>? = null
        var targetedOnly: Boolean? = null
        var preTax: Boolean? = null
        var discountDescription: String? = null
        var targeted: Boolean? = null
        var category: List<String>? = null
        var campaignModuleOnly: Boolean? = null
        var campaignType: String? = null
        var discountType: String? = null
        var allowMultiple: Boolean? = null
        var durationDisplayName: String? = null
        var durationDisplayNameFr: String? = null
        var regions: List<String>? = null
        var type: String? = null
        var description: String? = null
        var descriptionFr: String? = null
        var productCatalogGroup: List<ProductCatalogGroup>? = null
        var alternateSystemCodesCheck: Boolean? = null
        var excludeSkuList: String? = null
        var includeSkuList: String? = null
        var discountValue: String? = null
        var bundleDiscount: Boolean? = null
        var salesChannelName: String? = null
        var withTermContractOnly: Boolean? = null
        var termContracts: List<String>? = null
        var campaignEligible: Boolean? = null
        // A set bit marks a property that was not read, so its default value is used
        var mask0 = -1
        // mask0 tracks names 0 to 31 in bits 0 to 31. mask1 tracks names 32 to 44 in bits 0 to 12,
        // so name n uses bit n minus 32 in mask1. The upper 19 bits of mask1 are never cleared and
        // stay set throughout.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for a key that is not in
            // the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together, nested objects or arrays
                    // included, so extra fields do not break parsing and leave every mask bit
                    // unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The decoded value is kept even when it is null, and the bit is cleared
                    // either way, so an explicit JSON null replaces the default. A repeated key
                    // simply overwrites the earlier value.
                    typeId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    discountedPrice = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    savingsAmount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    savingsFrequency = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    available = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    eligible = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    discountDuration = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    discountDurationUnit = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    externalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    campaignCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    componentId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    agentGroups = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    displayName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    displayNameFr = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    campaignAreas = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    eligibleRoles = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    ineligibleRoles = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    conflictGroups = conflictGroupsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    internetEligibilityStatus = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    targetedOnly = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    preTax = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    discountDescription = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    targeted = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    category = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    campaignModuleOnly = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    campaignType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    discountType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    allowMultiple = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    durationDisplayName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    durationDisplayNameFr = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    regions = stringListAdapter.fromJson(reader)
                    // For index 31, 1 shl 31 is the sign bit (Int.MIN_VALUE). Its inverse,
                    // 0x7fffffff, clears only that bit, so a fully read mask0 reaches exactly 0.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    type = stringAdapter.fromJson(reader)
                    // From index 32 the bit numbers restart at 0 in mask1, so type is bit 0 there.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    description = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    descriptionFr = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    productCatalogGroup = productCatalogGroupListAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    alternateSystemCodesCheck = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    excludeSkuList = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    includeSkuList = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    discountValue = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    bundleDiscount = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    salesChannelName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    withTermContractOnly = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    termContracts = stringListAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    campaignEligible = booleanAdapter.fromJson(reader)
                    // campaignEligible, index 44, is the last entry and uses bit 12, the highest
                    // bit mask1 ever clears.
                    mask1 = mask1 and (1 shl 12).inv()
                }
            }
        }
        // endObject consumes the closing brace, so it must come after the loop, which stops only
        // when hasNext reports no more names.
        reader.endObject()
        // Fast path: mask0 == 0 means all 32 low-index names were read, and 0xffffe000 is mask1
        // with bits 0 to 12 cleared and the upper 19 still set. For example, if only "type" is
        // missing, mask1 stays 0xffffe001, the test fails, and the reflective path runs so that
        // type gets its default.
        if (mask0 == 0 && mask1 == 0xffffe000.toInt()) {
            // With every property present, the plain constructor receives all 45 values in order
            // and no reflection is needed.
            return Campaign(
                typeId,
                discountedPrice,
                savingsAmount,
                savingsFrequency,
                available,
                eligible,
                id,
                discountDuration,
                discountDurationUnit,
                externalId,
                campaignCode,
                componentId,
                agentGroups,
                displayName,
                displayNameFr,
                campaignAreas,
                eligibleRoles,
                ineligibleRoles,
                conflictGroups,
                internetEligibilityStatus,
                targetedOnly,
                preTax,
                discountDescription,
                targeted,
                category,
                campaignModuleOnly,
                campaignType,
                discountType,
                allowMultiple,
                durationDisplayName,
                durationDisplayNameFr,
                regions,
                type,
                description,
                descriptionFr,
                productCatalogGroup,
                alternateSystemCodesCheck,
                excludeSkuList,
                includeSkuList,
                discountValue,
                bundleDiscount,
                salesChannelName,
                withTermContractOnly,
                termContracts,
                campaignEligible)
        }
        // getDeclaredConstructor looks up the constructor Kotlin emits for default arguments. It
        // takes the 45 property types in the same order as the plain constructor, then one Int per
        // 32 parameters (two here for 45), then the marker type. Lists are given as raw List
        // because generic arguments are erased. Any mismatch in count, order or type makes the
        // lookup throw NoSuchMethodException.
        val localConstructor: Constructor<Campaign> = this.constructorRef
            ?: Campaign::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The two masks are passed exactly as the loop left them, so each bit still set tells the
        // constructor to ignore the null passed for that parameter and use its default. The final
        // null fills the marker parameter. An exception thrown inside the constructor reaches the
        // caller wrapped by reflection in InvocationTargetException.
        return localConstructor.newInstance(
            typeId,
            discountedPrice,
            savingsAmount,
            savingsFrequency,
            available,
            eligible,
            id,
            discountDuration,
            discountDurationUnit,
            externalId,
            campaignCode,
            componentId,
            agentGroups,
            displayName,
            displayNameFr,
            campaignAreas,
            eligibleRoles,
            ineligibleRoles,
            conflictGroups,
            internetEligibilityStatus,
            targetedOnly,
            preTax,
            discountDescription,
            targeted,
            category,
            campaignModuleOnly,
            campaignType,
            discountType,
            allowMultiple,
            durationDisplayName,
            durationDisplayNameFr,
            regions,
            type,
            description,
            descriptionFr,
            productCatalogGroup,
            alternateSystemCodesCheck,
            excludeSkuList,
            includeSkuList,
            discountValue,
            bundleDiscount,
            salesChannelName,
            withTermContractOnly,
            termContracts,
            campaignEligible,
            mask0,
            mask1,
            null)
    }

    /**
     * Writes every property, a name then a value, in the same order as the options table. No field
     * is skipped here, so whether null values appear in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Campaign?) {
        // A null Campaign is rejected rather than written as JSON null; callers that need nulls
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("typeId")
        stringAdapter.toJson(writer, value_.typeId)
        writer.name("discountedPrice")
        stringAdapter.toJson(writer, value_.discountedPrice)
        writer.name("savingsAmount")
        stringAdapter.toJson(writer, value_.savingsAmount)
        writer.name("savingsFrequency")
        stringAdapter.toJson(writer, value_.savingsFrequency)
        writer.name("available")
        booleanAdapter.toJson(writer, value_.available)
        writer.name("eligible")
        booleanAdapter.toJson(writer, value_.eligible)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("discountDuration")
        integerAdapter.toJson(writer, value_.discountDuration)
        writer.name("discountDurationUnit")
        stringAdapter.toJson(writer, value_.discountDurationUnit)
        writer.name("externalId")
        stringAdapter.toJson(writer, value_.externalId)
        writer.name("campaignCode")
        stringAdapter.toJson(writer, value_.campaignCode)
        writer.name("componentId")
        stringAdapter.toJson(writer, value_.componentId)
        writer.name("agentGroups")
        stringAdapter.toJson(writer, value_.agentGroups)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("displayNameFr")
        stringAdapter.toJson(writer, value_.displayNameFr)
        writer.name("campaignAreas")
        stringAdapter.toJson(writer, value_.campaignAreas)
        writer.name("eligibleRoles")
        stringAdapter.toJson(writer, value_.eligibleRoles)
        writer.name("ineligibleRoles")
        stringAdapter.toJson(writer, value_.ineligibleRoles)
        writer.name("conflictGroups")
        conflictGroupsAdapter.toJson(writer, value_.conflictGroups)
        writer.name("internetEligibilityStatus")
        stringListAdapter.toJson(writer, value_.internetEligibilityStatus)
        writer.name("targetedOnly")
        booleanAdapter.toJson(writer, value_.targetedOnly)
        writer.name("preTax")
        booleanAdapter.toJson(writer, value_.preTax)
        writer.name("discountDescription")
        stringAdapter.toJson(writer, value_.discountDescription)
        writer.name("targeted")
        booleanAdapter.toJson(writer, value_.targeted)
        writer.name("category")
        stringListAdapter.toJson(writer, value_.category)
        writer.name("campaignModuleOnly")
        booleanAdapter.toJson(writer, value_.campaignModuleOnly)
        writer.name("campaignType")
        stringAdapter.toJson(writer, value_.campaignType)
        writer.name("discountType")
        stringAdapter.toJson(writer, value_.discountType)
        writer.name("allowMultiple")
        booleanAdapter.toJson(writer, value_.allowMultiple)
        writer.name("durationDisplayName")
        stringAdapter.toJson(writer, value_.durationDisplayName)
        writer.name("durationDisplayNameFr")
        stringAdapter.toJson(writer, value_.durationDisplayNameFr)
        writer.name("regions")
        stringListAdapter.toJson(writer, value_.regions)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("descriptionFr")
        stringAdapter.toJson(writer, value_.descriptionFr)
        writer.name("productCatalogGroup")
        productCatalogGroupListAdapter.toJson(writer, value_.productCatalogGroup)
        writer.name("alternateSystemCodesCheck")
        booleanAdapter.toJson(writer, value_.alternateSystemCodesCheck)
        writer.name("excludeSkuList")
        stringAdapter.toJson(writer, value_.excludeSkuList)
        writer.name("includeSkuList")
        stringAdapter.toJson(writer, value_.includeSkuList)
        writer.name("discountValue")
        stringAdapter.toJson(writer, value_.discountValue)
        writer.name("bundleDiscount")
        booleanAdapter.toJson(writer, value_.bundleDiscount)
        writer.name("salesChannelName")
        stringAdapter.toJson(writer, value_.salesChannelName)
        writer.name("withTermContractOnly")
        booleanAdapter.toJson(writer, value_.withTermContractOnly)
        writer.name("termContracts")
        stringListAdapter.toJson(writer, value_.termContracts)
        writer.name("campaignEligible")
        booleanAdapter.toJson(writer, value_.campaignEligible)
        writer.endObject()
    }

    /**
     * The capacity of 30 matches the result exactly: "GeneratedJsonAdapter(" is 21 characters,
     * "Campaign" is 8 and ")" is 1.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Campaign").append(')')
        }
}
