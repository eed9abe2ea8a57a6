/*
 * Lets one SQLiteDatabase.CursorFactory class serve two cursor routes in FrameworkSQLiteDatabase.
 * Kind 0 passes source as a SupportSQLiteQuery to a, and any other kind passes it as a Function4
 * to b. Both routes receive newCursor's four arguments unchanged.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

public final class CursorFactoryWrapper implements SQLiteDatabase.CursorFactory {
   public final int kind;
   public final Object source;

   /**
    * source must match kind; the cast only happens when SQLite asks for a cursor, so a mismatch
    * surfaces as a ClassCastException during a query.
    */
   public CursorFactoryWrapper(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
      switch (this.kind) {
         case 0:
            return FrameworkSQLiteDatabase.a((SupportSQLiteQuery)this.source, database, driver, editTable, query);
         default:
            return FrameworkSQLiteDatabase.b((Function4)this.source, database, driver, editTable, query);
      }
   }
}
