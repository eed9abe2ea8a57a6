/*
 * Room access to the subscriptions table: inserts one row, replacing any row it conflicts with,
 * and deletes every row.
 */
package rogers.platform.service.db.subscription

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SubscriptionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(subscriptionEntity: SubscriptionEntity): Long

    @Query("DELETE FROM subscriptions")
    fun clearAll()

}
