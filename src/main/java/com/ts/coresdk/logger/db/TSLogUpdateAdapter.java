/*
 * Supplies Room's update statement for te, which rewrites all seven columns of the rows whose
 * timestamp equals the entity's. The entity's timestamp is bound twice, as parameter 7 for the SET
 * value and as parameter 8 for the WHERE key, so this path never changes a row's timestamp. OR
 * ABORT makes a constraint violation fail the statement and undo its changes.
 */
package com.ts.coresdk.logger.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class TSLogUpdateAdapter extends EntityDeletionOrUpdateAdapter<TSLogEntity> {
  TSLogUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `te` SET `s` = ?,`cn` = ?,`mn` = ?,`t` = ?,`pn` = ?,`ssn` = ?,`timestamp` = ? WHERE `timestamp` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, TSLogEntity entity) {
    bindUpdate(statement, entity);
  }

  public void bindUpdate(SupportSQLiteStatement stmt, TSLogEntity value) {
    stmt.bindLong(1, value.getSeverity());
    // bindString does not accept null, so an absent class name is stored as SQL NULL.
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
    // Set to the same value as the key below, so the matched row keeps its timestamp.
    stmt.bindLong(7, value.getTimestamp());
    // WHERE clause key
    stmt.bindLong(8, value.getTimestamp());
  }
}
