/*
 * Room access to the contacts table: a replace-on-conflict insert returning the row id, and a
 * delete of all rows.
 */
package rogers.platform.service.db.contact

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ContactDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ContactEntity): Long

    @Query("delete from contacts")
    fun clearAll()
}
