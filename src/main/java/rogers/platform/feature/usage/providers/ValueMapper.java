/*
 * An RxJava Function whose apply picks one of two mapping paths from a variant number fixed at
 * construction.
 */
package rogers.platform.feature.usage.providers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

// Variant 0 maps through the getValues lambda; any other variant null-checks and invokes the mapper directly.
public final class ValueMapper implements Function {
    public final int variant;
    public final Function1 mapper;

    public ValueMapper(Function1 mapper, int variant) {
        this.variant = variant;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object o) {
        int variant = this.variant;
        Function1 mapper = this.mapper;
        switch (variant) {
            case 0:
                return UsageDetailsApiProvider$getValues$1.mapValue(o, mapper);
            default:
                // The result is cast to ObservableSource, so a mapper that returns anything else
                // throws ClassCastException here. The result of variant 0 is returned without a
                // cast.
                return (ObservableSource) SharedHelpers.checkAndInvoke(mapper, "$tmp0", o, "p0", o);
        }
    }
}
