/*
 * Reads and writes DiscountsData as a JSON object through Moshi. fromJson walks the object's keys
 * and matches each against the options table. It decodes each value with one of four delegate
 * adapters and clears one bit in a mask to record which keys appeared. When every key appeared it
 * calls the primary constructor; otherwise it calls a constructor found through reflection that
 * also takes the mask, so absent parameters keep their declared defaults, and it caches that
 * constructor. toJson writes all fourteen keys in one fixed order.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiscountsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountsData>() {
    /**
     * selectName returns a key's position in this list, so this order fixes both the when branch
     * and the mask bit each key uses: position n clears bit 1 shl n, e.g. "preTax" at 10 clears
     * 0x400.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "available",
        "discountedPrice",
        "displayName",
        "displayNameFr",
        "campaignCode",
        "duration",
        "description",
        "descriptionFr",
        "savingsAmount",
        "preTax",
        "discountDuration",
        "withTermContractOnly",
        "termContracts"
    )

    /**
     * One String? adapter serves all nine String fields; "id" is only the first field that uses
     * it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * javaObjectType requests the boxed Boolean so a JSON null can decode to null; this adapter
     * also serves preTax and withTermContractOnly.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "available"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "discountedPrice"
    )

    /**
     * The parameterized type List<String> is requested rather than the raw List, so the adapter
     * knows the element type.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "termContracts"
        )

    @Volatile
    private var cachedConstructor: Constructor<DiscountsData>? = null

    /**
     * Capacity 35 is exactly the length of the fixed text that follows.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(DiscountsData)")
    }

    override fun fromJson(reader: JsonReader): DiscountsData? {
        var localId: String? = null
        var available: Boolean? = null
        var discountedPrice: Int? = null
        var displayName: String? = null
        var displayNameFr: String? = null
        var campaignCode: String? = null
        var duration: String? = null
        var description: String? = null
        var descriptionFr: String? = null
        var savingsAmount: String? = null
        var preTax: Boolean? = null
        var discountDuration: String? = null
        var withTermContractOnly: Boolean? = null
        var termContracts: List<String>? = null
        // All bits start set and each key read clears its own bit, so a bit still set at the end
        // means that parameter was absent. A key whose value is JSON null still clears its bit,
        // and a repeated key overwrites the local with its last value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, which keeps the
                    // reader in step with the object.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    available = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    discountedPrice = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    displayNameFr = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    campaignCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    duration = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    descriptionFr = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    savingsAmount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    preTax = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    discountDuration = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    withTermContractOnly = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    termContracts = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
            }
        }
        reader.endObject()
        // With all 14 keys present the low 14 bits are cleared, so -1 with 0x3FFF removed is
        // -0x4000 and the primary constructor runs directly. With only id and available present
        // the mask is -4, and the reflective path below runs.
        return if (mask == -0x4000) {
            DiscountsData(
                id = localId,
                available = available,
                discountedPrice = discountedPrice,
                displayName = displayName,
                displayNameFr = displayNameFr,
                campaignCode = campaignCode,
                duration = duration,
                description = description,
                descriptionFr = descriptionFr,
                savingsAmount = savingsAmount,
                preTax = preTax,
                discountDuration = discountDuration,
                withTermContractOnly = withTermContractOnly,
                termContracts = termContracts
            )
        } else {
            // The signature lists the 14 parameter types, then an int mask and the marker type,
            // which is the shape of the constructor Kotlin emits for a class with default
            // parameter values; the boxed types match the nullable parameters.
            val localConstructor: Constructor<DiscountsData> = cachedConstructor ?: DiscountsData::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@DiscountsDataJsonAdapter.cachedConstructor = it }
            // Each bit still set in mask selects that parameter's default, which is null for every
            // field here, and null is passed for the marker.
            localConstructor.newInstance(
                localId,
                available,
                discountedPrice,
                displayName,
                displayNameFr,
                campaignCode,
                duration,
                description,
                descriptionFr,
                savingsAmount,
                preTax,
                discountDuration,
                withTermContractOnly,
                termContracts,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DiscountsData?) {
        // A null value is rejected rather than written; a caller that needs null output must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are named in the same order as the options table, and each value goes through the
        // same delegate that fromJson uses, so null fields are handed to it as null.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("available")
        nullableBooleanAdapter.toJson(writer, value_.available)
        writer.name("discountedPrice")
        nullableIntAdapter.toJson(writer, value_.discountedPrice)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("displayNameFr")
        nullableStringAdapter.toJson(writer, value_.displayNameFr)
        writer.name("campaignCode")
        nullableStringAdapter.toJson(writer, value_.campaignCode)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("descriptionFr")
        nullableStringAdapter.toJson(writer, value_.descriptionFr)
        writer.name("savingsAmount")
        nullableStringAdapter.toJson(writer, value_.savingsAmount)
        writer.name("preTax")
        nullableBooleanAdapter.toJson(writer, value_.preTax)
        writer.name("discountDuration")
        nullableStringAdapter.toJson(writer, value_.discountDuration)
        writer.name("withTermContractOnly")
        nullableBooleanAdapter.toJson(writer, value_.withTermContractOnly)
        writer.name("termContracts")
        nullableListOfNullableStringAdapter.toJson(writer, value_.termContracts)
        writer.endObject()
    }

}
