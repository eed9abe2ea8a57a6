/*
 * Static int id of the module's one array resource; the private constructor prevents instances.
 */
package rogers.platform.feature.designsystem;

public final class R$array {
    public static int designsystem_mapping_array = 2130903061;

    private R$array() {
    }
}
