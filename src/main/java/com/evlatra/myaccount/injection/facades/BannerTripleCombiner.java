/*
 * Adapts a raw RxJava BiFunction to a zip of two Triple values; any other argument type fails with
 * ClassCastException.
 */
package com.evlatra.myaccount.injection.facades;

import io.reactivex.functions.BiFunction;

import kotlin.Triple;

public final class BannerTripleCombiner implements BiFunction {
   @Override
   public final Object apply(Object first, Object second) {
      return FeatureBannerFacade$getFeatureBanner$1.zipTriples((Triple)first, (Triple)second);
   }
}
