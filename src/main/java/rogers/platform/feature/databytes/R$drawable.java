/*
 * Holds two drawable resource ids; the private constructor prevents instances.
 */
package rogers.platform.feature.databytes;

public final class R$drawable
{

    public static int bg_data_bytes_count_down = 0x7f0800ed;
    public static int bg_data_bytes_count_down_session = 0x7f0800ee;

    private R$drawable()
    {
    }
}
