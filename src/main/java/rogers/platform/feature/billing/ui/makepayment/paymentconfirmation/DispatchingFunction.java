/*
 * Adapts a Kotlin Function1 to the RxJava Function interface. Ids 0 and 1 hand off to static
 * helpers together with the wrapped function. Ids 2 to 6 pass obj through
 * SharedHelpers.checkAndInvoke and cast the result to an Rx source or a billing response.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse;

import unnamed.SharedHelpers;

// Shared Rx mapper; the id selects which call the wrapped function goes through.
public final class DispatchingFunction implements Function {
    public final int id;
    public final Function1 function;

    public DispatchingFunction(Function1 function, int id) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Ids 2, 3 and 4 run identical code. Any id outside 0 to 5 falls into the last branch, so
        // an unexpected id is not rejected and its result is cast to CompletableSource.
        switch (id) {
            case 0:
                return PaymentConfirmationInteractor$getUpdatedBilling$1$1.apply(obj, function);
            case 1:
                return PaymentConfirmationInteractor$getUpdatedBilling$1$1$1.apply(obj, function);
            case 2:
                // The wrapped function, obj and the two label strings go to the helper, and the
                // result is cast to ObservableSource.
                return (ObservableSource) SharedHelpers.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            case 3:
                return (ObservableSource) SharedHelpers.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            case 4:
                return (ObservableSource) SharedHelpers.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            case 5:
                return (AccountBillingDetailsResponse) SharedHelpers.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            case 6:
            default:
                return (CompletableSource) SharedHelpers.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
        }
    }
}
