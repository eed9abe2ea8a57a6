/*
 * Abstract contract for gathering the items of an s0 target into a set supplied by the caller, and
 * for counting them.
 */
package unnamed;

import java.util.Set;

public abstract class ItemCollector {
    public abstract void collectItems(com.google.android.gms.internal.ads.s0 target, Set items);

    public abstract int countItems(com.google.android.gms.internal.ads.s0 target);
}
