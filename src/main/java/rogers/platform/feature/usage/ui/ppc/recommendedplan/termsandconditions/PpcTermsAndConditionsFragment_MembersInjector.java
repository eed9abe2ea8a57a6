/*
 * Injects a PpcTermsAndConditionsFragment by calling its inject method rather than by setting
 * fields. injectMembers pulls one PresenterContract and one ViewHolderAdapter from the two stored
 * providers. It hands them, in that order, to the static injectInject, which forwards them to the
 * fragment. The injector is built with create or the constructor, and injectMembers is then
 * applied to a fragment instance that already exists.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.view.adapter.ViewHolderAdapter;

import unnamed.PresenterContract;

public final class PpcTermsAndConditionsFragment_MembersInjector implements MembersInjector<PpcTermsAndConditionsFragment> {
    private final Provider<PresenterContract> presenterContractAltProvider;
    private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;

    public PpcTermsAndConditionsFragment_MembersInjector(Provider<PresenterContract> presenterContractAltProvider, Provider<ViewHolderAdapter> viewHolderAdapterProvider) {
        this.presenterContractAltProvider = presenterContractAltProvider;
        this.viewHolderAdapterProvider = viewHolderAdapterProvider;
    }

    public static MembersInjector<PpcTermsAndConditionsFragment> create(Provider<PresenterContract> presenterContractAltProvider, Provider<ViewHolderAdapter> viewHolderAdapterProvider) {
        return new PpcTermsAndConditionsFragment_MembersInjector(presenterContractAltProvider, viewHolderAdapterProvider);
    }

    @Override
    public void injectMembers(PpcTermsAndConditionsFragment instance) {
        // Both providers are asked again on every call. Whether the fragment gets a fresh instance
        // or a shared one therefore depends on how those providers behave.
        injectInject(instance, presenterContractAltProvider.get(), viewHolderAdapterProvider.get());
    }

    public static void injectInject(PpcTermsAndConditionsFragment ppcTermsAndConditionsFragment, PresenterContract presenterContractAlt, ViewHolderAdapter viewHolderAdapter) {
        ppcTermsAndConditionsFragment.inject(presenterContractAlt, viewHolderAdapter);
    }
}
