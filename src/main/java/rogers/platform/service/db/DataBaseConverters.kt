/*
 * Room type converters that store a Date as epoch milliseconds, each listed enum as its ordinal,
 * and a list of compatible device types as comma-joined constant names, then turn them back on
 * read. Every converter maps null to null in both directions. The read converters for ordinals
 * return null when the stored number is at or above the enum's constant count, rather than
 * indexing out of range.
 */
package rogers.platform.service.db

import androidx.room.TypeConverter
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.account.response.model.Subscription
import java.util.Date

class DataBaseConverters {

    companion object

    /**
     * Stores milliseconds since the epoch, so Date(0) is written as 0 and read back by longToDate
     * as an equal Date.
     */
    @TypeConverter
    fun dateToLong(value: Date?): Long? = value?.time

    @TypeConverter
    fun longToDate(value: Long?): Date? = value?.let { Date(it) }

    /**
     * The ordinal is the constant's position in declaration order, so inserting or reordering
     * constants changes what every stored int decodes to; the same holds for each ToInt converter
     * below.
     */
    @TypeConverter
    fun lobToInt(value: Account.LineOfBusiness?): Int? = value?.ordinal

    /**
     * With three constants, a stored 1 reads as the second constant and a stored 3 fails the size
     * check and reads as null; the other FromInt converters follow the same steps.
     */
    @TypeConverter
    fun lobFromInt(value: Int?): Account.LineOfBusiness? =
        value?.takeIf { it < Account.LineOfBusiness.values().size }?.let { Account.LineOfBusiness.values()[it] }

    @TypeConverter
    fun accountTypeToInt(value: Account.AccountType?): Int? = value?.ordinal

    @TypeConverter
    fun accountTypeFromInt(value: Int?): Account.AccountType? =
        value?.takeIf { it < Account.AccountType.values().size }?.let { Account.AccountType.values()[it] }

    @TypeConverter
    fun accountSubTypeToInt(value: Account.AccountSubType?): Int? = value?.ordinal

    @TypeConverter
    fun accountSubTypeFromInt(value: Int?): Account.AccountSubType? =
        value?.takeIf { it < Account.AccountSubType.values().size }?.let { Account.AccountSubType.values()[it] }

    @TypeConverter
    fun subscriberSubTypeToInt(value: Subscription.SubscriberSubType?): Int? = value?.ordinal

    @TypeConverter
    fun subscriberSubTypeFromInt(value: Int?): Subscription.SubscriberSubType? =
        value?.takeIf { it < Subscription.SubscriberSubType.values().size }?.let { Subscription.SubscriberSubType.values()[it] }

    @TypeConverter
    fun accountStatusToInt(value: Account.AccountStatus?): Int? = value?.ordinal

    @TypeConverter
    fun accountStatusFromInt(value: Int?): Account.AccountStatus? =
        value?.takeIf { it < Account.AccountStatus.values().size }?.let { Account.AccountStatus.values()[it] }

    @TypeConverter
    fun accountServiceTypeToInt(value: Account.ServiceType?): Int? = value?.ordinal

    @TypeConverter
    fun accountServiceTypeFromInt(value: Int?): Account.ServiceType? =
        value?.takeIf { it < Account.ServiceType.values().size }?.let { Account.ServiceType.values()[it] }

    @TypeConverter
    fun subscriptionStatusToInt(value: Subscription.SubscriptionStatus?): Int? = value?.ordinal

    @TypeConverter
    fun subscriptionStatusFromInt(value: Int?): Subscription.SubscriptionStatus? =
        value?.takeIf { it < Subscription.SubscriptionStatus.values().size }?.let { Subscription.SubscriptionStatus.values()[it] }

    @TypeConverter
    fun subscriptionTypeToInt(value: Subscription.SubscriptionType?): Int? = value?.ordinal

    @TypeConverter
    fun subscriptionTypeFromInt(value: Int?): Subscription.SubscriptionType? =
        value?.takeIf { it < Subscription.SubscriptionType.values().size }?.let { Subscription.SubscriptionType.values()[it] }

    @TypeConverter
    fun applicationGroupToInt(value: Account.ApplicationGroup?): Int? = value?.ordinal

    @TypeConverter
    fun applicationGroupFromInt(value: Int?): Account.ApplicationGroup? =
        value?.takeIf { it < Account.ApplicationGroup.values().size }?.let { Account.ApplicationGroup.values()[it] }

    /**
     * Writes constant names rather than ordinals, so a list of two constants A and B is stored as
     * "A,B" and is not affected by reordering the enum.
     */
    @TypeConverter
    fun fromEnumList(list: List<Subscription.CompatibleDeviceTypes>?): String? =
        list?.joinToString(",") { it.name }

    /**
     * Each comma-separated piece is matched by exact name, and mapNotNull drops any piece that
     * matches no constant, so a renamed or removed constant disappears from the list instead of
     * failing.
     */
    @TypeConverter
    fun toEnumList(data: String?): List<Subscription.CompatibleDeviceTypes>? = data?.split(",")?.mapNotNull {
        Subscription.CompatibleDeviceTypes.values().firstOrNull { type -> type.name == it }
    }
}
