/*
 * Holds the integer resource id of this module's single array resource.
 */
package rogers.platform.feature.usage;

public final class R$array {
    public static int usage_mapping_array = 2130903103;

    private R$array() {
    }
}
