/*
 * Injects the account-number username recovery fragment's presenter, adapter and event bus facade
 * through one static entry point.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class RecoverUserNameWithAccountNumberFragment_MembersInjector implements MembersInjector<RecoverUserNameWithAccountNumberFragment> {
    @Override
    public void injectMembers(RecoverUserNameWithAccountNumberFragment instance) {
        // This injector holds no providers; injection goes through injectInject with resolved dependencies.
        throw new UnsupportedOperationException();
    }

    /**
     * The resolved values go straight to the fragment's inject method in this order, so any change
     * to that method's parameter list must be mirrored here.
     */
    public static void injectInject(RecoverUserNameWithAccountNumberFragment instance, RecoverUserNameWithAccountNumberContract.Presenter presenter, ViewHolderAdapter adapter, EventBusFacade facade) {
        instance.inject(presenter, adapter, facade);
    }
}
