/*
 * Adapts a Kotlin one-argument function to the RxJava Function interface so it can be passed to
 * RxJava operators. Each instance holds the function and a fixed case number, and apply switches
 * on that number. Case 0 passes the input and the function to
 * PlanCache$getSource$1$1.adaptFlatMap. Every other case passes them to
 * SharedHelpers.invokeWithValue and casts the result to the type that case expects. The fields
 * never change after construction.
 */
package rogers.platform.feature.usage.api.cache;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import rogers.platform.service.api.microservices.service.InternetEquipmentDetailsApi;
import rogers.platform.service.api.microservices.service.InternetPlanDetailsApi;

import unnamed.SharedHelpers;

// Applies the wrapped function; the case id selects the result type of each mapping.
public final class CacheMapper implements Function {
    /**
     * Set once by the creator. Values 0 to 22 each have a branch, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int caseId;
    public final Function1 function;

    /**
     * The argument order is function first and case number second, the reverse of the field order.
     */
    public CacheMapper(Function1 function, int caseId) {
        this.caseId = caseId;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Each cast is checked at run time. If the wrapped function returns a value of another
        // type, apply throws ClassCastException instead of passing the value on.
        switch (this.caseId) {
            case 0:
                // This is the only branch that skips SharedHelpers and returns its result without
                // a cast.
                return PlanCache$getSource$1$1.adaptFlatMap(obj, this.function);
            case 1:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 2:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 3:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 4:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 5:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 6:
                // Cases 6, 10 and 13 cast to plain Values types rather than SingleSource, which
                // suits a map step; the SingleSource cases suit flatMap on a Single.
                return (DailyUsageInternetApi.Values) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 7:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 8:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 9:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 10:
                return (InternetEquipmentDetailsApi.Values) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 11:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 12:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 13:
                return (InternetPlanDetailsApi.Values) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 14:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 15:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 16:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 17:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 18:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 19:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 20:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 21:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            case 22:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
            // Reached for any number above 22 or below 0, so an unexpected case id still produces
            // a SingleSource cast rather than an error from the switch.
            default:
                return (SingleSource) SharedHelpers.invokeWithValue(this.function, "$tmp0", obj, "p0", obj);
        }
    }
}
