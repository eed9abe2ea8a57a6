/*
 * Converts ContactEntity to and from a JSON object with Moshi. Each entity property has one key.
 * The name list in options and the numbered branches in fromJson share one index order, and toJson
 * writes the keys in that same order. The constructor obtains two adapters once from the supplied
 * Moshi: a primitive long adapter for id, and one nullable String adapter that all thirteen other
 * fields share. Only id is required.
 */
package rogers.platform.service.db.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ContactEntity>() {

    /**
     * The position in this list is the index selectName returns. For example, "nickname" is 4 and
     * lands in branch 4 of fromJson. Inserting or reordering a name here without renumbering the
     * branches would send values to the wrong field.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "firstName", "lastName", "middleName", "nickname",
        "contactId", "contactIdAlias", "emailAddress", "homePhone", "mobilePhone", "businessPhone",
        "businessExt", "language", "role")

    // Long::class.java is the primitive long class
    val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    /**
     * The "firstName" argument is the field name Moshi uses in lookup error messages; the same
     * adapter still serves every string field.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): ContactEntity? {
        // Each slot starts null, so a key absent from the JSON leaves that constructor argument
        // null. A key that appears twice overwrites the earlier value, so the last one wins.
        var id: Long? = null
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var nickname: String? = null
        var contactId: String? = null
        var contactIdAlias: String? = null
        var emailAddress: String? = null
        var homePhone: String? = null
        var mobilePhone: String? = null
        var businessPhone: String? = null
        var businessExt: String? = null
        var language: String? = null
        var role: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null result is rejected here rather than stored, because id is the one
                // property the entity requires.
                0 -> id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> firstName = this.stringAdapter.fromJson(reader)
                2 -> lastName = this.stringAdapter.fromJson(reader)
                3 -> middleName = this.stringAdapter.fromJson(reader)
                4 -> nickname = this.stringAdapter.fromJson(reader)
                5 -> contactId = this.stringAdapter.fromJson(reader)
                6 -> contactIdAlias = this.stringAdapter.fromJson(reader)
                7 -> emailAddress = this.stringAdapter.fromJson(reader)
                8 -> homePhone = this.stringAdapter.fromJson(reader)
                9 -> mobilePhone = this.stringAdapter.fromJson(reader)
                10 -> businessPhone = this.stringAdapter.fromJson(reader)
                11 -> businessExt = this.stringAdapter.fromJson(reader)
                12 -> language = this.stringAdapter.fromJson(reader)
                13 -> role = this.stringAdapter.fromJson(reader)
                else -> {
                    // selectName returned -1 without consuming the unknown name. Both the name and
                    // its value are skipped so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object with no "id" key at all reaches here with id still null and fails through
        // missingProperty. Other absent fields pass through as null.
        return ContactEntity(id ?: throw Util.missingProperty("id", "id", reader), firstName,
            lastName, middleName, nickname, contactId, contactIdAlias, emailAddress,
            homePhone, mobilePhone, businessPhone, businessExt, language, role)
    }

    /**
     * For null properties the string adapter writes a JSON null. The writer's serializeNulls
     * setting decides whether those keys appear in the output.
     */
    override fun toJson(writer: JsonWriter, value: ContactEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value.id)
        writer.name("firstName")
        this.stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        this.stringAdapter.toJson(writer, value.lastName)
        writer.name("middleName")
        this.stringAdapter.toJson(writer, value.middleName)
        writer.name("nickname")
        this.stringAdapter.toJson(writer, value.nickname)
        writer.name("contactId")
        this.stringAdapter.toJson(writer, value.contactId)
        writer.name("contactIdAlias")
        this.stringAdapter.toJson(writer, value.contactIdAlias)
        writer.name("emailAddress")
        this.stringAdapter.toJson(writer, value.emailAddress)
        writer.name("homePhone")
        this.stringAdapter.toJson(writer, value.homePhone)
        writer.name("mobilePhone")
        this.stringAdapter.toJson(writer, value.mobilePhone)
        writer.name("businessPhone")
        this.stringAdapter.toJson(writer, value.businessPhone)
        writer.name("businessExt")
        this.stringAdapter.toJson(writer, value.businessExt)
        writer.name("language")
        this.stringAdapter.toJson(writer, value.language)
        writer.name("role")
        this.stringAdapter.toJson(writer, value.role)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ContactEntity)"
    }
}
