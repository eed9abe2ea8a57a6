package rogers.platform.feature.billing.ui.multiptpviewdetails;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

import unnamed.ActivityDependencies;

public final class MultiPtpViewDetailsActivity_MembersInjector implements MembersInjector<MultiPtpViewDetailsActivity> {
    /**
     * Hands all five dependencies to the activity in one inject call, in the order that inject
     * declares. The loading dialog style is a plain int, so it cannot be null.
     */
    public static void injectInject(MultiPtpViewDetailsActivity instance, ActivityDependencies activityDependencies, Fragment fragment, int loadingDialogStyle, LoadingHandler loadingHandler, SchedulerFacade schedulerFacade) {
        instance.inject(activityDependencies, fragment, loadingDialogStyle, loadingHandler, schedulerFacade);
    }
}
