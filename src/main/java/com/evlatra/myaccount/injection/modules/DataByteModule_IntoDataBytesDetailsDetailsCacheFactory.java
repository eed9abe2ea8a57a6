/*
 * Hands out a DataBytesDetailsCache under the wider type RefreshableCache<?> by passing it through
 * DataByteModule.intoDataBytesDetailsDetailsCache. get() resolves the cache provider and calls the
 * module on every invocation, with no caching here.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.databytes.api.cache.DataBytesDetailsCache;
import rogers.platform.service.api.cache.RefreshableCache;

/**
 * The wildcard type lets the result be any RefreshableCache, whatever its type argument.
 */
public final class DataByteModule_IntoDataBytesDetailsDetailsCacheFactory
    implements Factory<RefreshableCache<?>> {
  public final DataByteModule module;

  public final Provider<DataBytesDetailsCache> dataBytesDetailsCacheProvider;

  public DataByteModule_IntoDataBytesDetailsDetailsCacheFactory(
      DataByteModule module, Provider<DataBytesDetailsCache> dataBytesDetailsCacheProvider) {
    this.module = module;
    this.dataBytesDetailsCacheProvider = dataBytesDetailsCacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, dataBytesDetailsCacheProvider);
  }

  public static DataByteModule_IntoDataBytesDetailsDetailsCacheFactory create(
      DataByteModule module, Provider<DataBytesDetailsCache> dataBytesDetailsCacheProvider) {
    return new DataByteModule_IntoDataBytesDetailsDetailsCacheFactory(
        module, dataBytesDetailsCacheProvider);
  }

  public static RefreshableCache<?> provideInstance(
      DataByteModule module, Provider<DataBytesDetailsCache> dataBytesDetailsCacheProvider) {
    // The cache comes from its provider before the module runs; whether other injection points see
    // the same instance depends on that provider.
    return intoDataBytesDetailsDetailsCache(module, dataBytesDetailsCacheProvider.get());
  }

  public static RefreshableCache<?> intoDataBytesDetailsDetailsCache(
      DataByteModule module, DataBytesDetailsCache dataBytesDetailsCache) {
    // Turns a null module result into a NullPointerException with this message instead of passing
    // null on.
    return Preconditions.checkNotNull(
        module.intoDataBytesDetailsDetailsCache(dataBytesDetailsCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
