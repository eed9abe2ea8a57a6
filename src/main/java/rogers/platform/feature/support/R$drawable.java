/*
 * Holds three Android drawable resource ids for outline icons, read at runtime because the fields
 * are non-final.
 */
package rogers.platform.feature.support;

public final class R$drawable {
  public static int ic_calander_outline = 0x7f08021b;

  public static int ic_call_outline = 0x7f080226;

  public static int ic_message_outline = 0x7f080299;

  private R$drawable() {
  }
}
