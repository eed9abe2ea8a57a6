/*
 * Adapts the seven untyped arguments of an RxJava Function7 into one typed call to
 * PlanPresenter$onInitializeRequested$1$1.combine, so seven plan-screen data sources can be merged
 * into a single result.
 */
package rogers.platform.feature.usage.ui.plan;

import io.reactivex.functions.Function7;

import java.util.List;

import rogers.platform.feature.usage.api.cache.SubscriptionEntity;
import rogers.platform.service.api.deviceprotection.DeviceProtectionDetails;
import rogers.platform.service.api.plan.response.model.PlanDetails;

public final class PlanDataCombiner implements Function7 {
    @Override
    public final Object apply(Object planDetails, Object showHeroImaging, Object deviceProtectionDetails, Object activeFeatureSubscription, Object freeTrialAdded, Object showDeviceProtectionSummary, Object subscriptions) {
        // Each cast assumes that the value at that position has the listed type; a source that
        // emits a different type in a given slot fails here with a ClassCastException.
        return PlanPresenter$onInitializeRequested$1$1.combine((PlanDetails) planDetails, (Boolean) showHeroImaging, (DeviceProtectionDetails) deviceProtectionDetails, (SubscriptionEntity) activeFeatureSubscription, (Boolean) freeTrialAdded, (Boolean) showDeviceProtectionSummary, (List) subscriptions);
    }
}
