/*
 * Holds the inbox module's string resource ids as static non-final ints, so each value is read
 * when accessed rather than fixed at compile time. Each string has a companion field with a
 * _mapping suffix.
 */
package rogers.platform.feature.inbox;

public final class R$string {
    /**
     * In this class each companion's id is one above its string's id, e.g. 2131953416 and
     * 2131953417.
     */
    public static int error_open_web_page = 2131953416;
    public static int error_open_web_page_mapping = 2131953417;
    public static int main_tab_inbox_title = 2131954270;
    public static int main_tab_inbox_title_mapping = 2131954271;
    public static int no_offers_button_url = 2131954592;
    public static int no_offers_button_url_mapping = 2131954593;
    public static int tv_no_offer_cta = 2131957083;
    public static int tv_no_offer_cta_mapping = 2131957084;
    public static int tv_no_offer_description = 2131957087;
    public static int tv_no_offer_description_mapping = 2131957088;
    public static int tv_no_offer_title = 2131957089;
    public static int tv_no_offer_title_mapping = 2131957090;

    private R$string() {}
}
