/*
 * Persists address rows through Room. The constructor builds two reusable statements over the
 * given database: an upsert that maps each AddressEntity property to one column placeholder, and a
 * delete of the whole addresses table. insert and clearAll each wrap one of those statements in
 * its own transaction, so a failure rolls back and leaves the table as it was.
 */
package rogers.platform.service.db.address;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class AddressDao_Impl implements AddressDao {
  /**
   * Shared by both statements and both DAO methods; every write here runs in a transaction opened
   * on it.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<AddressEntity> insertionAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public AddressDao_Impl(RoomDatabase database) {
    this.database = database;
    // Reused for every insert: Room compiles the statement from createQuery and rebinds it per
    // entity through bind.
    this.insertionAdapter = new EntityInsertionAdapter<AddressEntity>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an entity that was never saved does not write
        // 0 into address_ref_id; e.g. id 0 binds NULL and id 12 binds 12, and OR REPLACE deletes
        // any existing row with a conflicting key before inserting instead of failing.
        return "INSERT OR REPLACE INTO `addresses` (`address_ref_id`,`address_id`,`additional_info`,`city`,`compass_direction`,`postal_code`,`province`,`raw_province`,`street_name`,`street_name_suffix`,`street_number`,`street_type`,`unit`,`samKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressEntity value) {
        // Placeholder numbers follow the column list order: 1 is address_ref_id, 2 is address_id,
        // through 14 for samKey. Reordering either side puts values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Every String property is nullable and bindString does not accept null, so each one is
        // checked and bound as NULL when absent.
        if (value.getAddressId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddressId());
        }
        if (value.getAdditionalAddressInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdditionalAddressInfo());
        }
        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }
        if (value.getCompassDirection() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompassDirection());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPostalCode());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProvince());
        }
        if (value.getRawProvince() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRawProvince());
        }
        if (value.getStreetName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStreetName());
        }
        if (value.getStreetNameSuffix() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStreetNameSuffix());
        }
        if (value.getStreetNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStreetNumber());
        }
        if (value.getStreetType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStreetType());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUnit());
        }
        if (value.getSamKey() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSamKey());
        }
      }
    };
    // Table-wide delete with no WHERE clause and no parameters, so the same compiled statement can
    // be reused as is.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "delete from addresses";
        return query;
      }
    };
  }

  /**
   * Reports an empty converter list; every value bound above is a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clearAll() {
    // Room's guard against running this blocking call inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared compiled statement is
    // returned for the next caller even when the delete throws.
    final SupportSQLiteStatement stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      // Only reached when the delete succeeds; without it endTransaction rolls the delete back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(stmt);
    }
  }

  @Override
  public long insert(final AddressEntity entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The result is the SQLite row id of the written row, captured before the transaction is
      // marked successful.
      final long _result = insertionAdapter.insertAndReturnId(entity);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits if setTransactionSuccessful ran, otherwise rolls back. It also runs on the return
      // path, so the commit happens before the caller sees the id.
      database.endTransaction();
    }
  }
}
