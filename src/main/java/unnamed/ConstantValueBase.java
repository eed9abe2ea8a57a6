/*
 * Abstract ConstantValue subclass whose constructor just passes the value upward.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

public abstract class ConstantValueBase extends ConstantValue {
  public ConstantValueBase(Object value) {
    super(value);
  }
}
