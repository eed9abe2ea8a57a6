/*
 * Exposes one static int id, databytes_mapping_array, for an array resource.
 */
package rogers.platform.feature.databytes;

public final class R$array
{

    public static int databytes_mapping_array = 0x7f030013;

    private R$array()
    {
    }
}
