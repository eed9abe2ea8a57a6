/*
 * Holds one mutable static int that names an array resource for this module.
 */
package rogers.platform.feature.shop;

public final class R$array {
    public static int shop_mapping_array = 2130903100;

    private R$array() {}
}
