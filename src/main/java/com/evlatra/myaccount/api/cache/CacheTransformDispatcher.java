/*
 * Routes an RxJava mapping step to one of many provider helper methods, each of which receives the
 * incoming value together with the wrapped Kotlin function. The int kind, fixed at construction,
 * decides which helper runs on every apply call, and only kind 1 invokes the function directly. A
 * caller must therefore pair the function with the kind whose helper expects that function's input
 * and output types.
 */
package com.evlatra.myaccount.api.cache;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class CacheTransformDispatcher implements Function {
    /**
     * Values 0 to 12 have their own cases; any other value, negative ones included, reaches the
     * usage summary link mapper in the default branch.
     */
    public final int kind;
    /**
     * Handed unchanged to whichever helper kind selects; it is not checked for null here.
     */
    public final Function1 function;
    public CacheTransformDispatcher(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    // Applies the wrapped function through the provider helper selected by kind
    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0: {
                return UsageDetailsCacheProvider$getUsageSummary$2.mapUsageSummaryPayload(value, function);
            }
            case 1: {
                // The only branch that calls the function itself and returns its result as is.
                return function.invoke(value);
            }
            case 2: {
                return InternetEquipmentCacheProvider.applyLinkMapper(value, function);
            }
            case 3: {
                return InternetPlanDetailsCacheProvider.invokeMapper(value, function);
            }
            case 4: {
                return PlanDetailsCacheProvider.applyMapper(value, function);
            }
            case 5: {
                return UsageDetailsCacheProvider.flatMapToWProfile(value, function);
            }
            case 6: {
                return UsageDetailsCacheProvider.flatMapToPlanOffer(value, function);
            }
            case 7: {
                return UsageDetailsCacheProvider.mapUsageSummaryResult(value, function);
            }
            case 8: {
                return UsageDetailsCacheProvider.asObservableSource(value, function);
            }
            case 9: {
                return UsageDetailsCacheProvider.mapPlanOfferResult(value, function);
            }
            case 10: {
                return UsageDetailsCacheProvider.mapWProfileResult(value, function);
            }
            case 11: {
                return UsageDetailsCacheProvider.mapBillingResult(value, function);
            }
            case 12: {
                return UsageInternetSummaryCacheProvider.applyLinkMapper(value, function);
            }
            default: {
                return UsageSummaryCacheProvider.applyLinkMapper(value, function);
            }
        }
    }
}
