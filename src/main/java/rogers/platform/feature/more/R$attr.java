/*
 * Declares fifteen int constants whose names start with more, read statically because the private
 * constructor prevents instances.
 */
package rogers.platform.feature.more;

public final class R$attr {
    /**
     * The fifteen values run consecutively from 2130970165 to 2130970179 in name order, and
     * R$styleable.MoreFragmentStyle repeats them in this same order.
     */
    public static int moreBaseFragmentStyle = 2130970165;
    public static int moreContactBillingStyle = 2130970166;
    public static int moreDatabytesStyle = 2130970167;
    public static int moreDividerViewStyle = 2130970168;
    public static int moreFAQStyle = 2130970169;
    public static int moreFidoXtraStyle = 2130970170;
    public static int moreHeaderDividerViewStyle = 2130970171;
    public static int moreMessagesStyle = 2130970172;
    public static int moreOderTrackingStyle = 2130970173;
    public static int morePacmanStyle = 2130970174;
    public static int moreProfileIconSrc = 2130970175;
    public static int moreProfileSettingStyle = 2130970176;
    public static int moreProfileViewStyle = 2130970177;
    public static int moreTermsAndConditionStyle = 2130970178;
    public static int moreWhatNewStyle = 2130970179;

    private R$attr() {
    }
}
