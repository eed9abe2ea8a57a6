/*
 * Fills a DataBytesTermsFragment's dependencies through its inject method, taking the presenter
 * and the adapter from their providers on each injectMembers call.
 */
package rogers.platform.feature.databytes.ui.databytes.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.view.adapter.ViewHolderAdapter;


public final class DataBytesTermsFragment_MembersInjector implements MembersInjector<DataBytesTermsFragment> {
  private final Provider<DataBytesTermsContract.Presenter> presenterProvider;

  private final Provider<ViewHolderAdapter> adapterProvider;

  public DataBytesTermsFragment_MembersInjector(
      Provider<DataBytesTermsContract.Presenter> presenterProvider,
      Provider<ViewHolderAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(DataBytesTermsFragment instance) {
    // The presenter is fetched before the adapter, and both are passed in a single inject call, so
    // the fragment receives them together rather than field by field.
    injectInject(instance, presenterProvider.get(), adapterProvider.get());
  }

  public static void injectInject(DataBytesTermsFragment instance, DataBytesTermsContract.Presenter presenter, ViewHolderAdapter adapter) {
    instance.inject(presenter, adapter);
  }
}
