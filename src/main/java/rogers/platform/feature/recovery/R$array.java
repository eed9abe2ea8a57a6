/*
 * Holds one shared int constant, read statically; nothing instantiates this class.
 */
package rogers.platform.feature.recovery;

public final class R$array {
    public static int recovery_mapping_array = 2130903089;

    private R$array() {
    }
}
