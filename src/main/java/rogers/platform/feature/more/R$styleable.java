/*
 * Groups the fifteen R$attr more constants into the MoreFragmentStyle array and gives each
 * position a named index. The index constant for a name holds the position where that name's
 * R$attr value appears in the array. This lets code read entry i of MoreFragmentStyle through a
 * named constant instead of a bare number. The private constructor prevents instances.
 */
package rogers.platform.feature.more;

public final class R$styleable {
    /**
     * Indices run from 0 to 14 in the same alphabetical order as the array. For example,
     * MoreFragmentStyle_moreFAQStyle is 4, and MoreFragmentStyle[4] is 2130970169, equal to
     * R$attr.moreFAQStyle.
     */
    public static int MoreFragmentStyle_moreBaseFragmentStyle = 0;
    public static int MoreFragmentStyle_moreContactBillingStyle = 1;
    public static int MoreFragmentStyle_moreDatabytesStyle = 2;
    public static int MoreFragmentStyle_moreDividerViewStyle = 3;
    public static int MoreFragmentStyle_moreFAQStyle = 4;
    public static int MoreFragmentStyle_moreFidoXtraStyle = 5;
    public static int MoreFragmentStyle_moreHeaderDividerViewStyle = 6;
    public static int MoreFragmentStyle_moreMessagesStyle = 7;
    public static int MoreFragmentStyle_moreOderTrackingStyle = 8;
    public static int MoreFragmentStyle_morePacmanStyle = 9;
    public static int MoreFragmentStyle_moreProfileIconSrc = 10;
    public static int MoreFragmentStyle_moreProfileSettingStyle = 11;
    public static int MoreFragmentStyle_moreProfileViewStyle = 12;
    public static int MoreFragmentStyle_moreTermsAndConditionStyle = 13;
    public static int MoreFragmentStyle_moreWhatNewStyle = 14;
    /**
     * Entries must stay in step with the index constants above. Reordering or inserting an element
     * without renumbering them would make each index pick the wrong attribute value.
     */
    public static int[] MoreFragmentStyle = {2130970165, 2130970166, 2130970167, 2130970168, 2130970169, 2130970170, 2130970171, 2130970172, 2130970173, 2130970174, 2130970175, 2130970176, 2130970177, 2130970178, 2130970179};

    private R$styleable() {
    }
}
