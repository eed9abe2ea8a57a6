/*
 * Holds the resource id of this module's single array resource.
 */
package rogers.platform.feature.bpo;

public final class R$array {
    public static int bpo_mapping_array = 2130903054;

    private R$array() {
    }
}
