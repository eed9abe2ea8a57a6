/*
 * Predicate that combines a stored predicate with either a second predicate or a class. Kind picks
 * one of two Predicate static helpers or an IntentSanitizer builder check.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateCombiner implements Predicate {
    public final int kind;
    public final Predicate first;
    public final Object second;

    public PredicateCombiner(Predicate predicate, Predicate otherPredicate, int kind) {
        this.kind = kind;
        this.first = predicate;
        this.second = otherPredicate;
    }

    /**
     * This constructor fixes kind to 2, so test always takes the IntentSanitizer path, with second
     * holding a Class.
     */
    public PredicateCombiner(Class cls, Predicate predicate) {
        this.kind = 2;
        this.second = cls;
        this.first = predicate;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        int kind = this.kind;
        Predicate predicate = this.first;
        Object other = this.second;
        // With the first constructor, only kinds 0 and 1 reach a matching cast. Any other value
        // casts a Predicate to Class and throws ClassCastException.
        switch (kind) {
            case 0:
                return Predicate.a(predicate, (Predicate) other, obj);
            case 1:
                return Predicate.b(predicate, (Predicate) other, obj);
            default:
                return IntentSanitizer.Builder.p((Class) other, predicate, obj);
        }
    }
}
