/*
 * Holds one named int ID for an array, read as a static field.
 */
package rogers.platform.feature.profilesettings;

public final class R$array {
  public static int profilesettings_mapping_array = 0x7f030030;

  private R$array() {}
}
