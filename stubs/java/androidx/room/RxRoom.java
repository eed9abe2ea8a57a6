// Stand-in for Room's RxJava 2 support (androidx.room:room-rxjava2), which no registry here serves.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

/** Wraps a generated DAO query in an RxJava 2 Single. */
public final class RxRoom {
    private RxRoom() {
    }

    /**
     * Runs the query each time the Single is subscribed; its result is emitted, and an empty result
     * (EmptyResultSetException) or any other failure goes to onError.
     */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
