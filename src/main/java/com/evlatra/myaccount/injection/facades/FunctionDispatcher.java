/*
 * Routes RxJava Function and Function3 calls to fixed helpers, choosing by an int kind set at
 * construction and passing along one captured object. Kinds 0 to 11 hand the input and the
 * captured Function1 to named facade steps. Kinds 12 to 25, and every other kind, pass both to a
 * shared helper and cast the result to Boolean, List or ObservableSource. The three-argument apply
 * ignores kind and treats captured as a Pair.
 */
package com.evlatra.myaccount.injection.facades;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import rogers.platform.feature.billing.BillingSession;

import unnamed.SharedHelpers;

// Selects the lambda to run by kind and applies it with the captured value.
public final class FunctionDispatcher implements Function, Function3 {
   /**
    * Chooses the branch in apply(Object). Values outside 0 to 25, negatives included, reach the
    * default branch.
    */
   public final int kind;
   /**
    * Its required type depends on the path: a Function1 for apply(Object), a Pair for the
    * three-argument apply. A mismatch throws ClassCastException at call time, not at construction.
    */
   public final Object captured;

   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      Object captured = this.captured;
      switch (kind) {
         case 0:
            return AccountSelectorFacade$openAccountSelectorDialog$1$1.apply(value, (Function1)captured);
         case 1:
            return BillingFacade$getBillingUsageServices$1$1.apply(value, (Function1)captured);
         case 2:
            return CalloutMessageFacade$getCalloutMessage$1.apply(value, (Function1)captured);
         case 3:
            return CalloutMessageFacade$getCalloutMessage$2.apply(value, (Function1)captured);
         case 4:
            return FeatureBannerFacade$getFeatureBanner$1.applyFirstStep(value, (Function1)captured);
         case 5:
            return FeatureBannerFacade$getFeatureBanner$1.applySecondStep(value, (Function1)captured);
         case 6:
            return FeatureBannerFacade$getFeatureBanner$1.applyThirdStep(value, (Function1)captured);
         case 7:
            return FeatureBannerFacade$getFeatureBanner$1.applyFourthStep(value, (Function1)captured);
         case 8:
            return FeatureBannerFacade$getFeatureBanner$1$3.applyFirstStep(value, (Function1)captured);
         case 9:
            return FeatureBannerFacade$getFeatureBanner$1$3.applySecondStep(value, (Function1)captured);
         case 10:
            return FeatureBannerFacade$getFeatureBanner$1$3$2.apply(value, (Function1)captured);
         case 11:
            return FeatureBannerFacade$getGenericFeatureBanner$1.apply(value, (Function1)captured);
         case 12:
            // The cast fixes the type the caller receives. For example, kind 12 expects a Boolean,
            // so a helper result of another type throws ClassCastException here rather than
            // further downstream.
            return (Boolean)SharedHelpers.invokeWithValue((Function1)captured, "$tmp0", value, "p0", value);
         case 13:
            return (Boolean)SharedHelpers.invokeWithValue((Function1)captured, "$tmp0", value, "p0", value);
         case 14:
            return (Boolean)SharedHelpers.invokeWithValue((Function1)captured, "$tmp0", value, "p0", value);
         case 15:
            return (Boolean)SharedHelpers.invokeWithValue((Function1)captured, "$tmp0", value, "p0", value);
         case 16:
            // Kinds 16, 20, 21, 22 and 24 return an ObservableSource, as does the default branch.
            return (ObservableSource)SharedHelpers.invokeWithValue((Function1)captured, "$tmp0", value, "p0", value);
         case 17:
            // Kinds 17, 19 and 23 expect a List result.
            return (List)SharedHelpers.invokeWithValue((Function1)captured, "$tmp0", value, "p0", value);
         case 18:
            return (Boolean)SharedHelpers.invokeWithValue((Function1)captured, "$tmp0", value, "p0", value);
         case 19:
            return (List)SharedHelpers.invokeWithValue((Function1)captured, "$tmp0", value, "p0", value);
         case 20:
            return (ObservableSource)SharedHelpers.invokeWithValue((Function1)captured, "$tmp0", value, "p0", value);
         case 21:
            return (ObservableSource)SharedHelpers.invokeWithValue((Function1)captured, "$tmp0", value, "p0", value);
         case 22:
            return (ObservableSource)SharedHelpers.invokeWithValue((Function1)captured, "$tmp0", value, "p0", value);
         case 23:
            return (List)SharedHelpers.invokeWithValue((Function1)captured, "$tmp0", value, "p0", value);
         case 24:
            return (ObservableSource)SharedHelpers.invokeWithValue((Function1)captured, "$tmp0", value, "p0", value);
         case 25:
            return (Boolean)SharedHelpers.invokeWithValue((Function1)captured, "$tmp0", value, "p0", value);
         // Covers kind 26 and any value not matched above, returning the helper result cast to
         // ObservableSource.
         default:
            return (ObservableSource)SharedHelpers.invokeWithValue((Function1)captured, "$tmp0", value, "p0", value);
      }
   }

   @Override
   public final Object apply(Object sessionData, Object flag, Object pair) {
      return BillingFacade$getBillingUsageServices$1$1.combineSessionData((Pair)this.captured,
              (BillingSession.SessionData)sessionData, (Boolean)flag, (Pair)pair);
   }

   /**
    * The argument order is captured first, then kind, which is the reverse of the field order.
    */
   public FunctionDispatcher(Object captured, int kind) {
      this.kind = kind;
      this.captured = captured;
   }
}
