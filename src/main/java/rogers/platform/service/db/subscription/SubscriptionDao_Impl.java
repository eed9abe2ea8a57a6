/*
 * Writes subscription rows through Room: one reusable upsert statement maps a SubscriptionEntity
 * onto twenty columns, and one reusable statement empties the table. Values that SQLite cannot
 * store directly pass through a DataBaseConverters instance owned by this object, and nullable
 * Booleans become 1, 0 or NULL. insert and clearAll each run their statement inside a single
 * transaction on the shared database, committing only when the statement completes.
 */
package rogers.platform.service.db.subscription;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import rogers.platform.service.db.DataBaseConverters;

public final class SubscriptionDao_Impl implements SubscriptionDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SubscriptionEntity> __insertionAdapterOfSubscriptionEntity;

  /**
   * Created per DAO and used only inside bind, turning the status, type, sub-type, date and
   * device-type list values into storable Integer, Long or String values.
   */
  public final DataBaseConverters __dataBaseConverters = new DataBaseConverters();

  public final SharedSQLiteStatement __preparedStmtOfClearAll;

  public SubscriptionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptionEntity = new EntityInsertionAdapter<SubscriptionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an unsaved id of 0 into NULL for subscription_ref_id, so id 0 binds
        // NULL while id 5 binds 5; OR REPLACE replaces an existing row whose key conflicts instead
        // of failing.
        return "INSERT OR REPLACE INTO `subscriptions` (`subscription_ref_id`,`account_ref`,`subscription_id`,`subscription_id_hash`,`subscription_number`,`subscription_number_hash`,`subscription_status`,`subscription_type`,`subscriber_sub_type`,`effective_date`,`service_account_number`,`first_name`,`last_name`,`share_everything`,`primary_ctn`,`sharing_data`,`subscription_address`,`stm_type_ind`,`compatible_device_types`,`is_future_ppc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SubscriptionEntity value) {
        // Indices 1 to 20 must stay in the column order of createQuery. id and accountRef are
        // bound directly as longs, with no null check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountRef());
        // Nullable Strings bind NULL when absent, since bindString does not accept null.
        if (value.getSubscriptionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubscriptionId());
        }
        if (value.getSubscriptionIdHash() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubscriptionIdHash());
        }
        if (value.getSubscriptionNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubscriptionNumber());
        }
        if (value.getSubscriptionNumberHash() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubscriptionNumberHash());
        }
        // The converter's boxed result is null-checked because bindLong would unbox it and throw
        // NullPointerException on null.
        final Integer _tmp = __dataBaseConverters.subscriptionStatusToInt(value.getSubscriptionStatus());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1 = __dataBaseConverters.subscriptionTypeToInt(value.getSubscriptionType());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2 = __dataBaseConverters.subscriberSubTypeToInt(value.getSubscriberSubType());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        // The effective date is stored as the long the converter returns, or as NULL when the
        // converter gives null.
        final Long _tmp_3 = __dataBaseConverters.dateToLong(value.getEffectiveDate());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        if (value.getServiceAccountNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getServiceAccountNumber());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastName());
        }
        // Keeps all three states of the Boolean: TRUE binds 1, FALSE binds 0, and null binds NULL
        // rather than defaulting to 0.
        final Integer _tmp_4 = value.isShareEverything() == null ? null : (value.isShareEverything() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        final Integer _tmp_5 = value.isPrimaryCtn() == null ? null : (value.isPrimaryCtn() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }
        final Integer _tmp_6 = value.isSharingData() == null ? null : (value.isSharingData() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_6);
        }
        if (value.getSubscriptionAddress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSubscriptionAddress());
        }
        if (value.getStmTypeInd() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStmTypeInd());
        }
        // The device-type list is stored as the single String the converter produces, so the
        // column holds one text value per row.
        final String _tmp_7 = __dataBaseConverters.fromEnumList(value.getCompatibleDeviceTypes());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        final Integer _tmp_8 = value.isFuturePpc() == null ? null : (value.isFuturePpc() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_8);
        }
      }
    };
    // Parameterless delete of every subscriptions row, reused across clearAll calls.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "delete from subscriptions";
        return query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final SubscriptionEntity subscriptionEntity) {
    // Same blocking-call guard as clearAll; it must come before beginTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Room acquires and releases the insert statement internally. The id is captured before
      // commit and returned only after endTransaction runs in finally.
      final long _result = __insertionAdapterOfSubscriptionEntity.insertAndReturnId(subscriptionEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try and released after endTransaction, so the shared statement is given
    // back on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Skipped if the delete throws, in which case endTransaction rolls back and no rows are
      // removed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }
}
