/*
 * A shared Room statement that deletes every row of the accounts table when executed.
 */
package rogers.platform.service.db.account;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AccountDao_Impl$3 extends SharedSQLiteStatement {
    public AccountDao_Impl$3(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "delete from accounts";
    }
}
