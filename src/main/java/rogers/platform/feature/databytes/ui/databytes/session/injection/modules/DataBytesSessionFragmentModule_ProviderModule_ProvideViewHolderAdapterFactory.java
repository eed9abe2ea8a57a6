/*
 * Supplies the ViewHolderAdapter for the DataBytes session screen from
 * ProviderModule.provideViewHolderAdapter, which receives both the fragment and the Delegate.
 * get() delegates to provideInstance, which resolves both dependencies from their providers and
 * passes them to the static helper, where the module's result is checked for null. Each get()
 * repeats the whole chain, so the module is called again every time.
 */
package rogers.platform.feature.databytes.ui.databytes.session.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class DataBytesSessionFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final DataBytesSessionFragmentModule.ProviderModule module;

  public final Provider<DataBytesSessionFragment> fragmentProvider;

  public final Provider<DataBytesSessionFragmentModule.Delegate> delegateProvider;

  public DataBytesSessionFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      DataBytesSessionFragmentModule.ProviderModule module,
      Provider<DataBytesSessionFragment> fragmentProvider,
      Provider<DataBytesSessionFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static DataBytesSessionFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      DataBytesSessionFragmentModule.ProviderModule module,
      Provider<DataBytesSessionFragment> fragmentProvider,
      Provider<DataBytesSessionFragmentModule.Delegate> delegateProvider) {
    return new DataBytesSessionFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
        module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      DataBytesSessionFragmentModule.ProviderModule module,
      Provider<DataBytesSessionFragment> fragmentProvider,
      Provider<DataBytesSessionFragmentModule.Delegate> delegateProvider) {
    // Java evaluates arguments left to right, so the fragment provider is queried before the
    // delegate provider. If the first throws, the second is never asked.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      DataBytesSessionFragmentModule.ProviderModule instance,
      DataBytesSessionFragment fragment,
      DataBytesSessionFragmentModule.Delegate delegate) {
    // A null adapter from the module raises a NullPointerException with this message instead of
    // reaching the consumer.
    return Preconditions.checkNotNull(
        instance.provideViewHolderAdapter(fragment, delegate),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
