/*
 * ItemCollector that updates fields of the given s0 only while holding that object's monitor.
 */
package unnamed;

import java.util.Set;

public final class SyncRefCounter extends ItemCollector {
    private SyncRefCounter() {
    }

    public SyncRefCounter(int i) {
        this();
    }

    @Override
    public final int countItems(com.google.android.gms.internal.ads.s0 s0Var) {
        int i;
        synchronized (s0Var) {
            // Decrement and read happen under one lock, so concurrent callers each get a distinct
            // value.
            i = s0Var.i - 1;
            s0Var.i = i;
        }
        return i;
    }

    @Override
    public final void collectItems(com.google.android.gms.internal.ads.s0 s0Var, Set set) {
        synchronized (s0Var) {
            // The first set stored wins; later calls leave h unchanged because the null check and
            // write are atomic.
            if (s0Var.h == null) {
                s0Var.h = set;
            }
        }
    }
}
