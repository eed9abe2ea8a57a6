/*
 * Holds one resource id for the inbox array, as a mutable static int.
 */
package rogers.platform.feature.inbox;

public final class R$array {
    public static int inbox_mapping_array = 2130903073;

    private R$array() {}
}
