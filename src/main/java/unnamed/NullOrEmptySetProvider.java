/*
 * Firebase Provider that returns null for kind 0 and an empty set for any other kind.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class NullOrEmptySetProvider implements Provider {
    public final int kind;

    public NullOrEmptySetProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                // Collections.emptySet() is immutable, so callers cannot add to the set they get.
                return Collections.emptySet();
        }
    }
}
