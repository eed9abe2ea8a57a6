/*
 * Maps each style name in the app's resources to the integer ID Android uses for it, so Java code
 * can name a style by a field instead of a raw number. Every value here shares the high half
 * 0x7f14. In the standard Android resource ID layout, the top byte 0x7f marks the app's own
 * package, the next byte is the resource type, and the low 16 bits index the entry within that
 * type. A caller reads a field and passes the int to an Android API that takes a style or text
 * appearance ID. The class keeps no state beyond these fields and needs no call order.
 */
package com.evlatra.myaccount;

/**
 * The class is final and has only static fields, so it works as a lookup table that is read, not
 * subclassed or instantiated for state. Field names are resolved when the calling code is
 * compiled, but the framework finds a style only by its number. Each value must therefore match
 * the ID of the same style in the packaged resource table. Changing one side alone leaves the
 * field pointing at a different style or at none.
 */
public final class R$style
{
    /**
     * These fields are public static but not final, so their values are not compile-time
     * constants. They cannot be used as case labels in a switch statement. Any code in the program
     * can also reassign one, and every later reader of that field would then get the new value.
     * This entry's low 16 bits are 0x0000, the lowest possible entry index.
     */
    public static int AccessoriesDataRowLeftTextAppearance = 0x7f140000;
    /**
     * An underscore in a field name stands for either an underscore or a dot in the style's
     * resource name. Where it is a dot, Android treats the part before it as the implicit parent
     * unless the style's definition names another parent. A change to
     * AccessoriesDataRowLeftTextAppearance can then carry into this variant and its siblings.
     */
    public static int AccessoriesDataRowLeftTextAppearance_Amount = 0x7f140001;
    public static int AccessoriesDataRowLeftTextAppearance_FinancingBalance = 0x7f140002;
    public static int AccessoriesDataRowLeftTextAppearance_MonthlyAmount = 0x7f140003;
    public static int AccessoriesDataRowLeftTextStyle = 0x7f140004;
    public static int AccessoriesDataRowLeftTextStyle_Amount = 0x7f140005;
    public static int AccessoriesDataRowLeftTextStyle_FinancingBalance = 0x7f140006;
    public static int AccessoriesDataRowLeftTextStyle_MonthlyAmount = 0x7f140007;
    public static int AccessoriesDataRowRightTextAppearance = 0x7f140008;
    public static int AccessoriesDataRowRightTextStyle = 0x7f140009;
    /**
     * Up to this point the entry numbers follow the order of the fields. This value 0x7f14000a has
     * entry index 10 and belongs to the eleventh field. Further down that match breaks, so a
     * field's position in the file tells nothing about its value.
     */
    public static int AccessoriesDetailsFragmentStyle = 0x7f14000a;
    public static int AccessoriesErrorTextAppearance = 0x7f14000b;
    public static int AccessoriesFragmentStyle = 0x7f14000c;
    public static int AccessoriesItemStyle = 0x7f14000d;
    public static int AccessoriesItemStyle_Internet = 0x7f14000e;
    public static int AccessoriesTaxTextAppearance = 0x7f14000f;
    public static int AccessoriesTitleStyle = 0x7f140010;
    public static int AccessoriesTitleTextAppearance = 0x7f140011;
    public static int AccessoriesTitleTextAppearance_Internet = 0x7f140012;
    public static int AccessoriesTitleTextStyle = 0x7f140013;
    public static int ActiveAddonButtonAppearance = 0x7f140014;
    public static int ActiveAddonButtonTextAppearance = 0x7f140015;
    public static int ActiveAddonChevronImageViewHolderIcon = 0x7f140016;
    public static int ActiveAddonDescriptionAppearance = 0x7f140017;
    public static int ActiveAddonDescriptionTextAppearance = 0x7f140018;
    public static int ActiveAddonDescriptionTextAppearance_Title = 0x7f140019;
    public static int ActiveAddonDeviceDetailsAppearance = 0x7f14001a;
    public static int ActiveAddonDeviceDetailsTextAppearance = 0x7f14001b;
    public static int ActiveAddonErrorViewContainerStyle = 0x7f14001c;
    public static int ActiveAddonErrorViewDescriptionStyle = 0x7f14001d;
    /**
     * Some names end in a role word such as ViewHolder, Title or Icon, but the value is still just
     * a style ID. Nothing here ties it to a view class, so any API that takes a style ID accepts
     * it.
     */
    public static int ActiveAddonErrorViewHolder = 0x7f14001e;
    public static int ActiveAddonErrorViewLeftIconStyle = 0x7f14001f;
    public static int ActiveAddonErrorViewRightIconStyle = 0x7f140020;
    public static int ActiveAddonErrorViewTitle = 0x7f140021;
    public static int ActiveAddonErrorViewTitleAppearance = 0x7f140022;
    public static int ActiveAddonErrorViewWarning = 0x7f140023;
    public static int ActiveAddonErrorViewWarningIcon = 0x7f140024;
    public static int ActiveAddonExpiryDateAppearance = 0x7f140025;
    public static int ActiveAddonExpiryDateTextAppearance = 0x7f140026;
    public static int ActiveAddonExpiryDateTitleAppearance = 0x7f140027;
    public static int ActiveAddonExpiryDateTitleTextAppearance = 0x7f140028;
    public static int ActiveAddonGreenIcon = 0x7f140029;
    public static int ActiveAddonHeaderImageViewHolderIcon = 0x7f14002a;
    public static int ActiveAddonMethodTitleAppearance = 0x7f14002b;
    public static int ActiveAddonMethodTitleAppearance_Description = 0x7f14002c;
    public static int ActiveAddonMethodTitleAppearance_Title = 0x7f14002d;
    public static int ActiveAddonMethodTitleAppearance_Title_Category = 0x7f14002e;
    public static int ActiveAddonTitleAppearance = 0x7f14002f;
    public static int ActiveAddonTitleAppearance_Title = 0x7f140030;
    public static int ActiveAddonTitleAppearance_Title_Category = 0x7f140031;
    public static int ActiveAddonViewContainer = 0x7f140032;
    public static int ActiveAddonViewHolder = 0x7f140033;
    public static int ActiveAddonViewHolder_Title = 0x7f140034;
    public static int ActiveAddonViewHolder_Title_AvailableAddOns = 0x7f140035;
    public static int ActiveAddonViewHolder_Title_Category = 0x7f140036;
    public static int AddALineDividerViewStyle = 0x7f140037;
    public static int AddALineNewDeviceTitleAppearance = 0x7f140038;
    public static int AddALineNewDeviceTitleContainer = 0x7f140039;
    public static int AddALineNewDeviceTitleLeftIconStyle = 0x7f14003a;
    public static int AddALineNewDeviceTitleRightIcon = 0x7f14003b;
    public static int AddALineNewDeviceTitleStyle = 0x7f14003c;
    /**
     * The NewDevice, OwnDevice and plain AddALine groups each have six fields with the same
     * suffixes, but every field has its own ID. Code that switches between groups must pick each
     * field by name rather than shift an ID by a fixed step.
     */
    public static int AddALineNewDeviceViewHolder = 0x7f14003d;
    public static int AddALineOwnDeviceTitleAppearance = 0x7f14003e;
    public static int AddALineOwnDeviceTitleContainer = 0x7f14003f;
    public static int AddALineOwnDeviceTitleLeftIconStyle = 0x7f140040;
    public static int AddALineOwnDeviceTitleRightIcon = 0x7f140041;
    public static int AddALineOwnDeviceTitleStyle = 0x7f140042;
    public static int AddALineOwnDeviceViewHolder = 0x7f140043;
    public static int AddALineTitleAppearance = 0x7f140044;
    public static int AddALineTitleContainer = 0x7f140045;
    public static int AddALineTitleLeftIconStyle = 0x7f140046;
    public static int AddALineTitleRightIcon = 0x7f140047;
    public static int AddALineTitleStyle = 0x7f140048;
    public static int AddALineTitleViewHolder = 0x7f140049;
    public static int AddConfirmationFragmentStyle = 0x7f14004a;
    public static int AddDataDialogSubtitleTextStyle = 0x7f14004b;
    public static int AddDataFooterItemViewHolder = 0x7f14004c;
    public static int AddDataFooterItemViewHolderContainer = 0x7f14004d;
    public static int AddDataFooterItemViewHolderRightIcon = 0x7f14004e;
    public static int AddDataIconStyle = 0x7f14004f;
    public static int AddDataTextAppearance = 0x7f140050;
    public static int AddDataTextStyle = 0x7f140051;
    public static int AddLineChevronIconStyle = 0x7f140052;
    public static int AddLineIconStyle = 0x7f140053;
    public static int AddLineTextAppearance = 0x7f140054;
    public static int AddLineTextStyle = 0x7f140055;
    public static int AddLineViewHolder = 0x7f140056;
    public static int AddOnButtonTextStyle = 0x7f140057;
    public static int AddOnButtonViewStyleAppearance = 0x7f140058;
    public static int AddOnContinueViewHolder = 0x7f140059;
    public static int AddOnDescriptionTextAppearanceStyle = 0x7f14005a;
    public static int AddOnDescriptionTextStyle = 0x7f14005b;
    public static int AddOnDescriptionTextViewStyle = 0x7f14005c;
    public static int AddOnDetailsFragmentStyle = 0x7f14005d;
    public static int AddOnDetailsTitleStyle = 0x7f14005e;
    public static int AddOnDividerViewStyle = 0x7f14005f;
    public static int AddOnEnrolledTextAppearanceStyle = 0x7f140060;
    public static int AddOnEnrolledTextStyle = 0x7f140061;
    public static int AddOnEnrolledTextViewStyle = 0x7f140062;
    public static int AddOnFeaturesDescriptionTextAppearanceStyle = 0x7f140063;
    public static int AddOnFeaturesDescriptionTextViewStyle = 0x7f140064;
    public static int AddOnFeaturesTitleTextAppearanceStyle = 0x7f140065;
    public static int AddOnFeaturesTitleTextStyle = 0x7f140066;
    public static int AddOnFeaturesTitleTextViewStyle = 0x7f140067;
    public static int AddOnPriceTextAppearanceStyle = 0x7f140069;
    public static int AddOnPriceTextStyle = 0x7f14006a;
    public static int AddOnPriceTextViewStyle = 0x7f14006b;
    public static int AddOnReturnButtonViewStyle = 0x7f14006c;
    public static int AddOnTermsConditionTextAppearanceStyle = 0x7f14006d;
    public static int AddOnTermsConditionTextStyle = 0x7f14006e;
    public static int AddOnTermsConditionTextViewStyle = 0x7f14006f;
    public static int AddOnTitleStyle = 0x7f140070;
    /**
     * AddOnsButtonStyle and AddOnsButtonViewButtonStyle are separate styles with separate IDs,
     * 0x7f140071 and 0x7f140073. Each has its own _Primary variant one entry above it, and the two
     * families share nothing through their values.
     */
    public static int AddOnsButtonStyle = 0x7f140071;
    public static int AddOnsButtonStyle_Primary = 0x7f140072;
    public static int AddOnsButtonViewButtonStyle = 0x7f140073;
    public static int AddOnsButtonViewButtonStyle_Primary = 0x7f140074;
    public static int AddOnsDescriptionAppearance = 0x7f140075;
    public static int AddOnsDescriptionStyle = 0x7f140076;
    public static int AddOnsErrorStyle = 0x7f140077;
    public static int AddOnsErrorViewContainerStyle = 0x7f140078;
    public static int AddOnsErrorViewLeftIcon = 0x7f140079;
    public static int AddOnsErrorViewTitle = 0x7f14007a;
    public static int AddOnsPageActionViewHolderDescriptionAppearance = 0x7f14007b;
    public static int AddOnsPageActionViewHolderWarning = 0x7f14007c;
    public static int AddOnsPageActionViewHolderWarningIcon = 0x7f14007d;
    public static int AddOnsPageActionViewRightIconStyle = 0x7f14007e;
    public static int AddOnsTitleAppearance = 0x7f14007f;
    /**
     * The values are not contiguous. The field before this one is 0x7f14007f and this one is
     * 0x7f140092. Code must never derive one style ID from another by adding an offset or by
     * iterating over a numeric range.
     */
    public static int AvailableAddonHeaderImageViewHolderIcon = 0x7f140092;
    public static int AvailableAddonViewHolder = 0x7f140093;
    public static int BankPaymentIdDescription = 0x7f140094;
    public static int BannerErrorLayoutAppearance = 0x7f140095;
    public static int BannerTextViewHolderDesc = 0x7f140096;
    public static int BannerTextViewHolderDescTextAppearance = 0x7f140097;
    public static int BannerTextViewHolderDescTextAppearance_Desc = 0x7f140098;
    public static int BannerTextViewHolderLink = 0x7f140099;
    public static int BannerTextViewHolderLinkTextAppearance = 0x7f14009a;
    public static int BannerTextViewHolderLinkTextAppearance_Link = 0x7f14009b;
    public static int BannerTextViewHolderTitle = 0x7f14009c;
    public static int BannerTextViewHolderTitleTextAppearance = 0x7f14009d;
    public static int BannerTextViewHolderTitleTextAppearance_Title = 0x7f14009e;
    public static int BannerViewHolder = 0x7f14009f;
    public static int BarChartViewHolder = 0x7f1400a0;
    /**
     * The step from 0x7f1400a0 on the field above to 0x7f1401b5 here is another jump in entry
     * index, from 160 to 437. No arithmetic over these values can be trusted to land on a real
     * style.
     */
    public static int BillAmount = 0x7f1401b5;
    public static int BillAmountStyle = 0x7f1401b6;
    public static int BillingAccountNumberTextAppearance = 0x7f1401b7;
    public static int BillingAlertContainerStyle = 0x7f1401b8;
    public static int BillingAlertCorpContainerStyle = 0x7f1401b9;
    public static int BillingAlertCorpMessage = 0x7f1401ba;
    public static int BillingAlertCorpTitle = 0x7f1401bb;
    public static int BillingAlertDescription = 0x7f1401bc;
    public static int BillingAlertDescriptionAppearance = 0x7f1401bd;
    public static int BillingAlertLeftIcon = 0x7f1401be;
    public static int BillingAlertPageActionViewHolder = 0x7f1401bf;
    public static int BillingAlertTitle = 0x7f1401c0;
    public static int BillingAlertTitleAppearance = 0x7f1401c1;
    public static int BillingAutoPaymentTextAppearance = 0x7f1401c2;
    public static int BillingBalanceCentsViewHolderAppearance = 0x7f1401c3;
    public static int BillingBalanceCurrentBalanceTextAppearance = 0x7f1401c4;
    public static int BillingBalanceDividerViewHolder = 0x7f1401c5;
    public static int BillingBalanceDollarsViewHolderAppearance = 0x7f1401c6;
    public static int BillingBalanceDueDateTextAppearance = 0x7f1401c7;
    public static int BillingBalanceViewHolder = 0x7f1401c8;
    public static int BillingBalanceViewHolderAccount = 0x7f1401c9;
    public static int BillingBalanceViewHolderCents = 0x7f1401ca;
    public static int BillingBalanceViewHolderContainer = 0x7f1401cb;
    public static int BillingBalanceViewHolderDollars = 0x7f1401cc;
    public static int BillingBalanceViewHolderDueDate = 0x7f1401cd;
    public static int BillingBalanceViewHolderLabel = 0x7f1401ce;
    /**
     * This style is distinct from BankPaymentIdDescription further up (0x7f140094 against
     * 0x7f1401cf). A shared suffix gives them no common parent through the field names, so
     * changing one does not change the other.
     */
    public static int BillingBankPaymentIdDescription = 0x7f1401cf;
    public static int BillingBankPaymentIdDescriptionAppearance = 0x7f1401d0;
    public static int BillingBankPaymentIdTextAppearance = 0x7f1401d1;
    public static int BillingBankPaymentIdTextAppearanceStyle = 0x7f1401d2;
    public static int BillingBankPaymentIdTextStyle = 0x7f1401d3;
    public static int BillingButtonViewAppearance = 0x7f1401d4;
    /**
     * This field sits after BillingButtonViewAppearance and before its _Primary, _Ptp and
     * _Secondary variants because 'P' (0x50) sorts below '_' (0x5F). Its value 0x7f1401d8 is still
     * larger than theirs, which run from 0x7f1401d5 to 0x7f1401d7. Source order and ID order
     * differ here, and they differ the same way for the ButtonStyle and ButtonViewStyle groups
     * below.
     */
    public static int BillingButtonViewAppearancePTP = 0x7f1401d8;
    public static int BillingButtonViewAppearancePTP_Primary = 0x7f1401d9;
    public static int BillingButtonViewAppearancePTP_Secondary = 0x7f1401da;
    public static int BillingButtonViewAppearance_Primary = 0x7f1401d5;
    /**
     * This field differs from BillingButtonViewAppearancePTP only by the underscore and letter
     * case, and the two hold different IDs, 0x7f1401d6 and 0x7f1401d8. Java field names are
     * case-sensitive, so choosing the wrong one still compiles but applies the other style.
     */
    public static int BillingButtonViewAppearance_Ptp = 0x7f1401d6;
    public static int BillingButtonViewAppearance_Secondary = 0x7f1401d7;
    public static int BillingButtonViewButtonStyle = 0x7f1401db;
    public static int BillingButtonViewButtonStylePTP = 0x7f1401e0;
    public static int BillingButtonViewButtonStylePTP_Primary = 0x7f1401e1;
    /**
     * Two underscores give a three-part name. If both separators are dots in the resource name,
     * the implicit parent chain runs through BillingButtonViewStylePTP_Primary to
     * BillingButtonViewStylePTP. A change high in that chain can then reach this style.
     */
    public static int BillingButtonViewButtonStylePTP_Primary_AddOn = 0x7f1401e2;
    public static int BillingButtonViewButtonStylePTP_Secondary = 0x7f1401e3;
    public static int BillingButtonViewButtonStyle_AutomaticPayment = 0x7f1401dc;
    public static int BillingButtonViewButtonStyle_Primary = 0x7f1401dd;
    public static int BillingButtonViewButtonStyle_Ptp = 0x7f1401de;
    public static int BillingButtonViewButtonStyle_Secondary = 0x7f1401df;
    public static int BillingButtonViewStyle = 0x7f1401e4;
    public static int BillingButtonViewStylePTP = 0x7f1401e9;
    public static int BillingButtonViewStylePTP_Primary = 0x7f1401ea;
    public static int BillingButtonViewStylePTP_Primary_AddOn = 0x7f1401eb;
    public static int BillingButtonViewStylePTP_Secondary = 0x7f1401ec;
    /**
     * Traced by value, the _AutomaticPayment, _Primary, _Ptp and _Secondary variants take
     * 0x7f1401e5 to 0x7f1401e8, right after the base 0x7f1401e4. The PTP family follows from
     * 0x7f1401e9, although in the source it appears above these lines.
     */
    public static int BillingButtonViewStyle_AutomaticPayment = 0x7f1401e5;
    public static int BillingButtonViewStyle_Primary = 0x7f1401e6;
    public static int BillingButtonViewStyle_Ptp = 0x7f1401e7;
    public static int BillingButtonViewStyle_Secondary = 0x7f1401e8;
    public static int BillingCurrentBalanceNoBillIPP = 0x7f1401ed;
    public static int BillingCurrentBalanceNoBillIPPDescription = 0x7f1401ee;
    public static int BillingCurrentBalanceNoBillIPPDescriptionAppearance = 0x7f1401ef;
    public static int BillingCurrentBalanceNoBillIPPTitle = 0x7f1401f0;
    public static int BillingCurrentBalanceNoBillIPPTitleAppearance = 0x7f1401f1;
    public static int BillingDiscountBanner = 0x7f1401f2;
    public static int BillingDiscountBannerContainerStyle = 0x7f1401f3;
    public static int BillingDiscountBannerTitle = 0x7f1401f4;
    public static int BillingDiscountBannerTitleAppearance = 0x7f1401f5;
    public static int BillingDividerViewHolder = 0x7f1401f6;
    public static int BillingFragmentStyle = 0x7f1401f7;
    public static int BillingHeaderTextAppearance = 0x7f1401f8;
    public static int BillingHeaderTextStyle = 0x7f1401f9;
    public static int BillingHistoryCalendarDataTextAppearance = 0x7f1401fa;
    public static int BillingHistoryCalendarLeftDataText = 0x7f1401fb;
    public static int BillingHistoryCalendarLeftDataTextAppearance = 0x7f1401fc;
    public static int BillingHistoryCalendarRightDataText = 0x7f1401fd;
    public static int BillingHistoryDataDividerViewHolder = 0x7f1401fe;
    public static int BillingHistoryDataTextAppearance = 0x7f1401ff;
    public static int BillingHistoryDateSortByViewStyle = 0x7f140200;
    public static int BillingHistoryFragmentStyle = 0x7f140201;
    public static int BillingHistoryLeftDataText = 0x7f140202;
    public static int BillingHistoryLeftDataTextAppearance = 0x7f140203;
    public static int BillingHistoryRightDataText = 0x7f140204;
    public static int BillingHistoryRowTileTextAppearance = 0x7f140205;
    public static int BillingHistoryRowTitleText = 0x7f140206;
    public static int BillingHistoryRowViewStyle = 0x7f140207;
    public static int BillingHistoryRowViewStyle_Data = 0x7f140208;
    public static int BillingHistoryRowViewStyle_Title = 0x7f140209;
    public static int BillingHistoryTitleDividerViewHolder = 0x7f14020a;
    public static int BillingHistoryViewHolderNextChevron = 0x7f14020b;
    public static int BillingIPPBannerContainerStyle = 0x7f14020c;
    public static int BillingIPPBannerLeftIcon = 0x7f14020d;
    public static int BillingIPPBannerTitle = 0x7f14020e;
    public static int BillingIPPBannerTitleAppearance = 0x7f14020f;
    public static int BillingIPPBannerViewDescriptionAppearance = 0x7f140210;
    public static int BillingIPPBannerViewDescriptionStyle = 0x7f140211;
    public static int BillingIPPBannerViewRightIconStyle = 0x7f140212;
    public static int BillingIPPOptInBanner = 0x7f140213;
    public static int BillingIPPOptInBannerContainerStyle = 0x7f140214;
    public static int BillingIPPOptOutBanner = 0x7f140215;
    public static int BillingIPPOptOutBannerContainerStyle = 0x7f140216;
    public static int BillingIPPTitle = 0x7f140217;
    public static int BillingIPPTitleAppearance = 0x7f140218;
    public static int BillingInputAppearanceStyle = 0x7f140219;
    public static int BillingInputAppearanceStyle_Chequing = 0x7f14021a;
    public static int BillingInputAppearanceStyle_Chequing_BankAccountNumber = 0x7f14021b;
    public static int BillingInputAppearanceStyle_Chequing_BankCode = 0x7f14021c;
    public static int BillingInputAppearanceStyle_Chequing_Transit = 0x7f14021d;
    public static int BillingInputAppearanceStyle_PtpAmount = 0x7f14021e;
    /**
     * The lowercase suffix is part of the name and must be written exactly as shown. A reference
     * spelled with a capital C names a field that does not exist and will not compile.
     */
    public static int BillingInputAppearanceStyle_cvv = 0x7f14021f;
    public static int BillingInputViewStyle = 0x7f140220;
    public static int BillingInputViewStyle_ExpiryDate = 0x7f140221;
    public static int BillingInputViewStyle_PtpAmount = 0x7f140222;
    public static int BillingInputViewStyle_cvv = 0x7f140223;
    public static int BillingInternetTextAppearanceStyle = 0x7f140224;
    public static int BillingInternetTextStyle = 0x7f140225;
    public static int BillingServicesHeaderTextAppearance = 0x7f140226;
    public static int BillingServicesHeaderTextAppearanceStyle = 0x7f140227;
    public static int BillingServicesHeaderTextStyle = 0x7f140228;
    public static int BillingSmallDividerViewHolder = 0x7f140229;
    public static int BillingSortByDialogStyle = 0x7f14022a;
    public static int BillingSubscrPageActionContainerStyle = 0x7f14022b;
    /**
     * Each _Suspended field is its own ID, 0x7f14022c here and 0x7f140233 for the view holder
     * below. Code that switches a view between the normal and suspended look must swap both IDs,
     * not just one.
     */
    public static int BillingSubscrPageActionContainerStyle_Suspended = 0x7f14022c;
    public static int BillingSubscrPageActionDescriptionAppearance = 0x7f14022d;
    public static int BillingSubscrPageActionDescriptionStyle = 0x7f14022e;
    public static int BillingSubscrPageActionIconStyle = 0x7f14022f;
    public static int BillingSubscrPageActionTitleAppearance = 0x7f140230;
    public static int BillingSubscrPageActionTitleStyle = 0x7f140231;
    public static int BillingSubscrPageActionViewHolder = 0x7f140232;
    public static int BillingSubscrPageActionViewHolder_Suspended = 0x7f140233;
    public static int BillingViewIPPBanner = 0x7f140234;
    public static int BillingWebviewViewHolderStyle = 0x7f140235;
    public static int BlockedImageViewHolderIcon = 0x7f140236;
    public static int BoxViewDescriptionAppearence = 0x7f140238;
    public static int BoxViewHolder = 0x7f140239;
    /**
     * This field sits in the source between BoxViewHolder and its underscore variants because 'C'
     * sorts before '_'. Its ID 0x7f14023d still comes after theirs, which run from 0x7f14023a to
     * 0x7f14023c.
     */
    public static int BoxViewHolderContainer = 0x7f14023d;
    public static int BoxViewHolder_PaymentDate = 0x7f14023a;
    public static int BoxViewHolder_Status = 0x7f14023b;
    public static int BoxViewHolder_Title = 0x7f14023c;
    public static int BoxViewTextAppearance = 0x7f14023e;
    /**
     * This style and BoxViewTextAppearance above have parallel _PaymentDate, _Status and _Title
     * variants but separate IDs, 0x7f140243 to 0x7f140245 here against 0x7f14023f to 0x7f140241.
     * The two sets are not interchangeable.
     */
    public static int BoxViewTextAppearanceStyle = 0x7f140242;
    public static int BoxViewTextAppearanceStyle_PaymentDate = 0x7f140243;
    public static int BoxViewTextAppearanceStyle_Status = 0x7f140244;
    public static int BoxViewTextAppearanceStyle_Title = 0x7f140245;
    public static int BoxViewTextAppearance_PaymentDate = 0x7f14023f;
    public static int BoxViewTextAppearance_Status = 0x7f140240;
    public static int BoxViewTextAppearance_Title = 0x7f140241;
    public static int BpoConfirmationOfferViewStyle = 0x7f140246;
    public static int BpoConfirmationSubTitleTextAppearance = 0x7f140247;
    public static int BpoConfirmationTitle = 0x7f140248;
    /**
     * Here too the IDs run against the listing. BpoConfirmationTitle_SubTitle, listed after this
     * field, has the lower value 0x7f140249, while this field has 0x7f14024a.
     */
    public static int BpoConfirmationTitleTextAppearance = 0x7f14024a;
    public static int BpoConfirmationTitle_SubTitle = 0x7f140249;
    public static int BpoConfirmationTopViewStyle = 0x7f14024b;
    public static int BpoOfferActivateAppearance = 0x7f14024c;
    /**
     * This is the last field. Its entry index is 0x024d, or 589, yet the table has 294 fields
     * because of the jumps above. An entry index therefore cannot serve as a count of styles or as
     * a position in an array built from these fields.
     */
    public static int BpoOfferBodyTextAppearance = 0x7f14024d;
}
