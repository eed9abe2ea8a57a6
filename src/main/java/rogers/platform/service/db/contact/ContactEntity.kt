package rogers.platform.service.db.contact

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.squareup.moshi.JsonClass

@Entity(tableName = "contacts")
@JsonClass(generateAdapter = true)
class ContactEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "contact_ref_id") val id: Long,
    @ColumnInfo(name = "contact_first_name") val firstName: String?,
    @ColumnInfo(name = "contact_last_name") val lastName: String?,
    @ColumnInfo(name = "contact_middle_name") val middleName: String?,
    @ColumnInfo(name = "contact_nickname") val nickname: String?,
    @ColumnInfo(name = "contact_id") val contactId: String?,
    @ColumnInfo(name = "contact_id_alias") val contactIdAlias: String?,
    @ColumnInfo(name = "contact_email") val emailAddress: String?,
    @ColumnInfo(name = "contact_home_phone") val homePhone: String?,
    @ColumnInfo(name = "contact_mobile_phone") val mobilePhone: String?,
    @ColumnInfo(name = "contact_business_phone") val businessPhone: String?,
    @ColumnInfo(name = "contact_business_ext") val businessExt: String?,
    @ColumnInfo(name = "contact_language") val language: String?,
    @ColumnInfo(name = "contact_role") val role: String?
) {
    @Ignore constructor() : this(-1, null, null, null, null,
        null, null, null, null, null, null, null, null, null
    )

    /**
     * Checks the fourteen fields in declaration order and returns false at the first difference. A
     * null field equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactEntity) return false

        return when {
            id != other.id -> false
            firstName != other.firstName -> false
            lastName != other.lastName -> false
            middleName != other.middleName -> false
            nickname != other.nickname -> false
            contactId != other.contactId -> false
            contactIdAlias != other.contactIdAlias -> false
            emailAddress != other.emailAddress -> false
            homePhone != other.homePhone -> false
            mobilePhone != other.mobilePhone -> false
            businessPhone != other.businessPhone -> false
            businessExt != other.businessExt -> false
            language != other.language -> false
            role != other.role -> false
            else -> true
        }
    }

    /**
     * Folds each field into the running result with multiplier 31, counting null as 0, in the same
     * order as equals. For example, id 1 with firstName null gives 1 and then 31 after the first
     * two steps. Later steps can overflow Int, which simply wraps around without error.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (middleName?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (contactId?.hashCode() ?: 0)
        result = 31 * result + (contactIdAlias?.hashCode() ?: 0)
        result = 31 * result + (emailAddress?.hashCode() ?: 0)
        result = 31 * result + (homePhone?.hashCode() ?: 0)
        result = 31 * result + (mobilePhone?.hashCode() ?: 0)
        result = 31 * result + (businessPhone?.hashCode() ?: 0)
        result = 31 * result + (businessExt?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field by name in declaration order, with nulls shown as null.
     */
    override fun toString(): String =
        "ContactEntity(id=$id, firstName=$firstName, lastName=$lastName, middleName=$middleName, " +
                "nickname=$nickname, contactId=$contactId, contactIdAlias=$contactIdAlias, " +
                "emailAddress=$emailAddress, homePhone=$homePhone, mobilePhone=$mobilePhone, " +
                "businessPhone=$businessPhone, businessExt=$businessExt, language=$language, role=$role)"
}
