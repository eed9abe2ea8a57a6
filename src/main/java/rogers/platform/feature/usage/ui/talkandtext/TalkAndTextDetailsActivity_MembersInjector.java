package rogers.platform.feature.usage.ui.talkandtext;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;



public final class TalkAndTextDetailsActivity_MembersInjector implements MembersInjector<TalkAndTextDetailsActivity> {
    /**
     * The int and the fragment pass through unchanged. Only position links each argument to the
     * activity's inject parameters, so the order must match.
     */
    public static void injectInject(TalkAndTextDetailsActivity talkAndTextDetailsActivity, TalkAndTextDetailsPresenter activityContractAlt, LoadingHandler loadingHandler, SchedulerFacade schedulerFacade, int i, Fragment fragment) {
        talkAndTextDetailsActivity.inject(activityContractAlt, loadingHandler, schedulerFacade, i, fragment);
    }
}
