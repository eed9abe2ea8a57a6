/*
 * Holds the resource id of this module's only style entry.
 */
package rogers.platform.feature.usage;

public final class R$style {
    public static int CitySearchView = 2132018072;

    private R$style() {
    }
}
