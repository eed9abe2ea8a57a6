/*
 * When invoked, passes the stored Braze object, key and value to one of four static Braze methods
 * picked by kind and returns its result; the three constructors differ by parameter order, fixing
 * kind 2, taking it explicitly, or fixing kind 3.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeInvoker implements Function0 {

  public final int kind;
  public final Braze braze;
  public final String key;
  public final String value;

  public BrazeInvoker(final Braze braze, final String key, final String value) {
    this.kind = 2;
    this.braze = braze;
    this.key = key;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    final Object o;
    final int kind = this.kind;
    final String key = this.key;
    final String value = this.value;
    final Braze braze = this.braze;
    switch (kind) {
      // Any kind other than 0, 1 or 2 lands here, including the 3 set by the (key, value, braze)
      // constructor, so that constructor always reaches o0.
      default:
        o = Braze.o0(braze, key, value);
        break;
      case 0:
        o = Braze.p0(braze, key, value);
        break;
      case 1:
        o = Braze.B(braze, key, value);
        break;
      case 2:
        o = Braze.g2(braze, key, value);
        break;
    }
    return o;
  }

  public BrazeInvoker(final String key, final Braze braze, final String value, final int kind) {
    this.kind = kind;
    this.key = key;
    this.braze = braze;
    this.value = value;
  }

  public BrazeInvoker(final String key, final String value, final Braze braze) {
    this.kind = 3;
    this.key = key;
    this.value = value;
    this.braze = braze;
  }
}
