/*
 * Returns a fresh empty TreeMap, ordered by the stored comparator, from each a() call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgar;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public final class SortedMapSupplier
        extends zzgar {
    public final Comparator comparator;

    public SortedMapSupplier(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final Map a() {
        // A null comparator makes TreeMap fall back to the keys' natural ordering.
        return new TreeMap(this.comparator);
    }
}
