/*
 * Wraps a NamedCollection with a dirty flag that starts false, and nests Record2, an immutable
 * triple of two longs and a boolean.
 */
package unnamed;

import com.adobe.marketing.mobile.services.NamedCollection;

public final class NamedCollectionStore {
    public boolean dirty;
    public final NamedCollection collection;

    public NamedCollectionStore(NamedCollection collection) {
        this.collection = collection;
    }

    public static final class Record2 {
        public final long timestamp;
        public final long expiry;
        public final boolean enabled;

        public Record2(long timestamp, long expiry, boolean enabled) {
            this.timestamp = timestamp;
            this.expiry = expiry;
            this.enabled   = enabled;
        }
    }
}
