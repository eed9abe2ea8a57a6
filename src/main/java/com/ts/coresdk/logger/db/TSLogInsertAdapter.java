/*
 * Supplies the insert statement and bindings for one log row in te. Parameters 1 to 7 follow the
 * order of the column list. Severity and timestamp bind as longs, while each text field binds SQL
 * NULL when it is absent. OR IGNORE skips a row that breaks a constraint instead of failing the
 * transaction.
 */
package com.ts.coresdk.logger.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class TSLogInsertAdapter extends EntityInsertionAdapter<TSLogEntity> {
  TSLogInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `te` (`s`,`cn`,`mn`,`t`,`pn`,`ssn`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, TSLogEntity entity) {
    bindEntity(statement, entity);
  }

  public void bindEntity(SupportSQLiteStatement stmt, TSLogEntity value) {
    stmt.bindLong(1, value.getSeverity());
    // bindString does not accept null, so each nullable text field needs an explicit bindNull
    // branch.
    if (value.getClassName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getClassName());
    }
    if (value.getMethodName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getMethodName());
    }
    if (value.getText() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getText());
    }
    if (value.getPackageName() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getPackageName());
    }
    if (value.getSubSystemName() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getSubSystemName());
    }
    // The timestamp is also the key that the update and delete adapters match on.
    stmt.bindLong(7, value.getTimestamp());
  }
}
