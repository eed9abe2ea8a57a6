/*
 * Holds named int IDs for drawables, each read as a static field; the values rise in the same
 * order as the names.
 */
package rogers.platform.feature.profilesettings;

public final class R$drawable {
  public static int bg_active_indicator = 0x7f0800e4;

  public static int bg_page_action_end = 0x7f08013a;

  public static int bg_page_action_middle = 0x7f08013b;

  public static int bg_profile_card = 0x7f08014a;

  public static int bg_profile_card_bottom = 0x7f08014b;

  private R$drawable() {}
}
