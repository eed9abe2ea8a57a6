package rogers.platform.service.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import rogers.platform.service.db.account.AccountDao
import rogers.platform.service.db.account.AccountEntity
import rogers.platform.service.db.account.accountlist.AccountItemEntity
import rogers.platform.service.db.address.AddressDao
import rogers.platform.service.db.address.AddressEntity
import rogers.platform.service.db.contact.ContactDao
import rogers.platform.service.db.contact.ContactEntity
import rogers.platform.service.db.subscription.SubscriptionDao
import rogers.platform.service.db.subscription.SubscriptionEntity

/**
 * The app's Room database (schema 17); AppDataBase_Impl is its generated implementation.
 */
@Database(
    entities = [
        AccountEntity::class,
        AddressEntity::class,
        ContactEntity::class,
        SubscriptionEntity::class,
        AccountItemEntity::class
    ],
    version = 17,
    exportSchema = false
)
@TypeConverters(DataBaseConverters::class)
abstract class AppDataBase : RoomDatabase() {

    abstract fun accountDao(): AccountDao

    abstract fun addressDao(): AddressDao

    abstract fun contactDao(): ContactDao

    abstract fun subscriptionDao(): SubscriptionDao
}
