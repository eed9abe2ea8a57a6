/*
 * A shared Room statement that deletes every row of the account_list table whenever it is
 * executed.
 */
package rogers.platform.service.db.account;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AccountDao_Impl$4 extends SharedSQLiteStatement {
    public AccountDao_Impl$4(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "delete from account_list";
    }
}
