/*
 * Turns an error, cast to Throwable, into whatever
 * RogersBankApi$getRogersBankEligibility$1.toErrorResponse returns; any other input type fails the
 * cast.
 */
package rogers.platform.service.api.microservices.service;

import io.reactivex.functions.Function;

public final class RogersBankEligibilityErrorMapper implements Function {
    @Override
    public final Object apply(Object o) {
        return RogersBankApi$getRogersBankEligibility$1.toErrorResponse((Throwable) o);
    }
}
