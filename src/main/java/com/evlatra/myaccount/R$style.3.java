/*
 * Declares one final class of public static int fields, each binding a style name to a fixed
 * 32-bit value, with no methods and no logic. Other code reads these fields by name and passes the
 * int on wherever a style value is expected. Because the fields are not final, they are not
 * constant expressions in Java: they cannot appear as switch case labels, and each read fetches
 * the field's current value at run time rather than a number copied into the calling class. The
 * fields share no computed state, so they can be read in any order.
 */
package com.evlatra.myaccount;

/**
 * The class is final, so it cannot be subclassed. Every member is static, so callers read the
 * fields through the class name and never need an instance. With no constructor declared, Java
 * supplies a default one. Fields appear in case-sensitive ASCII order of their names, which is not
 * always the numeric order of their values, so nothing should rely on source position to find
 * neighbouring values.
 */
public final class R$style {

    /**
     * The three sizes take consecutive values: XXLarge is 0x7f140943, XXSmall 0x7f140944 and
     * XXXLarge 0x7f140945. Comparing names character by character gives the same order ("XXL"
     * before "XXS" before "XXX"), so here source order and numeric order agree.
     */
    public static int SpaceViewStyle_XXLarge=0x7f140943;

    public static int SpaceViewStyle_XXSmall=0x7f140944;

    public static int SpaceViewStyle_XXXLarge=0x7f140945;

    public static int SplashScreenTheme=0x7f140946;

    /**
     * In numeric order a base name is followed directly by its underscore variants.
     * SplitDividerViewHolder is 0x7f140947, _ComparePlansDivider is 0x7f140948 and _Top is
     * 0x7f140949. Each variant is a separate value, so a check against the base field does not
     * match a variant.
     */
    public static int SplitDividerViewHolder=0x7f140947;

    public static int SplitDividerViewHolder_ComparePlansDivider=0x7f140948;

    public static int SplitDividerViewHolder_Top=0x7f140949;

    public static int SubHeaderTextViewHolderStyle=0x7f14094a;

    /**
     * From SupportAccountArticleViewStyle at 0x7f14094b to SupportViewTitleStyle at 0x7f140986,
     * each value is one more than the one before it. The rest of the class does not keep that
     * step, so callers should not compute one field's value by adding an offset to another.
     */
    public static int SupportAccountArticleViewStyle=0x7f14094b;

    public static int SupportArticleFragmentStyle=0x7f14094c;

    public static int SupportArticleTextStyle=0x7f14094d;

    public static int SupportArticleTextView=0x7f14094e;

    public static int SupportArticleViewHolderTextAppearance=0x7f14094f;

    public static int SupportArticleViewStyle=0x7f140950;

    public static int SupportBillingArticleViewStyle=0x7f140951;

    public static int SupportChatFragmentStyle=0x7f140952;

    public static int SupportChatIconStyle=0x7f140953;

    public static int SupportDividerViewStyle=0x7f140954;

    public static int SupportFragmentStyle=0x7f140955;

    public static int SupportGridTextStyle=0x7f140956;

    public static int SupportGridTextView=0x7f140957;

    public static int SupportGridViewHolder=0x7f140958;

    public static int SupportGridViewHolderTextAppearance=0x7f140959;

    public static int SupportGridViewStyle=0x7f14095a;

    public static int SupportHeaderDescription=0x7f14095b;

    public static int SupportHeaderStyle=0x7f14095c;

    public static int SupportHomeMonitoringArticleViewStyle=0x7f14095d;

    public static int SupportHomePhoneArticleViewStyle=0x7f14095e;

    public static int SupportImageViewStyle=0x7f14095f;

    public static int SupportInternetArticleViewStyle=0x7f140960;

    public static int SupportMobileArticleViewStyle=0x7f140961;

    /**
     * Names that differ only in their last word still hold different values. ...TextStyle is
     * 0x7f140962 and ...TextView is 0x7f140963. Code that compares a stored int against these
     * fields must use the exact field it means.
     */
    public static int SupportSearchApiErrorDescriptionTextStyle=0x7f140962;

    public static int SupportSearchApiErrorDescriptionTextView=0x7f140963;

    public static int SupportSearchApiErrorReturnButton=0x7f140964;

    public static int SupportSearchApiErrorReturnButtonStyle=0x7f140965;

    public static int SupportSearchApiErrorTitleTextStyle=0x7f140966;

    public static int SupportSearchApiErrorTitleTextView=0x7f140967;

    public static int SupportSearchApiErrorViewHolderDescriptionTextAppearance=0x7f140968;

    public static int SupportSearchApiErrorViewHolderReturnButtonAppearance=0x7f140969;

    public static int SupportSearchApiErrorViewHolderTitleTextAppearance=0x7f14096a;

    public static int SupportSearchApiErrorViewStyle=0x7f14096b;

    public static int SupportSearchApiNoResultFoundQueryTextAppearance=0x7f14096c;

    public static int SupportSearchApiNoResultFoundQueryTextStyle=0x7f14096d;

    public static int SupportSearchApiNoResultFoundTextAppearance=0x7f14096e;

    public static int SupportSearchApiNoResultFoundTextStyle=0x7f14096f;

    public static int SupportSearchDescriptionTextView=0x7f140970;

    public static int SupportSearchFragmentStyle=0x7f140971;

    public static int SupportSearchNoResultViewStyle=0x7f140972;

    public static int SupportSearchTextView=0x7f140973;

    public static int SupportSearchTitleTextStyle=0x7f140974;

    public static int SupportSearchViewHolderNoResultQueryTextAppearance=0x7f140975;

    public static int SupportSearchViewHolderNoResultTitleTextAppearance=0x7f140976;

    public static int SupportSearchViewHolderTitleTextAppearance=0x7f140977;

    public static int SupportSearchViewStyle=0x7f140978;

    public static int SupportTextViewStyle=0x7f140979;

    public static int SupportTopStyle=0x7f14097a;

    public static int SupportTvArticleViewStyle=0x7f14097b;

    public static int SupportViewButtonStyle=0x7f14097c;

    public static int SupportViewContainerStyle=0x7f14097d;

    public static int SupportViewDescriptionStyle=0x7f14097e;

    public static int SupportViewHolderButton=0x7f14097f;

    public static int SupportViewHolderButtonAppearance=0x7f140980;

    public static int SupportViewHolderContainer=0x7f140981;

    public static int SupportViewHolderDescription=0x7f140982;

    public static int SupportViewHolderDescriptionAppearance=0x7f140983;

    public static int SupportViewHolderTitle=0x7f140984;

    public static int SupportViewHolderTitleAppearance=0x7f140985;

    public static int SupportViewTitleStyle=0x7f140986;

    /**
     * The step of one breaks here. SupportViewTitleStyle is 0x7f140986 and this field is
     * 0x7f140989, a jump of 3. This is why values must always be read from the fields and never
     * derived from a neighbour.
     */
    public static int SurveyFlowCheckBoxViewStyle=0x7f140989;

    public static int SurveyFlowFragmentStyle=0x7f14098a;

    public static int SurveyFlowHintTextAppearance=0x7f14098b;

    public static int SurveyFlowPlatformTextInputLayoutAppearance=0x7f14098c;

    public static int SurveyFlowSubtitleTextAppearance=0x7f14098d;

    public static int SurveyFlowSubtitleTextAppearanceStyle=0x7f14098e;

    public static int SurveyFlowSubtitleTextViewStyle=0x7f14098f;

    public static int SurveyFlowTextAppearanceStyle=0x7f140990;

    public static int SurveyFlowTextInputLayoutAppearance=0x7f140991;

    public static int SurveyFlowTextInputViewStyle=0x7f140992;

    public static int SurveyFlowTextViewStyle=0x7f140993;

    public static int SurveyFlowTitleTextAppearance=0x7f140994;

    public static int SurveyFlowTitleTextAppearanceStyle=0x7f140995;

    public static int SurveyFlowTitleTextViewStyle=0x7f140996;

    public static int SurveyTextInputViewHolderInput=0x7f140997;

    public static int SurveyTextInputViewHolderInputTextAppearance=0x7f140998;

    public static int SuspendedServiceContinueButtonAppearance=0x7f140999;

    public static int SuspendedServiceContinueButtonStyle=0x7f14099a;

    /**
     * _Primary (0x7f14099b) and _Secondary (0x7f14099c) directly follow their base
     * SuspendedServiceContinueButtonStyle (0x7f14099a). The Appearance and ViewStyle groups below
     * follow the same base, Primary, Secondary pattern with their own values.
     */
    public static int SuspendedServiceContinueButtonStyle_Primary=0x7f14099b;

    public static int SuspendedServiceContinueButtonStyle_Secondary=0x7f14099c;

    public static int SuspendedServiceContinueIconStyle=0x7f14099d;

    public static int SuspendedServiceContinueViewAppearance=0x7f14099e;

    public static int SuspendedServiceContinueViewAppearance_Primary=0x7f14099f;

    public static int SuspendedServiceContinueViewAppearance_Secondary=0x7f1409a0;

    public static int SuspendedServiceContinueViewStyle=0x7f1409a1;

    public static int SuspendedServiceContinueViewStyle_Primary=0x7f1409a2;

    public static int SuspendedServiceContinueViewStyle_Secondary=0x7f1409a3;

    /**
     * Not every family has the same set of variants. SwitchViewStyle and SwitchViewSwitchStyle
     * have _ProfileSettings, _QRTerms and _Terms, but SwitchViewTitleAppearance has only
     * _ProfileSettings. Code that picks a field by adding a suffix to a base name cannot assume
     * every suffix exists.
     */
    public static int SwitchViewStyle=0x7f1409a4;

    public static int SwitchViewStyle_ProfileSettings=0x7f1409a5;

    public static int SwitchViewStyle_QRTerms=0x7f1409a6;

    public static int SwitchViewStyle_Terms=0x7f1409a7;

    public static int SwitchViewSwitchStyle=0x7f1409a8;

    public static int SwitchViewSwitchStyle_ProfileSettings=0x7f1409a9;

    public static int SwitchViewSwitchStyle_QRTerms=0x7f1409aa;

    public static int SwitchViewSwitchStyle_Terms=0x7f1409ab;

    public static int SwitchViewTitleAppearance=0x7f1409ac;

    public static int SwitchViewTitleAppearance_ProfileSettings=0x7f1409ad;

    public static int SwitchViewTitleStyle=0x7f1409ae;

    public static int SwitchViewTitleStyle_ProfileSettings=0x7f1409af;

    public static int SwitchViewTitleStyle_QRTerms=0x7f1409b0;

    public static int SwitchViewTitleStyle_Terms=0x7f1409b1;

    public static int TalkAndTextDataColumnBackgroundViewHolder=0x7f1409b2;

    public static int TalkAndTextDataText=0x7f1409b3;

    public static int TalkAndTextDataTextAppearance=0x7f1409b4;

    public static int TalkAndTextDetailsDividerViewHolder=0x7f1409b5;

    public static int TalkAndTextMainTitleViewStyle=0x7f1409b6;

    public static int TalkAndTextRightColumnAppearance=0x7f1409b7;

    public static int TalkAndTextRightColumnImageViewHolder=0x7f1409b8;

    public static int TalkAndTextRightIconText=0x7f1409b9;

    public static int TalkAndTextRightIconTextAppearance=0x7f1409ba;

    public static int TalkAndTextRightOverageText=0x7f1409bb;

    public static int TalkAndTextRightOverageTextAppearance=0x7f1409bc;

    public static int TalkAndTextTableRowViewHolder=0x7f1409bd;

    /**
     * _Data (0x7f1409be) and _Title (0x7f1409bf) follow the base TalkAndTextTableRowViewHolder
     * (0x7f1409bd) in numeric order. They are also listed right after it, because no other name
     * sorts between them.
     */
    public static int TalkAndTextTableRowViewHolder_Data=0x7f1409be;

    public static int TalkAndTextTableRowViewHolder_Title=0x7f1409bf;

    public static int TalkAndTextTitleColumnBackgroundViewHolder=0x7f1409c0;

    public static int TalkAndTextTitleText=0x7f1409c1;

    public static int TalkAndTextTitleTextAppearance=0x7f1409c2;

    public static int TalkAndTextViewHolder=0x7f1409c3;

    public static int TaxNotIncludedTextStyle=0x7f1409c4;

    public static int TelephoneInfoHeader=0x7f1409c5;

    public static int TelephoneInfoHeaderContainerStyle=0x7f1409c6;

    public static int TelephoneInfoHeaderLeftIconStyle=0x7f1409c7;

    public static int TelephoneInfoHeaderTitle=0x7f1409c8;

    public static int TelephoneInfoHeaderTitleAppearance=0x7f1409c9;

    public static int TelephoneNumberChangeContinueButtonAppearance=0x7f1409ca;

    public static int TelephoneNumberChangeContinueButtonStyle=0x7f1409cb;

    public static int TelephoneNumberChangeContinueButtonViewHolder=0x7f1409cc;

    public static int TelephoneNumberChangeFragmentStyle=0x7f1409cd;

    public static int TelephoneNumberChangeInfoFragmentStyle=0x7f1409ce;

    public static int TelephoneNumberChangeInfoTextAppearance=0x7f1409cf;

    /**
     * Here source order and numeric order differ.
     * TelephoneNumberChangeInfoTextAppearance_Description is listed four lines below this field
     * but has the smaller value, 0x7f1409d0. In the names, 'S' (0x53) sorts before '_' (0x5F), so
     * "AppearanceStyle" comes first in the source. Numbering instead puts each underscore variant
     * straight after its base: Appearance 0x7f1409cf, Appearance_Description 0x7f1409d0,
     * AppearanceStyle 0x7f1409d1, AppearanceStyle_Description 0x7f1409d2.
     */
    public static int TelephoneNumberChangeInfoTextAppearanceStyle=0x7f1409d1;

    public static int TelephoneNumberChangeInfoTextAppearanceStyle_Description=0x7f1409d2;

    /**
     * This variant's value, 0x7f1409d0, lies between its base (0x7f1409cf) and
     * TelephoneNumberChangeInfoTextAppearanceStyle (0x7f1409d1), even though it is listed after
     * both.
     */
    public static int TelephoneNumberChangeInfoTextAppearance_Description=0x7f1409d0;

    public static int TelephoneNumberChangeInfoTextViewStyle=0x7f1409d3;

    public static int TelephoneNumberChangeInfoTextViewStyle_Description=0x7f1409d4;

    public static int TelephoneNumberChangeSearchContainer=0x7f1409d5;

    public static int TelephoneNumberChangeSearchDescription=0x7f1409d6;

    public static int TelephoneNumberChangeSearchDescriptionAppearance=0x7f1409d7;

    public static int TelephoneNumberChangeSearchRightIcon=0x7f1409d8;

    public static int TelephoneNumberChangeSearchTitle=0x7f1409d9;

    public static int TelephoneNumberChangeSearchTitleAppearance=0x7f1409da;

    public static int TelephoneNumberChangeSearchViewHolder=0x7f1409db;

    public static int TelephoneNumberChangeTextAppearance=0x7f1409dc;

    public static int TelephoneNumberChangeTextAppearanceStyle=0x7f1409dd;

    public static int TelephoneNumberChangeTextStyle=0x7f1409de;

    public static int TelephoneNumberDisplayTextStyle=0x7f1409df;

    public static int TelephoneNumberHorizontalDividerStyle=0x7f1409e0;

    public static int TelephoneNumberIconStyle=0x7f1409e1;

    public static int TelephoneNumberInfoTextAppearance=0x7f1409e2;

    public static int TelephoneNumberInfoTextStyle=0x7f1409e3;

    public static int TelephoneNumberTextAppearance=0x7f1409e4;

    public static int TelephoneNumberVerticalDividerViewHolder=0x7f1409e5;

    public static int TelephoneNumberViewHolder=0x7f1409e6;

    public static int TempSuspensionTextStyle=0x7f1409e7;

    public static int TempSuspensionViewHolderTextAppearance=0x7f1409e8;

    public static int TempSuspensionViewStyle=0x7f1409e9;

    public static int TemporarySuspensionContainer=0x7f1409ea;

    public static int TemporarySuspensionInfoIcon=0x7f1409eb;

    public static int TemporarySuspensionRightIcon=0x7f1409ec;

    public static int TemporarySuspensionTitle=0x7f1409ed;

    public static int TemporarySuspensionTitleAppearance=0x7f1409ee;

    public static int TemporarySuspensionTransactionResultFragmentStyle=0x7f1409ef;

    public static int TemporarySuspensionViewHolder=0x7f1409f0;

    public static int TemporarySuspensionWarning=0x7f1409f1;

    public static int TermsAndConditionsTextViewStyle=0x7f1409f2;

    /**
     * TermsAndConditionsTextViewStyle is 0x7f1409f2 and this field is 0x7f1409f8, a jump of 6. So
     * even alphabetically adjacent names need not hold close values.
     */
    public static int TextAndTextMainTitleTextAppearance=0x7f1409f8;

    public static int TextAndTextMainTitleTextStyle=0x7f1409f9;

    /**
     * The value jumps from 0x7f1409f9 to 0x7f140a77, a difference of 0x7e (126). Any table or
     * array indexed by these values therefore needs to map them explicitly rather than subtract a
     * base.
     */
    public static int TextInputViewInputErrorStyle=0x7f140a77;

    public static int TextInputViewInputLayoutHintAppearance=0x7f140a78;

    public static int TextInputViewInputLayoutHintAppearance_Error=0x7f140a79;

    public static int TextInputViewInputLayoutStyle=0x7f140a7a;

    public static int TextInputViewInputLayoutStyle_Chequing=0x7f140a7b;

    public static int TextInputViewInputLayoutStyle_Email=0x7f140a7c;

    public static int TextInputViewInputLayoutStyle_Numeric=0x7f140a7d;

    public static int TextInputViewInputLayoutStyle_Password=0x7f140a7e;

    public static int TextInputViewInputLayoutStyle_VMPassword=0x7f140a7f;

    public static int TextInputViewInputStyle=0x7f140a80;

    public static int TextInputViewInputStyle_AccountNumber=0x7f140a81;

    public static int TextInputViewInputStyle_Email=0x7f140a82;

    public static int TextInputViewInputStyle_Numeric=0x7f140a83;

    public static int TextInputViewInputStyle_Password=0x7f140a84;

    public static int TextInputViewInputStyle_Postcode=0x7f140a85;

    public static int TextInputViewInputStyle_VMPassword=0x7f140a86;

    public static int TextInputViewInputTextAppearance=0x7f140a87;

    public static int TextInputViewStyle=0x7f140a88;

    public static int TextInputViewStyle_AccountNumber=0x7f140a89;

    public static int TextInputViewStyle_DateOfBirth=0x7f140a8a;

    public static int TextInputViewStyle_Email=0x7f140a8b;

    public static int TextInputViewStyle_Numeric=0x7f140a8c;

    /**
     * Variants can nest several levels deep. _Numeric is 0x7f140a8c, _Numeric_Chequing is
     * 0x7f140a8d, and its _BankAccountNumber, _BankCode and _Transit children are 0x7f140a8e
     * through 0x7f140a90. Each level is a separate value, and nothing in this class links a child
     * to its parent.
     */
    public static int TextInputViewStyle_Numeric_Chequing=0x7f140a8d;

    public static int TextInputViewStyle_Numeric_Chequing_BankAccountNumber=0x7f140a8e;

    public static int TextInputViewStyle_Numeric_Chequing_BankCode=0x7f140a8f;

    public static int TextInputViewStyle_Numeric_Chequing_Transit=0x7f140a90;

    public static int TextInputViewStyle_Password=0x7f140a91;

    public static int TextInputViewStyle_Postcode=0x7f140a92;

    public static int TextInputViewStyle_VMPassword=0x7f140a93;

    /**
     * TextViewHolder is 0x7f140a94, but its underscore variants (0x7f140a95 upward) appear only at
     * the end of the class. The two TextViewHolderText families sort first because 'T' (0x54) is
     * below '_' (0x5F).
     */
    public static int TextViewHolder=0x7f140a94;

    /**
     * TextViewHolderText is 0x7f140ab6, and its own variants start at 0x7f140ab7 further down.
     * TextViewHolderTextAppearance, listed next, is 0x7f140adf, so two adjacent lines differ by
     * 0x29 here.
     */
    public static int TextViewHolderText=0x7f140ab6;

    public static int TextViewHolderTextAppearance=0x7f140adf;

    public static int TextViewHolderTextAppearance_AccessoriesSubTitle=0x7f140ae0;

    public static int TextViewHolderTextAppearance_AccessoriesSubTitle_ErrorMessage=0x7f140ae1;

    public static int TextViewHolderTextAppearance_BottomSheetTitle=0x7f140ae2;

    public static int TextViewHolderTextAppearance_ComparePlansTextStyle=0x7f140ae3;

    public static int TextViewHolderTextAppearance_DescriptionTextAppearance=0x7f140ae4;

    public static int TextViewHolderTextAppearance_FiveGHIButtonTextAppearance=0x7f140ae5;

    public static int TextViewHolderTextAppearance_FiveGHIDescriptionTextAppearance=0x7f140ae6;

    public static int TextViewHolderTextAppearance_FiveGHITitleTextAppearance=0x7f140ae7;

    public static int TextViewHolderTextAppearance_NeedHelpLinkTextAppearance=0x7f140ae8;

    public static int TextViewHolderTextAppearance_OrderSummaryWebLinkText=0x7f140ae9;

    public static int TextViewHolderTextAppearance_PtpAmount=0x7f140aea;

    public static int TextViewHolderTextAppearance_Title=0x7f140aeb;

    public static int TextViewHolderTextAppearance_TitleTextAppearance=0x7f140aec;

    public static int TextViewHolderTextAppearance_Xsmall=0x7f140aed;

    /**
     * The sort is case-sensitive. Names with lowercase suffixes, such as _strikedOutAmount and
     * _webLinkText, come after uppercase ones such as _Xsmall, because every lowercase ASCII
     * letter is above every uppercase one. Their values (0x7f140aee, 0x7f140aef) follow the same
     * case-sensitive order.
     */
    public static int TextViewHolderTextAppearance_strikedOutAmount=0x7f140aee;

    public static int TextViewHolderTextAppearance_webLinkText=0x7f140aef;

    public static int TextViewHolderText_AccessoriesSubTitle=0x7f140ab7;

    public static int TextViewHolderText_AddOnAppearance=0x7f140ab8;

    public static int TextViewHolderText_AddOnTitleAppearance=0x7f140ab9;

    public static int TextViewHolderText_AddonSubTitle=0x7f140aba;

    public static int TextViewHolderText_Center=0x7f140abb;

    public static int TextViewHolderText_ComparePlansTextStyle=0x7f140abc;

    public static int TextViewHolderText_ConfirmationMessageAppearance=0x7f140abd;

    public static int TextViewHolderText_ConfirmationTitleAppearance=0x7f140abe;

    public static int TextViewHolderText_DataLineItem=0x7f140abf;

    public static int TextViewHolderText_DataLineItem_Cancel=0x7f140ac0;

    public static int TextViewHolderText_DataLineItem_Expiry=0x7f140ac1;

    /**
     * _Cancel, _Expiry and _Right are children of _DataLineItem (0x7f140abf) and take 0x7f140ac0
     * to 0x7f140ac2. A lookup on the parent field does not cover them.
     */
    public static int TextViewHolderText_DataLineItem_Right=0x7f140ac2;

    public static int TextViewHolderText_DescriptionTextAppearance=0x7f140ac3;

    public static int TextViewHolderText_DeviceNameAppearance=0x7f140ac4;

    public static int TextViewHolderText_ErrorApperrance=0x7f140ac5;

    public static int TextViewHolderText_ErrorMessageApperance=0x7f140ac6;

    public static int TextViewHolderText_FeatureTitle=0x7f140ac7;

    public static int TextViewHolderText_FeeDetailTitleText=0x7f140ac8;

    public static int TextViewHolderText_Finance=0x7f140ac9;

    public static int TextViewHolderText_FiveGHIButtonTextAppearance=0x7f140aca;

    public static int TextViewHolderText_FiveGHIDescriptionTextAppearance=0x7f140acb;

    public static int TextViewHolderText_FiveGHITitleTextAppearance=0x7f140acc;

    public static int TextViewHolderText_Internet=0x7f140acd;

    public static int TextViewHolderText_NameCtnTextText=0x7f140ace;

    public static int TextViewHolderText_NeedHelpLinkTextAppearance=0x7f140acf;

    public static int TextViewHolderText_OrderPlanNameText=0x7f140ad0;

    public static int TextViewHolderText_OrderSummaryLinkOutWebTextAppearance=0x7f140ad1;

    public static int TextViewHolderText_OrderSummarySpeedsText=0x7f140ad2;

    public static int TextViewHolderText_OrderSummaryText=0x7f140ad3;

    public static int TextViewHolderText_PhoneDetails=0x7f140ad4;

    public static int TextViewHolderText_PlanTitleApperrance=0x7f140ad5;

    public static int TextViewHolderText_RecoveryResendLinkAppearance=0x7f140ad6;

    /**
     * The _Disabled variant (0x7f140ad7) is a different value from its base (0x7f140ad6).
     * Switching between the two means choosing a different field, not changing one.
     */
    public static int TextViewHolderText_RecoveryResendLinkAppearance_Disabled=0x7f140ad7;

    public static int TextViewHolderText_RequestAReviewTextViewText=0x7f140ad8;

    /**
     * Two names here differ only in the case of their first letter after the underscore:
     * _StrikedOutAmountAppearance is 0x7f140ad9 and _strikedOutAmountAppearance is 0x7f140ade.
     * Java field names are case-sensitive, so these are distinct fields with distinct values.
     */
    public static int TextViewHolderText_StrikedOutAmountAppearance=0x7f140ad9;

    public static int TextViewHolderText_Title=0x7f140ada;

    public static int TextViewHolderText_TitleTextAppearance=0x7f140adb;

    public static int TextViewHolderText_WeblinkAppearance=0x7f140adc;

    public static int TextViewHolderText_Xsmall=0x7f140add;

    public static int TextViewHolderText_strikedOutAmountAppearance=0x7f140ade;

    /**
     * 0x7f140a95 is one above TextViewHolder (0x7f140a94). The name is listed near the end of the
     * class only because '_' sorts after every uppercase letter.
     */
    public static int TextViewHolder_AccessoriesSubTitle=0x7f140a95;

    public static int TextViewHolder_AccessoriesTitle=0x7f140a96;

    /**
     * Source and numeric order differ again. AccessoriesTitleAppearance (0x7f140a99) is listed
     * before AccessoriesTitle_Error (0x7f140a97) and _ErrorMessage (0x7f140a98), because 'A' sorts
     * before '_'. In numeric order the AccessoriesTitle variants come first.
     */
    public static int TextViewHolder_AccessoriesTitleAppearance=0x7f140a99;

    public static int TextViewHolder_AccessoriesTitleAppearance_Error=0x7f140a9a;

    public static int TextViewHolder_AccessoriesTitle_Error=0x7f140a97;

    public static int TextViewHolder_AccessoriesTitle_ErrorMessage=0x7f140a98;

    public static int TextViewHolder_AddOnStyle=0x7f140a9b;

    public static int TextViewHolder_AddOnTitle=0x7f140a9c;

    public static int TextViewHolder_AddonSubTitle=0x7f140a9d;

    /**
     * _disclaimer (0x7f140a9e) follows its base _AddonSubTitle (0x7f140a9d) in both orders, since
     * no other name sorts between them.
     */
    public static int TextViewHolder_AddonSubTitle_disclaimer=0x7f140a9e;

    public static int TextViewHolder_BpoExploreMoreNoBorderTextStyle=0x7f140a9f;

    public static int TextViewHolder_BpoSubmitErrorSubtitleViewHolder=0x7f140aa0;

    public static int TextViewHolder_ComparePlansTitle=0x7f140aa1;

    public static int TextViewHolder_ConfirmationMessage=0x7f140aa2;

    public static int TextViewHolder_ConfirmationTitle=0x7f140aa3;

    public static int TextViewHolder_DeviceName=0x7f140aa4;

    public static int TextViewHolder_ErrorStyle=0x7f140aa5;

    /**
     * The last field, 0x7f140aa6, follows TextViewHolder_ErrorStyle (0x7f140aa5). It is not the
     * class's largest value: TextViewHolderTextAppearance_webLinkText at 0x7f140aef is, so code
     * must not treat the final field as an upper bound.
     */
    public static int TextViewHolder_ErrorStyle_Message=0x7f140aa6;
}
