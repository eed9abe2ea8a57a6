package rogers.platform.service.db.contact;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room data access for the contacts table. Each write runs in its own transaction, so a failed
 * write leaves the table unchanged.
 */
public final class ContactDao_Impl implements ContactDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<ContactEntity> insertionAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public ContactDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ContactEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contacts` (`contact_ref_id`,`contact_first_name`,`contact_last_name`,`contact_middle_name`,`contact_nickname`,`contact_id`,`contact_id_alias`,`contact_email`,`contact_home_phone`,`contact_mobile_phone`,`contact_business_phone`,`contact_business_ext`,`contact_language`,`contact_role`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMiddleName());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickname());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContactId());
        }
        if (value.getContactIdAlias() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContactIdAlias());
        }
        if (value.getEmailAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmailAddress());
        }
        if (value.getHomePhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHomePhone());
        }
        if (value.getMobilePhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMobilePhone());
        }
        if (value.getBusinessPhone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBusinessPhone());
        }
        if (value.getBusinessExt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBusinessExt());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLanguage());
        }
        if (value.getRole() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRole());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "delete from contacts";
        return query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clearAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(stmt);
    }
  }

  @Override
  public long insert(final ContactEntity item) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final long _result = insertionAdapter.insertAndReturnId(item);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
