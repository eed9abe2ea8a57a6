/*
 * Runnable that forwards a query string, with its QueryInterceptorDatabase, to one of two static
 * calls, so the call can run later on whatever thread runs the task.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class QueryInterceptorTask implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final String query;
    
    @Override
    public final void run() {
        // Kind 0 calls k and every other kind calls i, each with the same database and query.
        switch (this.kind) {
            default: {
                QueryInterceptorDatabase.i(this.database, this.query);
                return;
            }
            case 0: {
                QueryInterceptorDatabase.k(this.database, this.query);
                return;
            }
        }
    }
    
    public QueryInterceptorTask(final QueryInterceptorDatabase database, final String query, final int kind) {
        this.kind = kind;
        this.database = database;
        this.query = query;
    }
}
