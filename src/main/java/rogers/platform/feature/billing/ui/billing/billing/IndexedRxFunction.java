/*
 * Adapts a stored Kotlin Function1 to the RxJava Function interface, so one class can serve many
 * call sites, each picked by an integer case index. Each apply call chooses a branch from
 * caseIndex. Case 0 hands the argument and mapper to
 * BankBannerService$getBillingContentfulBannerType$1.applyMapper. Every other index passes them to
 * LambdaInvoker.invokeChecked and casts the result to the type that call site expects. Both fields
 * are final and set once in the constructor, so an instance has no changing state.
 */
package rogers.platform.feature.billing.ui.billing.billing;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse;
import rogers.platform.service.data.SessionData;

import unnamed.LambdaInvoker;

public final class IndexedRxFunction implements Function {
    /**
     * Selects the branch in apply. Any value outside 0 to 16, negatives included, falls to the
     * default branch.
     */
    public final int caseIndex;
    public final Function1 mapper;

    /**
     * The function comes first and the index second, the reverse of the field declaration order.
     */
    public IndexedRxFunction(Function1 function1, int i) {
        this.caseIndex = i;
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return 
        switch (this.caseIndex) {
            // The only branch that does not go through LambdaInvoker, and here the argument is
            // passed before the mapper.
            case 0 -> BankBannerService$getBillingContentfulBannerType$1.applyMapper(p0, this.mapper);
            // Each cast is checked at run time. A mapper whose result does not match the type for
            // its index throws ClassCastException here rather than further down the stream.
            case 1 -> (Boolean) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 2 -> (AccountBillingDetailsResponse) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 3 -> (ObservableSource) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 4 -> (Triple) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 5 -> (ObservableSource) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 6 -> (BillingContract$InstallmentPaymentPlanStatus) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 7 -> (BillingContract$InstallmentPaymentPlanStatus) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 8 -> (SessionData) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 9 -> (Boolean) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 10 -> (Boolean) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 11 -> (Boolean) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 12 -> (AccountBillingDetailsResponse) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 13 -> (Boolean) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 14 -> (CompletableSource) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 15 -> (ObservableSource) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 16 -> (List) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            // Covers index 17 and any unlisted value, treating the result as an ObservableSource.
            default -> (ObservableSource) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
        };
    }
}
