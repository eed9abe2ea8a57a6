/*
 * Holds one theme style resource id as a non-final static int.
 */
package rogers.platform.feature.support;

public final class R$style {
  public static int Theme_FidoMyAccount = 0x7f140b2a;

  private R$style() {
  }
}
