/*
 * Bridges a Kotlin Function1 to both RxJava Consumer and Function, so one object can serve as
 * either callback in a stream.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import rogers.platform.feature.topup.api.topup.response.model.TopUpLists;
import rogers.platform.service.api.eas.EasFacade;

public final class EasFunctionAdapter implements Consumer, Function {
  /**
   * In accept, 0 selects EasFacade.acceptValue and any other value selects acceptResult.
   */
  public final int mode;
  public final Function1 mapper;

  public EasFunctionAdapter(Function1 mapper, int mode) {
    this.mode = mode;
    this.mapper = mapper;
  }

  @Override
  public void accept(Object value) {
    int mode = this.mode;
    Function1 mapper = this.mapper;
    switch (mode) {
      case 0:
        EasFacade.acceptValue(value, mapper);
        return;
      default:
        EasFacade.acceptResult(value, mapper);
        return;
    }
  }

  @Override
  public Object apply(Object value) {
    int mode = this.mode;
    Function1 mapper = this.mapper;
    switch (mode) {
      case 0:
        // The cast throws ClassCastException if the helper returns anything other than a
        // TopUpLists; a null result passes through.
        return (TopUpLists) SharedHelpers.invokeWithValue(mapper, "", value, "", value);
      default:
        return (TopUpLists) SharedHelpers.invokeWithValue(mapper, "", value, "", value);
    }
  }
}
