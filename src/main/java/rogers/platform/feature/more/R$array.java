/*
 * Holds a single static int constant, more_mapping_array, in a class whose private constructor
 * blocks instantiation.
 */
package rogers.platform.feature.more;

public final class R$array {
    public static int more_mapping_array = 2130903082;

    private R$array() {
    }
}
