/*
 * A mutable pair of one value, null at first, and a raw HashMap.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedValueStore {

    public Object value = null;

    public final HashMap entries = new HashMap();
}
