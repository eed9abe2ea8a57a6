/*
 * Supplies a Moshi instance from NetworkModule.provideMoshi, which takes no dependencies. Each
 * get() calls the module method again and throws NullPointerException if it returns null.
 */
package com.evlatra.myaccount.injection.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMoshiFactory implements Factory<Moshi> {
  public final NetworkModule module;

  public NetworkModule_ProvideMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideInstance(module);
  }

  public static NetworkModule_ProvideMoshiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideInstance(NetworkModule module) {
    // Resolves nothing, because the module method has no parameters.
    return provideMoshi(module);
  }

  public static Moshi provideMoshi(NetworkModule instance) {
    // A null Moshi from the module is reported as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
