/*
 * Implements an RxJava Function whose apply picks one of fifteen branches by caseIndex, which is
 * fixed at construction, so one class can serve many stream stages. Branches 0 and 1 pass the
 * value and the mapper to the map and on-error helpers of
 * PpcSessionProvider$isEligibleForFidoXtra$1. Every other branch passes them to
 * SharedHelpers.invokeWithValue and casts the result to the type that stage expects.
 */
package com.evlatra.myaccount.injection.providers.ppc;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

import rogers.platform.feature.usage.PpcSession;

import unnamed.SharedHelpers;

// Runs the mapper in the way selected by the index given at construction
public final class PpcSwitchFunction implements Function {

    public final Function1 mapper;
    /**
     * Any value outside 0 to 13, negatives included, falls to the default branch, so a mistyped
     * index still runs but casts the result to Boolean.
     */
    public final int caseIndex;

    public PpcSwitchFunction(Function1 mapping, int switchCase) {
        caseIndex = switchCase;
        mapper = mapping;
    }

    @Override
    public final Object apply(Object o) {
        // Each cast checks the result only at runtime. For example, a mapper returning a List
        // under index 2 makes apply throw ClassCastException, which operators such as map deliver
        // to the stream as an error.
        switch (caseIndex) {
            case 0: {
                return PpcSessionProvider$isEligibleForFidoXtra$1.applyMap(o, mapper);
            }
            case 1: {
                // The mapper field is the same one case 0 uses; only the helper differs, here the
                // on-error variant instead of the map variant.
                return PpcSessionProvider$isEligibleForFidoXtra$1.applyOnError(o, mapper);
            }
            case 2: {
                return (Boolean) SharedHelpers.invokeWithValue(mapper, "$tmp0", o, "p0", o);
            }
            case 3: {
                return (PpcSession.SessionData) SharedHelpers.invokeWithValue(mapper, "$tmp0", o, "p0", o);
            }
            case 4: {
                return (Boolean) SharedHelpers.invokeWithValue(mapper, "$tmp0", o, "p0", o);
            }
            case 5: {
                return (Boolean) SharedHelpers.invokeWithValue(mapper, "$tmp0", o, "p0", o);
            }
            case 6: {
                return (List) SharedHelpers.invokeWithValue(mapper, "$tmp0", o, "p0", o);
            }
            case 7: {
                return (Boolean) SharedHelpers.invokeWithValue(mapper, "$tmp0", o, "p0", o);
            }
            case 8: {
                return (Boolean) SharedHelpers.invokeWithValue(mapper, "$tmp0", o, "p0", o);
            }
            case 9: {
                return (List) SharedHelpers.invokeWithValue(mapper, "$tmp0", o, "p0", o);
            }
            case 10: {
                return (Boolean) SharedHelpers.invokeWithValue(mapper, "$tmp0", o, "p0", o);
            }
            case 11: {
                return (Boolean) SharedHelpers.invokeWithValue(mapper, "$tmp0", o, "p0", o);
            }
            case 12: {
                // Index 12 yields an ObservableSource, so an instance built with it fits an
                // operator such as flatMap rather than map.
                return (ObservableSource) SharedHelpers.invokeWithValue(mapper, "$tmp0", o, "p0", o);
            }
            case 13: {
                return (Boolean) SharedHelpers.invokeWithValue(mapper, "$tmp0", o, "p0", o);
            }
            default:
                return (Boolean) SharedHelpers.invokeWithValue(mapper, "$tmp0", o, "p0", o);
        }
    }
}
