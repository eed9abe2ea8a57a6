/*
 * Supplies the SQL and the binding Room uses to delete log rows from te, matching on the timestamp
 * column alone. Its single parameter is the entity's timestamp, so every row with that timestamp
 * is removed.
 */
package com.ts.coresdk.logger.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class TSLogDeleteAdapter extends EntityDeletionOrUpdateAdapter<TSLogEntity> {
  TSLogDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "DELETE FROM `te` WHERE `timestamp` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, TSLogEntity entity) {
    bindTimestamp(statement, entity);
  }

  public void bindTimestamp(SupportSQLiteStatement stmt, TSLogEntity value) {
    stmt.bindLong(1, value.getTimestamp());
  }
}
