/*
 * Converts AgreementDetails to and from a JSON object through Moshi in the same way as the
 * Accessory adapter. Keys are matched by index, values go to per-type delegates, and a bit mask
 * records which of the six defaulted amounts appeared. The accessories array is decoded entry by
 * entry through the Accessory adapter that Moshi resolves, so both adapters run in one read. If an
 * amount is missing, the Kotlin synthetic defaults constructor is called through a cached
 * reflective handle.
 */
package com.prilano.platform.nonsim.api.accessories.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class AgreementDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<AgreementDetails>() {

    /**
     * The order fixes indices 0 to 10 in fromJson and matches the constructor parameter order,
     * which is also the mask bit order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agreementNumber",
            "agreementTerm",
            "contractStart",
            "contractEnd",
            "remainingBalance",
            "preTaxRemainingBalance",
            "taxOnRemainingBalance",
            "monthlyAmount",
            "preTaxMonthlyInstallment",
            "taxOnMonthlyInstallment",
            "accessories")

    /**
     * Shared by agreementNumber and agreementTerm.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "agreementNumber")

    /**
     * Moshi has no built-in Date adapter, so the Moshi passed in has to supply one, and that
     * adapter decides the date text format.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, kotlin.collections.emptySet(), "contractStart")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, kotlin.collections.emptySet(), "remainingBalance")

    /**
     * Requested as java.util.List of Accessory so that the element type reaches Moshi and each
     * array entry is read as an Accessory.
     */
    private val listAdapter: JsonAdapter<List<Accessory>> = moshi.adapter<List<Accessory>>(Types.newParameterizedType(MutableList::class.java, Accessory::class.java), kotlin.collections.emptySet(), "accessories")

    /**
     * Cached synthetic constructor; volatile so a value set on one thread is seen by others, and a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AgreementDetails>? = null
    override fun fromJson(reader: JsonReader): AgreementDetails {
        var remainingBalance = 0.0
        var preTaxRemainingBalance = 0.0
        var taxOnRemainingBalance = 0.0
        var monthlyAmount = 0.0
        var preTaxMonthlyInstallment = 0.0
        var taxOnMonthlyInstallment = 0.0
        // Starts with all bits set; bits 4 to 9 (values 16 to 512) belong to the six amounts and
        // are cleared as each one is read.
        var mask = -1
        reader.beginObject()
        var agreementNumber: String? = null
        var agreementTerm: String? = null
        var contractStart: Date? = null
        var contractEnd: Date? = null
        var accessories: List<Accessory>? = null

        // Unknown keys are skipped, a repeated key overwrites the earlier value, and keys never
        // seen leave the nullable fields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    agreementNumber = stringAdapter.fromJson(reader)
                }
                1 -> {
                    agreementTerm = stringAdapter.fromJson(reader)
                }
                2 -> {
                    contractStart = dateAdapter.fromJson(reader)
                }
                3 -> {
                    contractEnd = dateAdapter.fromJson(reader)
                }
                4 -> {
                    // A JSON null for any amount throws, because the property is a non-null
                    // Double; only an absent key yields -1.0.
                    remainingBalance = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("remainingBalance", "remainingBalance", reader) as Throwable
                    // remainingBalance is parameter 4, so its bit value is 16; the next five
                    // amounts follow as 32, 64, 128, 256 and 512.
                    mask = mask and 16.inv()
                }
                5 -> {
                    preTaxRemainingBalance = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("preTaxRemainingBalance", "preTaxRemainingBalance", reader) as Throwable
                    mask = mask and 32.inv()
                }
                6 -> {
                    taxOnRemainingBalance = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("taxOnRemainingBalance", "taxOnRemainingBalance", reader) as Throwable
                    mask = mask and 64.inv()
                }
                7 -> {
                    monthlyAmount = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("monthlyAmount", "monthlyAmount", reader) as Throwable
                    mask = mask and 128.inv()
                }
                8 -> {
                    preTaxMonthlyInstallment = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("preTaxMonthlyInstallment", "preTaxMonthlyInstallment", reader) as Throwable
                    mask = mask and 256.inv()
                }
                9 -> {
                    taxOnMonthlyInstallment = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("taxOnMonthlyInstallment", "taxOnMonthlyInstallment", reader) as Throwable
                    mask = mask and 512.inv()
                }
                10 -> {
                    // A JSON null or an absent key leaves accessories null, while an empty array
                    // gives an empty list.
                    accessories = listAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // -1009 is -1 minus 1008, meaning all six bits are cleared. If only remainingBalance and
        // monthlyAmount are read, the mask is -1 - 16 - 128 = -145, so the else branch runs and
        // the four unread amounts get -1.0.
        return if (mask == -(512 + 256 + 128 + 64 + 32 + 16 + 1)) {
            AgreementDetails(
                    agreementNumber = agreementNumber,
                    agreementTerm = agreementTerm,
                    contractStart = contractStart,
                    contractEnd = contractEnd,
                    remainingBalance = remainingBalance,
                    preTaxRemainingBalance = preTaxRemainingBalance,
                    taxOnRemainingBalance = taxOnRemainingBalance,
                    monthlyAmount = monthlyAmount,
                    preTaxMonthlyInstallment = preTaxMonthlyInstallment,
                    taxOnMonthlyInstallment = taxOnMonthlyInstallment,
                    accessories = accessories)
        } else {
            // Eleven parameter types, one Int mask and the marker; MutableList::class.java is
            // java.util.List, which matches the List parameter on the JVM.
            val constructorRef = constructorRef ?: AgreementDetails::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    Date::class.java,
                    Date::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    MutableList::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Amounts whose bit is still set carry 0.0 placeholders, and the constructor replaces
            // these with -1.0; the trailing null fills the marker slot.
            constructorRef.newInstance(agreementNumber,
                    agreementTerm,
                    contractStart,
                    contractEnd,
                    remainingBalance,
                    preTaxRemainingBalance,
                    taxOnRemainingBalance,
                    monthlyAmount,
                    preTaxMonthlyInstallment,
                    taxOnMonthlyInstallment,
                    accessories,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AgreementDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the eleven fields in declaration order and hands nulls to the delegates; a
        // defaulted -1.0 goes out like any other amount.
        writer.beginObject()
        writer.name("agreementNumber")
        stringAdapter.toJson(writer, value_.agreementNumber)
        writer.name("agreementTerm")
        stringAdapter.toJson(writer, value_.agreementTerm)
        writer.name("contractStart")
        dateAdapter.toJson(writer, value_.contractStart)
        writer.name("contractEnd")
        dateAdapter.toJson(writer, value_.contractEnd)
        writer.name("remainingBalance")
        doubleAdapter.toJson(writer, value_.remainingBalance)
        writer.name("preTaxRemainingBalance")
        doubleAdapter.toJson(writer, value_.preTaxRemainingBalance)
        writer.name("taxOnRemainingBalance")
        doubleAdapter.toJson(writer, value_.taxOnRemainingBalance)
        writer.name("monthlyAmount")
        doubleAdapter.toJson(writer, value_.monthlyAmount)
        writer.name("preTaxMonthlyInstallment")
        doubleAdapter.toJson(writer, value_.preTaxMonthlyInstallment)
        writer.name("taxOnMonthlyInstallment")
        doubleAdapter.toJson(writer, value_.taxOnMonthlyInstallment)
        writer.name("accessories")
        listAdapter.toJson(writer, value_.accessories)
        writer.endObject()
    }

    /**
     * 38 is the exact length of the label string.
     */
    override fun toString(): String {
        return StringBuilder(38).append("GeneratedJsonAdapter(AgreementDetails)").toString()
    }
}
