/*
 * Wraps one Kotlin Function1 as an RxJava Function, and an integer selector fixed at construction
 * chooses which of 26 branches handles each apply call. Selectors 0 to 5 pass the value and the
 * wrapped function to static methods on helper classes. Every other selector, including any value
 * outside 0 to 24, passes both to SharedHelpers.invokeWithValue and casts the result to the type
 * that branch expects. Both fields are final and are set once in the constructor, so an instance
 * keeps its branch for its whole life.
 */
package com.evlatra.myaccount.injection.modules.feature;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

import rogers.platform.service.data.SessionData;

import unnamed.SharedHelpers;

// Shared Function implementation; the selector picks which lambda body runs.
public final class FeatureSwitchFunction implements Function {

   /**
    * Branch index read by apply; it cannot change after construction, so a given instance runs the
    * same branch on every call.
    */
   public final int selector;
   /**
    * The function is handed to whichever branch the selector picks; this class never invokes it
    * itself.
    */
   public final Function1 function;

   /**
    * Nothing is checked here: a null function or an unlisted selector is accepted, and any problem
    * shows up only when apply runs.
    */
   public FeatureSwitchFunction(Function1 function, int selector) {
      this.selector = selector;
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      int selector = this.selector;
      Function1 function = this.function;

      // Example: selector 3 sends the value to invokeErrorHandler on the billing helper class,
      // while selector 30 or -1 matches no case and drops to the default branch.
      switch (selector) {
         case 0:
            return FeatureAddDataModule$provideManageDataFragmentModuleDelegate$1$provideManageDataPresenterDelegate$1$afterDefaultViewStates$1.applyFunction(value, function);
         case 1:
            return FeatureAddDataModule$provideManageDataFragmentModuleDelegate$1$provideManageDataPresenterDelegate$1$afterDefaultViewStates$2.applyMapper(value, function);
         case 2:
            return FeatureBillingModule$provideBillingFragmentModuleDelegate$1$provideBillingPresenterDelegate$1$beforeDefaultViewStates$2.invokeMapper(value, function);
         case 3:
            return FeatureBillingModule$provideBillingFragmentModuleDelegate$1$provideBillingPresenterDelegate$1$beforeDefaultViewStates$2.invokeErrorHandler(value, function);
         case 4:
            return FeatureInternetModule$provideInternetUsageFragmentModuleDelegate$1$provideInternetUsagePresenterDelegate$1$beforeDefaultViewStates$2.applyFunction(value, function);
         case 5:
            return FeatureUsageModule$provideUsageFragmentModuleDelegate$1$provideUsageOverviewPresenterDelegate$1$beforeDefaultViewStates$2.mapUsingFunction(value, function);
         case 6:
            // Cases 6 through 24 make the same call and differ only in the cast. If the helper
            // returns an object of another type, the cast throws ClassCastException. A null result
            // passes through the cast as null.
            return (Boolean)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 7:
            return (ObservableSource)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 8:
            return (ObservableSource)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 9:
            return (Boolean)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 10:
            return (ObservableSource)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 11:
            return (List)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 12:
            return (ObservableSource)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 13:
            return (Boolean)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 14:
            return (Boolean)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 15:
            return (Integer)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 16:
            return (List)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 17:
            return (ObservableSource)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 18:
            return (SessionData)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 19:
            return (Boolean)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 20:
            return (Boolean)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 21:
            return (ObservableSource)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 22:
            return (Boolean)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 23:
            return (Integer)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 24:
            return (Boolean)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         // Any selector not matched above, such as 25 or a negative number, lands here and its
         // result is cast to Boolean.
         default:
            return (Boolean)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
      }
   }
}
