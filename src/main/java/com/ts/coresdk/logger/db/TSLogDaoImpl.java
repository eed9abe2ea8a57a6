/*
 * Implements LogDao over Room's log table te. Each write method, for one entity or a list, runs
 * its adapter inside a single transaction: success is marked on the database, and the transaction
 * is always ended in finally. Read methods run a query through DBUtil and map the resulting
 * cursor. The three adapters built in the constructor hold the SQL and the parameter bindings.
 * Updates and deletes find rows by timestamp.
 */
package com.ts.coresdk.logger.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TSLogDaoImpl extends LogDao {
    /**
     * The database every method runs on; the adapters are built on the same instance, so their
     * statements join the transactions begun here.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<TSLogEntity> __insertionAdapterOfTSLogEntity;

    /**
     * Deletes match on timestamp alone, so every row sharing an entity's timestamp is removed with
     * it.
     */
    public final EntityDeletionOrUpdateAdapter<TSLogEntity> __deletionAdapterOfTSLogEntity;

    /**
     * Rewrites all seven columns of the rows whose timestamp equals the entity's timestamp.
     */
    public final EntityDeletionOrUpdateAdapter<TSLogEntity> __updateAdapterOfTSLogEntity;

    @Override
    public long insertData(@NonNull final TSLogEntity entity) {
        // Room guard that fails fast if this blocking call is made inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The insert is OR IGNORE, so a row that conflicts is skipped rather than thrown, and
            // the returned row id is then -1.
            long _result = this.__insertionAdapterOfTSLogEntity.insertAndReturnId(entity);
            // Marking success before endTransaction is what commits; if the adapter throws, this
            // line is skipped and endTransaction in finally rolls the work back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteData(@NonNull final TSLogEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The count of deleted rows that handle returns is discarded here.
            this.__deletionAdapterOfTSLogEntity.handle(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateData(@NonNull final TSLogEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfTSLogEntity.handle(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int countBySubSystem(final String ssn) {
        // LIKE lets the caller pass a pattern with % or _ wildcards; a plain string matches
        // case-insensitively for ASCII letters.
        final String _sql = "SELECT COUNT(*) FROM te  WHERE ssn LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null ssn binds SQL NULL, and NULL LIKE anything is never true, so the count comes out
        // 0.
        if (ssn == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ssn);
        }
        this.__db.assertNotSuspendingTransaction();
        // Runs without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int _result;
            // COUNT(*) returns exactly one row; the 0 fallback only covers an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The statement comes from RoomSQLiteQuery's shared pool, so it is released only after
            // its cursor is closed.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the caller's query as a read and returns column 0 of the first row as an int, or 0 when
     * there is no row; what that number means depends on the query passed in.
     */
    @Override
    public int deleteAll(@NonNull
                                                          SupportSQLiteQuery _query) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _query, false, null);
        try {
            int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void deleteData(@NonNull final List<? extends TSLogEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each item is deleted by its timestamp inside this one transaction, so a failure on
            // any item rolls back the whole list.
            this.__deletionAdapterOfTSLogEntity.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long[] insertData(@NonNull final List<? extends TSLogEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // One id per item in list order, with -1 for each item that was ignored on conflict.
            long[] _result = this.__insertionAdapterOfTSLogEntity.insertAndReturnIdsArray(items);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateData(@NonNull final List<? extends TSLogEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each item is updated by its timestamp; if any update aborts, the whole list rolls
            // back.
            this.__updateAdapterOfTSLogEntity.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    @NonNull
    public List<TSLogEntity> getEntities(
            @NonNull
                    SupportSQLiteQuery _query) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _query, false, null);
        try {
            // The list is sized from getCount; moveToNext starts before the first row, so every
            // row is visited, and an empty result gives an empty list.
            final List<TSLogEntity> _result = new ArrayList<TSLogEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TSLogEntity _item;
                _item = __entityCursorConverter_comTsCoresdkLoggerDbTSLogEntity(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * No type converters are needed, because every column maps to an int, long or String.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public static TSLogEntity __entityCursorConverter_comTsCoresdkLoggerDbTSLogEntity(@NonNull
                                                                                        Cursor cursor) {
        // getColumnIndex gives -1 for a column the query did not select, so a query returning only
        // t and timestamp still converts, with the missing ints set to 0 and the missing strings
        // to null.
        final int _cursorIndexOfSeverity = cursor.getColumnIndex("s");
        final int _cursorIndexOfClassName = cursor.getColumnIndex("cn");
        final int _cursorIndexOfMethodName = cursor.getColumnIndex("mn");
        final int _cursorIndexOfText = cursor.getColumnIndex("t");
        final int _cursorIndexOfPackageName = cursor.getColumnIndex("pn");
        final int _cursorIndexOfSubSystemName = cursor.getColumnIndex("ssn");
        final int _cursorIndexOfTimestamp = cursor.getColumnIndex("timestamp");

        final TSLogEntity _entity;
        final int _tmpSeverity;
        if (_cursorIndexOfSeverity == -1) {
            _tmpSeverity = 0;
        } else {
            _tmpSeverity = cursor.getInt(_cursorIndexOfSeverity);
        }
        final String _tmpClassName;
        if (_cursorIndexOfClassName == -1) {
            _tmpClassName = null;
        } else {
            // The isNull check keeps an SQL NULL as a Java null rather than letting getString read
            // it.
            if (cursor.isNull(_cursorIndexOfClassName)) {
                _tmpClassName = null;
            } else {
                _tmpClassName = cursor.getString(_cursorIndexOfClassName);
            }
        }
        final String _tmpMethodName;
        if (_cursorIndexOfMethodName == -1) {
            _tmpMethodName = null;
        } else {
            if (cursor.isNull(_cursorIndexOfMethodName)) {
                _tmpMethodName = null;
            } else {
                _tmpMethodName = cursor.getString(_cursorIndexOfMethodName);
            }
        }
        final String _tmpText;
        if (_cursorIndexOfText == -1) {
            _tmpText = null;
        } else {
            if (cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
            } else {
                _tmpText = cursor.getString(_cursorIndexOfText);
            }
        }
        final String _tmpPackageName;
        if (_cursorIndexOfPackageName == -1) {
            _tmpPackageName = null;
        } else {
            if (cursor.isNull(_cursorIndexOfPackageName)) {
                _tmpPackageName = null;
            } else {
                _tmpPackageName = cursor.getString(_cursorIndexOfPackageName);
            }
        }
        final String _tmpSubSystemName;
        if (_cursorIndexOfSubSystemName == -1) {
            _tmpSubSystemName = null;
        } else {
            if (cursor.isNull(_cursorIndexOfSubSystemName)) {
                _tmpSubSystemName = null;
            } else {
                _tmpSubSystemName = cursor.getString(_cursorIndexOfSubSystemName);
            }
        }
        final long _tmpTimestamp;
        // A missing timestamp column defaults to 0, which would then match only rows stored with
        // timestamp 0 on a later update or delete.
        if (_cursorIndexOfTimestamp == -1) {
            _tmpTimestamp = 0;
        } else {
            _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
        }
        // Values are passed in column order: s, cn, mn, t, pn, ssn, timestamp.
        _entity = new TSLogEntity(_tmpSeverity,_tmpClassName,_tmpMethodName,_tmpText,_tmpPackageName,_tmpSubSystemName,_tmpTimestamp);
        return _entity;
    }

    /**
     * The adapters share the given database, so their statements run in the transactions opened by
     * the methods above.
     */
    public TSLogDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTSLogEntity = new TSLogInsertAdapter(__db);
        this.__deletionAdapterOfTSLogEntity = new TSLogDeleteAdapter(__db);
        this.__updateAdapterOfTSLogEntity = new TSLogUpdateAdapter(__db);
    }

}
