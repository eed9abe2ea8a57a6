/*
 * Supplies an AccessoriesApi to a Dagger object graph. Each get() call fetches an
 * AccessoriesApi.Provider from the held Provider, passes it to the module's provideAccessoriesApi
 * and rejects a null result. The static create, provideInstance and provideAccessoriesApi methods
 * let callers build the factory, or run the same steps, without holding an instance.
 */
package com.prilano.platform.nonsim.injection.modules;

import com.prilano.platform.nonsim.api.accessories.AccessoriesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccessoriesApiModule_ProvideAccessoriesApiFactory implements Factory<AccessoriesApi> {
  public final AccessoriesApiModule module;

  public final Provider<AccessoriesApi.Provider> accessoriesApiProvider;

  public AccessoriesApiModule_ProvideAccessoriesApiFactory(AccessoriesApiModule module,
      Provider<AccessoriesApi.Provider> accessoriesApiProvider) {
    this.module = module;
    this.accessoriesApiProvider = accessoriesApiProvider;
  }

  @Override
  public AccessoriesApi get() {
    return provideInstance(module, accessoriesApiProvider);
  }

  public static AccessoriesApiModule_ProvideAccessoriesApiFactory create(
      AccessoriesApiModule module, Provider<AccessoriesApi.Provider> accessoriesApiProvider) {
    return new AccessoriesApiModule_ProvideAccessoriesApiFactory(module, accessoriesApiProvider);
  }

  public static AccessoriesApi provideInstance(AccessoriesApiModule module,
      Provider<AccessoriesApi.Provider> accessoriesApiProvider) {
    return provideAccessoriesApi(module, accessoriesApiProvider.get());
  }

  public static AccessoriesApi provideAccessoriesApi(AccessoriesApiModule instance,
      AccessoriesApi.Provider accessoriesApiProvider) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideAccessoriesApi(accessoriesApiProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
