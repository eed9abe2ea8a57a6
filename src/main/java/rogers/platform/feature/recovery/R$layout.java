/*
 * Declares eight static int constants, named for one activity and seven fragment layouts of the
 * recovery flow, read by field name. The private constructor blocks instantiation.
 */
package rogers.platform.feature.recovery;

public final class R$layout {
    public static int activity_reset_container = 2131558466;
    public static int fragment_find_account_number = 2131558608;
    public static int fragment_password_sucess = 2131558639;
    public static int fragment_pin_validation = 2131558646;
    public static int fragment_recover_user_name_with_account_number = 2131558660;
    public static int fragment_recover_user_name_with_email = 2131558661;
    public static int fragment_reset_password = 2131558662;
    public static int fragment_set_password = 2131558666;

    private R$layout() {
    }
}
