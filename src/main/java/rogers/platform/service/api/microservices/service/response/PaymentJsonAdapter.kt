/*
 * Reads and writes Payment as a JSON object, handing each field's value to a per-type adapter
 * taken from Moshi when the adapter is built. fromJson matches keys by index against the options
 * table and fills sixteen locals. It also tracks, in a bit mask, which of seven particular keys
 * appeared. The mask decides whether Payment is built through its plain constructor or through a
 * reflectively found defaults constructor cached in constructorRef. toJson writes all sixteen
 * names in a fixed order.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import rogers.platform.service.api.plan.response.model.Unit

class PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<Payment>() {

    /**
     * One adapter per value type is shared by every field of that type; the last argument only
     * names the first such field for Moshi's error messages.
     */
    private val nullableFinanceTypeAdapter: JsonAdapter<FinanceType> =
        moshi.adapter(FinanceType::class.java, emptySet(), "type")
    private val nullableIntAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "term")
    private val nullableUnitAdapter: JsonAdapter<Unit> =
        moshi.adapter(Unit::class.java, emptySet(), "totalAmount")
    private val nullableDateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "returnDate")
    private val nullableBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "gracePeriod")

    override fun toString() = buildString(29) { append("GeneratedJsonAdapter(Payment)") }

    /**
     * Positions in this list are the indices selectName returns, so the when branches in fromJson
     * depend on this order; inserting a name shifts every later branch.
     */
    private val options = JsonReader.Options.of(
            "type", "term", "remainingTerm", "totalAmount", "msrp",
            "monthlyAmount", "preTaxMonthlyAmount", "taxOnMonthlyAmount",
            "balance", "preTaxBalance", "taxOnBalance", "residualAmount",
            "returnDate", "startDate", "endDate", "gracePeriod")

    @Volatile
    private var constructorRef: Constructor<Payment>? = null

    override fun fromJson(reader: JsonReader): Payment {
        // All bits start set; msrp, preTaxMonthlyAmount, taxOnMonthlyAmount, preTaxBalance,
        // taxOnBalance, residualAmount and returnDate each clear the bit at their parameter index
        // (4, 6, 7, 9, 10, 11, 12).
        var mask = -1
        var type: FinanceType? = null
        var term: Int? = null
        var remainingTerm: Int? = null
        var totalAmount: Unit? = null
        var msrp: Unit? = null
        var monthlyAmount: Unit? = null
        var preTaxMonthlyAmount: Unit? = null
        var taxOnMonthlyAmount: Unit? = null
        var balance: Unit? = null
        var preTaxBalance: Unit? = null
        var taxOnBalance: Unit? = null
        var residualAmount: Unit? = null
        var returnDate: Date? = null
        var startDate: Date? = null
        var endDate: Date? = null
        var gracePeriod: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key runs its branch again, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> type = nullableFinanceTypeAdapter.fromJson(reader)
                1 -> term = nullableIntAdapter.fromJson(reader)
                2 -> remainingTerm = nullableIntAdapter.fromJson(reader)
                3 -> totalAmount = nullableUnitAdapter.fromJson(reader)
                4 -> {
                    msrp = nullableUnitAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // reaches the constructor as null instead of asking for a default.
                    mask = mask and 0x10.inv()
                }
                5 -> monthlyAmount = nullableUnitAdapter.fromJson(reader)
                6 -> {
                    preTaxMonthlyAmount = nullableUnitAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    taxOnMonthlyAmount = nullableUnitAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> balance = nullableUnitAdapter.fromJson(reader)
                9 -> {
                    preTaxBalance = nullableUnitAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    taxOnBalance = nullableUnitAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    residualAmount = nullableUnitAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    returnDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> startDate = nullableDateAdapter.fromJson(reader)
                14 -> endDate = nullableDateAdapter.fromJson(reader)
                15 -> gracePeriod = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is consumed together with its value so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7889 is -1 with bits 0x10, 0x40, 0x80, 0x200, 0x400, 0x800 and 0x1000 (7888 in total)
        // cleared, so it holds only when all seven tracked keys appeared; a body lacking only msrp
        // leaves mask at -7873 and takes the else branch.
        if (mask == -7889) {
            return Payment(
                type, term, remainingTerm, totalAmount, msrp,
                monthlyAmount, preTaxMonthlyAmount, taxOnMonthlyAmount,
                balance, preTaxBalance, taxOnBalance, residualAmount,
                returnDate, startDate, endDate, gracePeriod
            )
        } else {
            // Defaulted fields present: go through the synthetic defaults constructor.
            val localConstructor = constructorRef
                ?: (Payment::class.java.getDeclaredConstructor(
                                FinanceType::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                                Unit::class.java, Unit::class.java, Unit::class.java, Unit::class.java, Unit::class.java,
                                Unit::class.java, Unit::class.java, Unit::class.java, Unit::class.java,
                                Date::class.java, Date::class.java, Date::class.java, Boolean::class.javaObjectType,
                                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also {
                    // The looked-up parameter list must match Payment's constructor order plus the
                    // mask Int and marker, or getDeclaredConstructor throws; storing it lets later
                    // parses skip the reflective lookup.
                    constructorRef = it
                })
            // Bits still set in mask ask the defaults constructor to use default values for those
            // parameters; the trailing null fills the marker parameter.
            return localConstructor.newInstance(type, term, remainingTerm, totalAmount, msrp,
                    monthlyAmount, preTaxMonthlyAmount, taxOnMonthlyAmount, balance, preTaxBalance,
                    taxOnBalance, residualAmount, returnDate, startDate, endDate, gracePeriod, mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, payment: Payment?) {
        if (payment == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            // Every name is written on each call; how a null field appears depends on its adapter
            // and on the writer's serializeNulls setting.
            beginObject()
            name("type")
            nullableFinanceTypeAdapter.toJson(this, payment.type)
            name("term")
            nullableIntAdapter.toJson(this, payment.term)
            name("remainingTerm")
            nullableIntAdapter.toJson(this, payment.remainingTerm)
            name("totalAmount")
            nullableUnitAdapter.toJson(this, payment.totalAmount)
            name("msrp")
            nullableUnitAdapter.toJson(this, payment.msrp)
            name("monthlyAmount")
            nullableUnitAdapter.toJson(this, payment.monthlyAmount)
            name("preTaxMonthlyAmount")
            nullableUnitAdapter.toJson(this, payment.preTaxMonthlyAmount)
            name("taxOnMonthlyAmount")
            nullableUnitAdapter.toJson(this, payment.taxOnMonthlyAmount)
            name("balance")
            nullableUnitAdapter.toJson(this, payment.balance)
            name("preTaxBalance")
            nullableUnitAdapter.toJson(this, payment.preTaxBalance)
            name("taxOnBalance")
            nullableUnitAdapter.toJson(this, payment.taxOnBalance)
            name("residualAmount")
            nullableUnitAdapter.toJson(this, payment.residualAmount)
            name("returnDate")
            nullableDateAdapter.toJson(this, payment.returnDate)
            name("startDate")
            nullableDateAdapter.toJson(this, payment.startDate)
            name("endDate")
            nullableDateAdapter.toJson(this, payment.endDate)
            name("gracePeriod")
            nullableBooleanAdapter.toJson(this, payment.gracePeriod)
            endObject()
        }
    }
}
