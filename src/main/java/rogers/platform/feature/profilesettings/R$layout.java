/*
 * Holds named int IDs for three layouts, each read as a static field.
 */
package rogers.platform.feature.profilesettings;

public final class R$layout {
  public static int fragment_contact_info = 0x7f0d00c1;

  public static int fragment_delete_profile = 0x7f0d00cb;

  public static int fragment_profile_settings = 0x7f0d00fe;

  private R$layout() {}
}
