/*
 * Reads and writes DigitalAccount as a seven-key JSON object. fromJson stores each recognised
 * key's value in a local and clears that key's bit in mask0, and it skips unknown keys. With all
 * seven bits cleared it calls the plain constructor. Otherwise it calls Kotlin's default-arguments
 * constructor, which it finds once by reflection, and passes the mask so that absent properties
 * take their defaults. The options list, the bit order, the parameter types and the argument order
 * must stay aligned.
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

class DigitalAccountJsonAdapter(moshi: Moshi) : JsonAdapter<DigitalAccount>() {
    /**
     * Each key's position here is the index selectName returns and also the bit it clears in
     * mask0: accountNumber is bit 0 and links is bit 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountNumber", "alias", "name", "status", "autoPayPromoEligInd", "accountTypeNumber", "links")

    /**
     * Shared by accountNumber, alias and name, which are all read and written as strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountNumber")

    private val statusAdapter: JsonAdapter<DigitalAccountStatus> = moshi.adapter(DigitalAccountStatus::class.java, emptySet(), "status")

    private val autoPayPromoEligIndAdapter: JsonAdapter<AutoPayPromoEligInd> = moshi.adapter(AutoPayPromoEligInd::class.java, emptySet(), "autoPayPromoEligInd")

    private val accountTypeAdapter: JsonAdapter<DigitalAccountType> = moshi.adapter(DigitalAccountType::class.java, emptySet(), "accountTypeNumber")

    private val linksAdapter: JsonAdapter<List<Link>> = moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(), "links")

    /**
     * Caches the reflected default-arguments constructor; Volatile makes a value stored by one
     * thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<DigitalAccount>? = null

    override fun fromJson(reader: JsonReader): DigitalAccount? {
        var accountNumber: String? = null
        var alias: String? = null
        var name: String? = null
        var status: DigitalAccountStatus? = null
        var autoPayPromoEligInd: AutoPayPromoEligInd? = null
        var accountTypeNumber: DigitalAccountType? = null
        var links: List<Link>? = null
        // All 32 bits start set, meaning no key has been seen yet. Each recognised key clears its
        // own bit, so a repeated key keeps its last value, and a present key whose adapter returns
        // null still counts as present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accountNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    alias = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    autoPayPromoEligInd = autoPayPromoEligIndAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    accountTypeNumber = accountTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    links = linksAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is every bit set except the low seven, which is reached only when all seven
        // keys were read. For example, JSON with only accountNumber and status leaves mask0 at
        // 0xfffffff6, so the other branch runs.
        if (mask0 == 0xffffff80.toInt()) {
            return DigitalAccount(
                accountNumber = accountNumber,
                alias = alias,
                name = name,
                status = status,
                autoPayPromoEligInd = autoPayPromoEligInd,
                accountTypeNumber = accountTypeNumber,
                links = links
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the presence mask
            var localConstructor = constructorRef
            // Runs only while nothing is cached; the nine types are the seven properties, the int
            // mask and Kotlin's marker type.
            if (localConstructor == null) {
                val paramTypes = arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    DigitalAccountStatus::class.java,
                    AutoPayPromoEligInd::class.java,
                    DigitalAccountType::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                localConstructor = DigitalAccount::class.java.getDeclaredConstructor(*paramTypes)
                constructorRef = localConstructor
            }
            // Parameters whose bit is still set get their declared default instead of the passed
            // null; in the example above, alias, name, autoPayPromoEligInd, accountTypeNumber and
            // links do. The marker argument is always null.
            return localConstructor!!.newInstance(
                /* p0 = */ accountNumber,
                /* p1 = */ alias,
                /* p2 = */ name,
                /* p3 = */ status,
                /* p4 = */ autoPayPromoEligInd,
                /* p5 = */ accountTypeNumber,
                /* p6 = */ links,
                /* p7 = */ mask0,
                /* p8 = */ null
            )
        }
    }

    /**
     * Rejects a null value outright; otherwise writes all seven keys in the options order and
     * passes each property, null or not, to its adapter.
     */
    override fun toJson(writer: JsonWriter, value: DigitalAccount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value.accountNumber)
        writer.name("alias")
        stringAdapter.toJson(writer, value.alias)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("autoPayPromoEligInd")
        autoPayPromoEligIndAdapter.toJson(writer, value.autoPayPromoEligInd)
        writer.name("accountTypeNumber")
        accountTypeAdapter.toJson(writer, value.accountTypeNumber)
        writer.name("links")
        linksAdapter.toJson(writer, value.links)
        writer.endObject()
    }

    /**
     * Label used when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DigitalAccount)"
    }
}
