/*
 * Lists layout resource ids as static ints for inflating views, for example with
 * LayoutInflater.inflate.
 */
package rogers.platform.feature.databytes;

public final class R$layout
{

    public static int fragment_data_bytes_activation = 0x7f0d00c4;
    public static int fragment_data_bytes_countdown = 0x7f0d00c5;
    public static int fragment_data_bytes_first_time = 0x7f0d00c6;
    public static int fragment_data_bytes_history = 0x7f0d00c7;
    public static int fragment_data_bytes_learn_more = 0x7f0d00c8;
    public static int fragment_data_bytes_session = 0x7f0d00c9;
    public static int fragment_data_bytes_terms = 0x7f0d00ca;
    /**
     * The fragment_ ids are consecutive, from 0x7f0d00c4 to 0x7f0d00ca, but item_count_down jumps
     * to 0x7f0d0141, so no id can be derived from another.
     */
    public static int item_count_down = 0x7f0d0141;
    public static int item_data_bytes_divider = 0x7f0d0145;

    private R$layout()
    {
    }
}
