/*
 * Wraps a Kotlin Function1 so it can serve as either an RxJava Function or an RxJava Consumer. An
 * integer selector fixed at construction chooses which branch runs. accept and apply read the same
 * selector but map it independently: accept has two branches and apply has thirty. Both accept
 * branches and apply selectors 0 to 6 pass the value and the function to static methods on helper
 * classes. The remaining apply branches call SharedHelpers.invokeWithValue and cast its result to
 * the expected type.
 */
package com.evlatra.myaccount.injection.providers;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import rogers.platform.service.api.autopay.AutoPayApi;
import rogers.platform.service.api.microservices.account.DigitalAccountApi;
import rogers.platform.service.api.microservices.service.BnpApi;
import rogers.platform.service.api.microservices.service.ChangeNumberEligibilityApi;
import rogers.platform.service.api.microservices.service.RogersBankApi;
import rogers.platform.service.api.v1.acountdetails.AccountApi;
import rogers.platform.service.data.BrandSessionData;
import rogers.platform.service.data.SessionData;

import unnamed.SharedHelpers;

// Shared Function/Consumer implementation; the selector picks which lambda body runs.
public final class ProviderSwitchFunction implements Function, Consumer {

   /**
    * Read by both accept and apply, which assign unrelated branches to the same number. For
    * example, selector 0 runs the getSsoLink helper's acceptWithFunction in accept but the
    * AppVoiceMailProvider helper in apply.
    */
   public final int selector;
   /**
    * The function is passed through to whichever branch runs; this class never invokes it
    * directly.
    */
   public final Function1 function;

   public ProviderSwitchFunction(Function1 function, int selector) {
      this.selector = selector;
      this.function = function;
   }

   @Override
   public void accept(Object value) {
      int selector = this.selector;
      Function1 function = this.function;

      // Only selector 0 is matched here; every other value, for example 1 or -5, runs the
      // getVAWebviewSsoLink helper.
      switch (selector) {
         case 0:
            SsoDeepLinkProvider$getSsoLink$1.acceptWithFunction(value, function);
            // Returning here keeps selector 0 from falling through into the default branch.
            return;
         default:
            // Any value this helper returns is discarded, since accept returns nothing.
            SsoDeepLinkProvider$getVAWebviewSsoLink$1.transformWithFunction(value, function);
      }
   }

   @Override
   public Object apply(Object value) {
      int selector = this.selector;
      Function1 function = this.function;

      // Example: selector 4 calls transformWithFunction on the getSsoLink helper class, selector 9
      // casts the shared helper's result to AccountApi.Values, and selector 29 or above falls to
      // the default.
      switch (selector) {
         case 0:
            return AppVoiceMailProvider$resetVoiceMailPassword$1.invokeFunction(value, function);
         case 1:
            return MicroServiceCtnAuthApiProvider$getValues$1.invokeMapper(value, function);
         case 2:
            return MicroservicePinProvider$getValues$1.invokeMapper(value, function);
         case 3:
            return SsoDeepLinkProvider$getSsoLink$1.mapWithFunction(value, function);
         case 4:
            return SsoDeepLinkProvider$getSsoLink$1.transformWithFunction(value, function);
         case 5:
            return SsoDeepLinkProvider$getVAWebviewSsoLink$1.mapWithFunction(value, function);
         case 6:
            return SsoDeepLinkProvider$getVAWebviewSsoLink$1.acceptWithFunction(value, function);
         case 7:
            // From here through the default, each branch makes the same SharedHelpers call and
            // differs only in the cast. A result of the wrong type throws ClassCastException at
            // the cast, while a null result passes through as null.
            return (String)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 8:
            return (CompletableSource)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 9:
            return (AccountApi.Values)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 10:
            return (Boolean)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 11:
            return (Boolean)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 12:
            return (SessionData)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 13:
            return (AutoPayApi.Values)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 14:
            return (BnpApi.Values)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 15:
            {
               int marker = ChangeNumberEligibilityApiProvider.initMarker;
               return (ChangeNumberEligibilityApi.Values)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
            }
         case 16:
            return (Pair)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 17:
            return (SingleSource)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 18:
            return (BrandSessionData)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 19:
            return (String)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 20:
            return (DigitalAccountApi.Values)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 21:
            return (ObservableSource)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 22:
            return (ObservableSource)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 23:
            return (ObservableSource)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 24:
            return (CompletableSource)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 25:
            return (Boolean)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 26:
            return (Boolean)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 27:
            return (Boolean)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         case 28:
            return (Boolean)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
         // Every selector above 28 or below 0 ends here, with the same call as the numbered cases
         // above.
         default:
            return (RogersBankApi.Values)SharedHelpers.invokeWithValue(function, "$tmp0", value, "p0", value);
      }
   }
}
