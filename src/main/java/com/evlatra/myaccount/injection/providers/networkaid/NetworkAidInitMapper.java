package com.evlatra.myaccount.injection.providers.networkaid;

import io.reactivex.functions.Function3;

// Adapts the provider's initialize lambda to an RxJava Function3
public final class NetworkAidInitMapper implements Function3 {

    @Override
    public final Object apply(Object a, Object b, Object c) {
        // All three arguments must be Strings; anything else throws ClassCastException here.
        return NetworkAidProvider$initialize$3.toTriple((String) a, (String) b, (String) c);
    }
}
