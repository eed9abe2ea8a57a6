package unnamed;

import com.obridex.accountprotection.collection.datamanagement.location.TSDRSAA;
import com.obridex.accountprotection.collection.datamanagement.location.TSDRSAE;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Location source offering a blocking request plus two continuation-taking calls.
 */
public interface LocationService {

    boolean isRunning();

    boolean isAvailable();

    /**
     * Blocks the caller; throws InterruptedException if the waiting thread is interrupted.
     */
    LocationData requestLocation(TSDRSAA settings) throws InterruptedException;

    Object fetchLocationWithTimeout(TSDRSAE resolver, FetchContinuation continuation);

    Object collectLocationUpdates(LocationCollectorCallback callback, Continuation<? super Unit> continuation);
}
