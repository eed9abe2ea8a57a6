/*
 * Maps each layout name to a static int identifier read as R$layout.name, with no state beyond
 * these fields and no behaviour. Values rise with the field names in sorted order, from
 * activity_manage_sim (2131558446) up to fragment_verify_code (2131558687).
 */
package rogers.platform.feature.esim;

public final class R$layout {
    public static int activity_manage_sim = 2131558446;
    public static int fragment_change_sim = 2131558588;
    public static int fragment_download_sim = 2131558604;
    public static int fragment_esim_ctn_confirmation = 2131558605;
    public static int fragment_generate_qr = 2131558609;
    public static int fragment_info_sim = 2131558611;
    public static int fragment_install_esim = 2131558612;
    public static int fragment_manage_sim = 2131558624;
    public static int fragment_operation_sim = 2131558634;
    public static int fragment_review_sim = 2131558663;
    public static int fragment_transfer_esim_confirmation = 2131558682;
    public static int fragment_verify_code = 2131558687;

    private R$layout() {
    }
}
