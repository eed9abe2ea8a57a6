/*
 * Holds the id of this module's one array resource, as a non-final static int.
 */
package rogers.platform.feature.networkaid;

public final class R$array {

    public static int networkaid_mapping_array = 0x7f03002c;

    private R$array() {

    }
}
