/*
 * Holds one resource id for the internet array, as a mutable static int.
 */
package rogers.platform.feature.internet;

public final class R$array {
    public static int internet_mapping_array = 2130903074;

    private R$array() {}
}
