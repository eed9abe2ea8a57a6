/*
 * Wraps one of two EmbeddingAdapter static checks as a java.util.function.Predicate over
 * android.util.Pair values. The adapter and a filter set are captured at construction.
 */
package unnamed;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class EmbeddingPairPredicate implements Predicate {
    public final int selector;
    public final EmbeddingAdapter adapter;
    public final Set filters;
    @Override
    public final boolean test(final Object t) {
        // Selector 0 uses c and every other selector uses d. Both get the same adapter and set,
        // and the tested object must be a Pair or a ClassCastException follows.
        switch (this.selector) {
            default: {
                return EmbeddingAdapter.d(this.adapter, this.filters, (Pair)t);
            }
            case 0: {
                return EmbeddingAdapter.c(this.adapter, this.filters, (Pair)t);
            }
        }
    }
    
    public EmbeddingPairPredicate(final EmbeddingAdapter adapter, final Set filters, final int selector) {
        this.selector = selector;
        this.adapter = adapter;
        this.filters = filters;
    }
}
