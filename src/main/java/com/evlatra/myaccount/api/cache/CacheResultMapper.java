/*
 * Adapts several cache provider helpers to RxJava callbacks through one class: the one-argument
 * apply casts its input to a Throwable and hands it to the error handler picked by kind, while the
 * two-argument apply ignores kind and combines a billing details response with an account entity.
 */
package com.evlatra.myaccount.api.cache;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import rogers.platform.feature.usage.api.cache.AccountEntity;
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse;

public final class CacheResultMapper implements BiFunction, Function {
    /**
     * Selects the error handler in the one-argument apply; 1, 2 and 3 pick specific providers, and
     * every other value, 0 included, falls to the usage summary provider.
     */
    public final int kind;
    public CacheResultMapper(int kind) {
        this.kind = kind;
    }

    // Hands the error to the fallback of the provider selected by kind
    @Override
    public final Object apply(Object value) {
        // Any input that is not a Throwable fails here with ClassCastException before a handler
        // runs.
        Throwable error = (Throwable) value;
        switch (kind) {
            case 1: {
                return InternetEquipmentCacheProvider.handleError(error);
            }
            case 2: {
                return InternetPlanDetailsCacheProvider.handleError(error);
            }
            case 3: {
                return UsageInternetSummaryCacheProvider.handleError(error);
            }
            default: {
                return UsageSummaryCacheProvider.handleError(error);
            }
        }
    }

    @Override
    public final Object apply(Object value, Object value2) {
        return UsageDetailsCacheProvider$getUsageSummary$2.zipBillingAndAccount((AccountBillingDetailsResponse) value, (AccountEntity) value2);
    }
}
