package unnamed;

import com.obridex.accountprotection.collection.datamanagement.location.TSDRSAB;

/**
 * Receives each LocationData result and exposes its location provider and active flag.
 */
public interface LocationCollectorCallback {
    void deliverResult(LocationData result);

    TSDRSAB getLocationProvider();

    boolean isActive();
}
