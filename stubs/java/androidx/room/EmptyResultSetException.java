// Stand-in for Room's RxJava 2 support (androidx.room:room-rxjava2), which no registry here serves.
package androidx.room;

/** Thrown by a Single query that found no row. */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
