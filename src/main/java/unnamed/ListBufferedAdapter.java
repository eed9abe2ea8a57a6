/*
 * Collects per-index values into a list as they arrive, each wrapped in a ValueHolder. On r, it
 * hands the whole list to the subclass's buildResult and passes the result to zzc. After t clears
 * the list and l, later q and r calls do nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfzn;

import java.util.List;

public abstract class ListBufferedAdapter extends com.google.android.gms.internal.ads.r0
{
    /**
     * Must already be sized for every index passed to q, because List.set throws
     * IndexOutOfBoundsException past the end.
     */
    public List items;
    
    @Override
    public final void q(final int n, final Object o) {
        final List items = this.items;
        if (items != null) {
            items.set(n, new ValueHolder(o));
        }
    }
    
    @Override
    public final void r() {
        final List items = this.items;
        if (items != null) {
            this.zzc(this.buildResult(items));
        }
    }
    
    @Override
    public final void t(final int n) {
        this.l = null;
        this.items = null;
    }
    
    public abstract Object buildResult(final List p0);
    
    public ListBufferedAdapter(final zzfzn inputs, final boolean allMustSucceed, final boolean collectsValues) {
        super(inputs, allMustSucceed, collectsValues);
    }
}
