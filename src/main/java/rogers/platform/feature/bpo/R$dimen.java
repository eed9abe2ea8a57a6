/*
 * Holds the id of the one dimension resource used by this module.
 */
package rogers.platform.feature.bpo;

public final class R$dimen {
    public static int size_30 = 2131166214;

    private R$dimen() {
    }
}
