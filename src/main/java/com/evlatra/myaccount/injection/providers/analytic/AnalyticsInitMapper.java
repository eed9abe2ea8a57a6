package com.evlatra.myaccount.injection.providers.analytic;

import io.reactivex.functions.Function4;

// Adapts the provider's initialize lambda to an RxJava Function4
public final class AnalyticsInitMapper implements Function4 {

    @Override
    public final Object apply(Object a, Object b, Object c, Object d) {
        // Each argument is cast to String, so a non-String value throws ClassCastException.
        return AnalyticsProvider$initialize$2.toTuple4((String) a, (String) b, (String) c, (String) d);
    }
}
