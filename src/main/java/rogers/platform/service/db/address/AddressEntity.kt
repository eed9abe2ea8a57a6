package rogers.platform.service.db.address

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Database representation of an account's address (the addresses table, see AppDataBase_Impl).
 */
@Entity(tableName = "addresses")
data class AddressEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "address_ref_id")
    val id: Long,
    @ColumnInfo(name = "address_id")
    val addressId: String?,
    @ColumnInfo(name = "additional_info")
    val additionalAddressInfo: String?,
    @ColumnInfo(name = "city")
    val city: String?,
    @ColumnInfo(name = "compass_direction")
    val compassDirection: String?,
    @ColumnInfo(name = "postal_code")
    val postalCode: String?,
    @ColumnInfo(name = "province")
    val province: String?,
    @ColumnInfo(name = "raw_province")
    val rawProvince: String?,
    @ColumnInfo(name = "street_name")
    val streetName: String?,
    @ColumnInfo(name = "street_name_suffix")
    val streetNameSuffix: String?,
    @ColumnInfo(name = "street_number")
    val streetNumber: String?,
    @ColumnInfo(name = "street_type")
    val streetType: String?,
    @ColumnInfo(name = "unit")
    val unit: String?,
    @ColumnInfo(name = "samKey")
    val samKey: String?
) {

    // Room builds rows from the primary constructor; this one marks an unassigned row with id -1.
    @Ignore
    constructor() : this(-1, null, null, null, null, null, null,
        null, null, null, null, null, null, null)
}
