package rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions;

import dagger.MembersInjector;

import rogers.platform.view.adapter.ViewHolderAdapter;

import unnamed.PresenterContract;

public final class PpcTermsAndConditionsFragment_MembersInjector implements MembersInjector<PpcTermsAndConditionsFragment> {
    /**
     * Hands both dependencies to the fragment's inject method in one call, so the argument order
     * must match that method's signature.
     */
    public static void injectInject(PpcTermsAndConditionsFragment ppcTermsAndConditionsFragment, PresenterContract presenterContractAlt, ViewHolderAdapter viewHolderAdapter) {
        ppcTermsAndConditionsFragment.inject(presenterContractAlt, viewHolderAdapter);
    }
}
