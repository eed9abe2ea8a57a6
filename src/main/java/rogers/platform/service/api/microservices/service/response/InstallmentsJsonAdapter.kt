/*
 * Converts Installments to and from JSON objects with Moshi. The constructor looks up one delegate
 * adapter per property type, and fromJson and toJson then hand each of the five keys to its
 * delegate in a fixed order. fromJson steps over any key it does not know, and toJson writes all
 * five names.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class InstallmentsJsonAdapter(moshi: Moshi) : JsonAdapter<Installments>() {
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableDateAdapter: JsonAdapter<Date?>
    private val nullableDoubleAdapter: JsonAdapter<Double?>
    private val nullablePaymentMethodPromiseToPayAdapter: JsonAdapter<PaymentMethodPromiseToPay?>
    private val nullablePromiseToPayStatusAdapter: JsonAdapter<PromiseToPayStatus?>
    init {
        // selectName in fromJson returns positions in this list: installmentID is 0, date 1,
        // amount 2, paymentMethod 3 and status 4. The list and the when branches must change
        // together.
        val options: JsonReader.Options = JsonReader.Options.of("installmentID", "date", "amount", "paymentMethod", "status")
        this.options = options
        var nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, kotlin.collections.emptySet(), "installmentID"
        )
        this.nullableStringAdapter = nullableStringAdapter
        // Moshi has no built-in adapter for java.util.Date, so this lookup throws unless the Moshi
        // instance has one registered.
        var nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
            Date::class.java, kotlin.collections.emptySet(), "date"
        )
        this.nullableDateAdapter = nullableDateAdapter
        // javaObjectType asks for the boxed java.lang.Double adapter, which accepts JSON null,
        // rather than the adapter for primitive double.
        var nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
            Double::class.javaObjectType, kotlin.collections.emptySet(), "amount"
        )
        this.nullableDoubleAdapter = nullableDoubleAdapter
        var nullablePaymentMethodPromiseToPayAdapter: JsonAdapter<PaymentMethodPromiseToPay?> =
            moshi.adapter(
            PaymentMethodPromiseToPay::class.java, kotlin.collections.emptySet(), "paymentMethod"
        )
        this.nullablePaymentMethodPromiseToPayAdapter =
        nullablePaymentMethodPromiseToPayAdapter
        var nullablePromiseToPayStatusAdapter: JsonAdapter<PromiseToPayStatus?> = moshi.adapter(
            PromiseToPayStatus::class.java, kotlin.collections.emptySet(), "status"
        )
        this.nullablePromiseToPayStatusAdapter = nullablePromiseToPayStatusAdapter
    }

    /**
     * The capacity of 34 is the exact length of the result: 21 for the prefix and opening
     * parenthesis, 12 for Installments and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Installments").append(')')
    }

    public override fun fromJson(reader: JsonReader): Installments? {
        // Each local starts null, so a key that is missing from the input leaves that property
        // null in the result.
        var installmentID: String? = null
        var date: Date? = null
        var amount: Double? = null
        var paymentMethod: PaymentMethodPromiseToPay? = null
        var status: PromiseToPayStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(this.options)) {
                0 -> installmentID = this.nullableStringAdapter.fromJson(reader)
                1 -> date = this.nullableDateAdapter.fromJson(reader)
                2 -> amount = this.nullableDoubleAdapter.fromJson(reader)
                3 -> paymentMethod = this.nullablePaymentMethodPromiseToPayAdapter.fromJson(reader)
                4 -> status = this.nullablePromiseToPayStatusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Installments(
            installmentID = installmentID,
            date = date,
            amount = amount,
            paymentMethod = paymentMethod,
            status = status
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Installments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; whether such a key reaches the output
        // depends on the writer's serializeNulls setting.
        writer.name("installmentID")
        this.nullableStringAdapter.toJson(writer, value_.installmentID)
        writer.name("date")
        this.nullableDateAdapter.toJson(writer, value_.date)
        writer.name("amount")
        this.nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("paymentMethod")
        this.nullablePaymentMethodPromiseToPayAdapter.toJson(writer, value_.paymentMethod)
        writer.name("status")
        this.nullablePromiseToPayStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
