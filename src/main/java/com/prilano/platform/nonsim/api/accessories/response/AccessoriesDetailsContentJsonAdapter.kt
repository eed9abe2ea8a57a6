/*
 * Converts AccessoriesDetailsContent to and from JSON with Moshi, reading fields by name in any
 * order and skipping unknown ones. fromJson collects each value into a local and tracks in a bit
 * mask which of the six defaulted amounts were seen. It then calls the primary constructor, or, if
 * any amount was missing, the Kotlin default-argument constructor, found by reflection and cached
 * in constructorRef. toJson writes all nine properties back in a fixed order.
 */
package com.prilano.platform.nonsim.api.accessories.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccessoriesDetailsContentJsonAdapter(moshi: Moshi) : JsonAdapter<AccessoriesDetailsContent>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountNumber", "subscriptionNumber", "totalRemainingBalance", "preTaxRemainingBalance",
        "taxOnRemainingBalance", "totalMonthlyAmount", "preTaxMonthlyInstallment",
        "taxOnMonthlyInstallment", "agreementDetails"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountNumber")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "totalRemainingBalance")

    private val agreementDetailsAdapter: JsonAdapter<List<AgreementDetails>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AgreementDetails::class.java), emptySet(),
                    "agreementDetails")

    @Volatile
    private var constructorRef: Constructor<AccessoriesDetailsContent>? = null

    /**
     * The capacity 47 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AccessoriesDetailsContent").append(')')
    }


    override fun fromJson(reader: JsonReader): AccessoriesDetailsContent {
        var accountNumber: String? = null
        var subscriptionNumber: String? = null
        // The 0.0 starting values are only placeholders: when an amount is absent its mask bit
        // stays set and the constructor substitutes -1.0 instead.
        var totalRemainingBalance: Double? = 0.0
        var preTaxRemainingBalance: Double? = 0.0
        var taxOnRemainingBalance: Double? = 0.0
        var totalMonthlyAmount: Double? = 0.0
        var preTaxMonthlyInstallment: Double? = 0.0
        var taxOnMonthlyInstallment: Double? = 0.0
        var agreementDetails: List<AgreementDetails>? = null
        // Starts with all bits set; reading amount parameter i clears bit i, so any bit still set
        // later means that parameter takes its default.
        var mask = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised names and their values, including nested objects or arrays, are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> accountNumber = stringAdapter.fromJson(reader)
                1 -> subscriptionNumber = stringAdapter.fromJson(reader)
                2 -> {
                    // An explicit JSON null for an amount throws instead of falling back to the
                    // default, and bit 2 is cleared only after a non-null read.
                    totalRemainingBalance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "totalRemainingBalance",
                            "totalRemainingBalance", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    preTaxRemainingBalance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "preTaxRemainingBalance",
                            "preTaxRemainingBalance", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    taxOnRemainingBalance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "taxOnRemainingBalance",
                            "taxOnRemainingBalance", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    totalMonthlyAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "totalMonthlyAmount",
                            "totalMonthlyAmount", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    preTaxMonthlyInstallment = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "preTaxMonthlyInstallment",
                            "preTaxMonthlyInstallment", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    taxOnMonthlyInstallment = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "taxOnMonthlyInstallment",
                            "taxOnMonthlyInstallment", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                // The strings and the list accept null, and if missing they simply stay null
                // because they have no defaults.
                8 -> agreementDetails = agreementDetailsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // All defaulted properties were present: call the primary constructor directly
        if (mask == 0xffffff03.toInt()) {
            // The !! operators cannot fail here, since every amount was assigned a non-null value.
            return AccessoriesDetailsContent(accountNumber, subscriptionNumber, totalRemainingBalance!!,
                    preTaxRemainingBalance!!, taxOnRemainingBalance!!, totalMonthlyAmount!!, preTaxMonthlyInstallment!!,
                    taxOnMonthlyInstallment!!, agreementDetails)
        } else {
            // Example: a body with only totalRemainingBalance leaves mask at 0xfffffffb, so this
            // path runs and the other five amounts become -1.0.
            val localConstructor: Constructor<AccessoriesDetailsContent> = constructorRef ?:
            AccessoriesDetailsContent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Double::class.java, Double::class.java, Double::class.java, Double::class.java,
                    Double::class.java, Double::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        this.constructorRef = it
                    }
            // The trailing mask and null fill the synthetic constructor's extra Int and marker
            // parameters.
            return localConstructor.newInstance(accountNumber, subscriptionNumber, totalRemainingBalance,
                    preTaxRemainingBalance, taxOnRemainingBalance, totalMonthlyAmount, preTaxMonthlyInstallment,
                    taxOnMonthlyInstallment, agreementDetails, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AccessoriesDetailsContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every property is written even when it holds null or the -1.0 default, so a round
            // trip keeps default amounts rather than omitting them.
            writer.beginObject()
            writer.name("accountNumber")
            stringAdapter.toJson(writer, value.accountNumber)
            writer.name("subscriptionNumber")
            stringAdapter.toJson(writer, value.subscriptionNumber)
            writer.name("totalRemainingBalance")
            doubleAdapter.toJson(writer, value.totalRemainingBalance)
            writer.name("preTaxRemainingBalance")
            doubleAdapter.toJson(writer, value.preTaxRemainingBalance)
            writer.name("taxOnRemainingBalance")
            doubleAdapter.toJson(writer, value.taxOnRemainingBalance)
            writer.name("totalMonthlyAmount")
            doubleAdapter.toJson(writer, value.totalMonthlyAmount)
            writer.name("preTaxMonthlyInstallment")
            doubleAdapter.toJson(writer, value.preTaxMonthlyInstallment)
            writer.name("taxOnMonthlyInstallment")
            doubleAdapter.toJson(writer, value.taxOnMonthlyInstallment)
            writer.name("agreementDetails")
            agreementDetailsAdapter.toJson(writer, value.agreementDetails)
            writer.endObject()
        }
    }
}
