/*
 * Exposes one static integer identifier, esim_mapping_array, without any instance.
 */
package rogers.platform.feature.esim;

public final class R$array {
    public static int esim_mapping_array = 2130903063;

    private R$array() {
    }
}
