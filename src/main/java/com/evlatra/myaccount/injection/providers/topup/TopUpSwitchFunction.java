/*
 * Implements an RxJava Function whose apply chooses a branch by the caseIndex fixed at
 * construction. Index 0 passes the value and mapper to
 * TopUpSessionProvider$getMicroServiceSessionData$1$1.applyMapper. Index 1 runs the mapper through
 * SharedHelpers.invokeWithValue and expects an ObservableSource.
 */
package com.evlatra.myaccount.injection.providers.topup;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import rogers.platform.feature.topup.TopUpSession;

import unnamed.SharedHelpers;

// Runs the mapper in the way selected by the index given at construction
public final class TopUpSwitchFunction implements Function {

    public final Function1 mapper;
    public final int caseIndex;

    public TopUpSwitchFunction(Function1 mapping, int switchCase) {
        caseIndex = switchCase;
        mapper = mapping;
    }

    @Override
    public final Object apply(Object o) {
        switch (caseIndex) {
            case 0: {
                return TopUpSessionProvider$getMicroServiceSessionData$1$1.applyMapper(o, mapper);
            }
            case 1: {
                return (ObservableSource) SharedHelpers.invokeWithValue(mapper, "$tmp0", o, "p0", o);
            }
            // Any index other than 0 or 1, negatives included, lands here and expects
            // TopUpSession.SessionData; another result type throws ClassCastException.
            default:
                return (TopUpSession.SessionData) SharedHelpers.invokeWithValue(mapper, "$tmp0", o, "p0", o);
        }
    }
}
