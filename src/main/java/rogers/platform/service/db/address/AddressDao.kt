/*
 * Room access to the addresses table: a replace-on-conflict insert returning the row id, and a
 * delete of all rows.
 */
package rogers.platform.service.db.address

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AddressDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(address: AddressEntity): Long

    @Query("delete from addresses")
    fun clearAll()
}
