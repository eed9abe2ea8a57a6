/*
 * Maps each style name to a numeric Android style resource ID through public static int fields of
 * a final class, read directly as R$style.Name. Values climb strictly from line to line, from
 * 2132019121 to 2132019522, so no two fields share an ID. That span holds 402 values but only 300
 * fields, so an ID can't be worked out from a neighbour's by adding one. The fields are not final,
 * so Java does not fold them into callers: every read fetches the current value, and none can be a
 * switch case label.
 */
package com.evlatra.myaccount;

// Style resource IDs for the Platform, Ppc, Profile, Promo, Ptp, Radio, Recovery, Reset,
// ReviewSim, Right, ScrollableText, Selection, Sim and Space styles.
public final class R$style {
    /**
     * Smallest value in the class, 2132019121; every other field is larger, so a range check
     * against the whole class would run from this value to SpaceViewStyle_XSmall.
     */
    public static int Platform_SurveyFlow = 2132019121;
    public static int Platform_TalkAndTextDetails = 2132019122;
    /**
     * Jumps from 2132019122 to 2132019126, so 2132019123 through 2132019125 belong to no field
     * here; code that steps through these IDs by incrementing would reach numbers with no name in
     * this class.
     */
    public static int Platform_TransactionResult = 2132019126;
    public static int Platform_Usage = 2132019127;
    /**
     * Starts at 2132019134 after Platform_Usage at 2132019127, a skip of six values (2132019128 to
     * 2132019133); from here to PlatformPlanFragmentStyle at 2132019139 the six values run without
     * a break.
     */
    public static int PlatformBaseFragmentStyle = 2132019134;
    public static int PlatformComparePlansFragmentStyle = 2132019135;
    public static int PlatformOverageDetailsFragmentStyle = 2132019136;
    public static int PlatformPhoneFragmentStyle = 2132019137;
    public static int PlatformPlanDetailsFragmentStyle = 2132019138;
    public static int PlatformPlanFragmentStyle = 2132019139;
    /**
     * 2132019141 follows 2132019139, leaving 2132019140 unassigned in this class, so this is not
     * PlatformPlanFragmentStyle plus one.
     */
    public static int PlatformProgressDialog_Fido = 2132019141;
    public static int PlatformPromoFragmentStyle = 2132019142;
    public static int PlatformRecommendedPlanFragmentStyle = 2132019143;
    /**
     * 2132019145 follows 2132019143, again skipping one value (2132019144); the next field after
     * this pair jumps further, to 2132019152.
     */
    public static int PlatformTextInputLayoutStyle = 2132019145;
    public static int PlatformTextInputToggleAppearance = 2132019146;
    /**
     * Skip of five values, 2132019147 through 2132019151, before this run; from 2132019152 to
     * 2132019161 the ten fields through PreauthCreditFragmentStyle are consecutive.
     */
    public static int PpcCardViewHolder = 2132019152;
    public static int PpcCardViewHolder_Button = 2132019153;
    public static int PpcCardViewHolder_Subtitle = 2132019154;
    public static int PpcCardViewHolder_Title = 2132019155;
    public static int PpcCardViewHolderAppearance_Button = 2132019156;
    public static int PpcCardViewHolderAppearance_Subtitle = 2132019157;
    public static int PpcCardViewHolderAppearance_Title = 2132019158;
    public static int PpcTermsAndConditionsFragmentStyle = 2132019159;
    /**
     * Continues directly from PpcTermsAndConditionsFragmentStyle at 2132019159, so 2132019160 and
     * 2132019161 follow with no gap even though the name prefix changes.
     */
    public static int PreauthChequingFragmentStyle = 2132019160;
    public static int PreauthCreditFragmentStyle = 2132019161;
    /**
     * The run that begins at 2132019162 goes without a gap to ProfileSwitchViewStyle at
     * 2132019200, thirty-nine consecutive values.
     */
    public static int ProfileCardActivateTextAppearance = 2132019162;
    public static int ProfileCardDescriptionTextAppearance = 2132019163;
    public static int ProfileCardEditTextAppearance = 2132019164;
    public static int ProfileCardPageActionViewContainerStyle = 2132019165;
    public static int ProfileCardPageActionViewContainerStyle_Button = 2132019166;
    public static int ProfileCardPageActionViewContainerStyle_End = 2132019167;
    public static int ProfileCardPageActionViewStyle = 2132019168;
    public static int ProfileCardPageActionViewStyle_Button = 2132019169;
    public static int ProfileCardPageActionViewStyle_End = 2132019170;
    public static int ProfileCardPageActionViewTextAppearance = 2132019171;
    public static int ProfileCardPageActionViewTextAppearance_Button = 2132019172;
    public static int ProfileCardPageActionViewTextAppearance_Description = 2132019173;
    public static int ProfileCardPageActionViewTextStyle = 2132019174;
    public static int ProfileCardPageActionViewTextStyle_Button = 2132019175;
    public static int ProfileCardPageActionViewTextStyle_Description = 2132019176;
    /**
     * Five consecutive IDs, 2132019177 to 2132019181, one per field; since all are int constants,
     * passing the base ID where a suffixed one is wanted still compiles, so the exact field name
     * must be chosen by hand.
     */
    public static int ProfileCardTextStyle = 2132019177;
    public static int ProfileCardTextStyle_Activate = 2132019178;
    public static int ProfileCardTextStyle_DataBytesDescription = 2132019179;
    public static int ProfileCardTextStyle_Description = 2132019180;
    public static int ProfileCardTextStyle_Edit = 2132019181;
    public static int ProfileCardTitleTextAppearance = 2132019182;
    /**
     * 2132019183 through 2132019186 are four distinct IDs; whatever a NoBottomBorder field selects
     * comes from the resource each ID refers to, not from any value kept in this class.
     */
    public static int ProfileCardViewStyle = 2132019183;
    public static int ProfileCardViewStyle_DataBytes_NoBottomBorder = 2132019184;
    public static int ProfileCardViewStyle_DeleteProfile_NoBottomBorder = 2132019185;
    public static int ProfileCardViewStyle_NoBottomBorder = 2132019186;
    public static int ProfileContainerAppearance = 2132019187;
    public static int ProfileContainerAppearance_Activate = 2132019188;
    public static int ProfileContainerAppearance_DeleteProfile_NoBottomBorder = 2132019189;
    public static int ProfileContainerAppearance_NoBottomBorder = 2132019190;
    /**
     * Values 2132019191 to 2132019200 sit in one unbroken run of ten.
     */
    public static int ProfileHeaderViewHolder = 2132019191;
    public static int ProfileLeftTextViewHolderStyle = 2132019192;
    public static int ProfilePageActionViewRightIconStyle = 2132019193;
    public static int ProfilePageActionViewStyle = 2132019194;
    public static int ProfilePageActionViewTitleAppearance = 2132019195;
    public static int ProfilePageActionViewTitleStyle = 2132019196;
    public static int ProfileRightChevronImageStyle = 2132019197;
    public static int ProfileRightTextViewHolderStyle = 2132019198;
    public static int ProfileSettingsFragmentStyle = 2132019199;
    public static int ProfileSwitchViewStyle = 2132019200;
    /**
     * 2132019201 follows 2132019200 with no gap, and the three fields up to 2132019203 are
     * consecutive.
     */
    public static int ProgressBarBackgroundHolder = 2132019201;
    public static int ProgressBarLayoutColor = 2132019202;
    public static int ProgressBarViewHolder = 2132019203;
    /**
     * Thirteen consecutive IDs, 2132019204 to 2132019216; as with all fields here, assigning a new
     * value to one changes the ID seen by every later reader in the process, because nothing marks
     * it final.
     */
    public static int PromoButtonStyle = 2132019204;
    public static int PromoButtonStyle_Primary = 2132019205;
    public static int PromoButtonStyleAppearance = 2132019206;
    public static int PromoButtonStyleAppearance_Primary = 2132019207;
    public static int PromoButtonTextAppearance = 2132019208;
    public static int PromoButtonTextAppearance_Primary = 2132019209;
    public static int PromoDescTextAppearance = 2132019210;
    public static int PromoDescTextAppearanceStyle = 2132019211;
    public static int PromoDescTextViewStyle = 2132019212;
    public static int PromoImageViewHolder = 2132019213;
    public static int PromoTitleTextAppearance = 2132019214;
    public static int PromoTitleTextAppearanceStyle = 2132019215;
    public static int PromoTitleTextViewStyle = 2132019216;
    /**
     * 2132019217 to 2132019219 continue the run without a gap.
     */
    public static int PromptFragmentStyle = 2132019217;
    public static int ProvinceHeaderStyle = 2132019218;
    public static int ProvinceSelectorFragmentStyle = 2132019219;
    /**
     * Start of the longest unbroken run: fifty-six fields from 2132019220 to
     * PtpViewTextViewStyle_PendingBanner at 2132019275, each one above the last.
     */
    public static int PtpAmountAppearanceStyle = 2132019220;
    public static int PtpAmountViewHolder = 2132019221;
    public static int PtpFragmentStyle = 2132019222;
    public static int PtpImageViewStyle = 2132019223;
    public static int PtpTextAppearance = 2132019224;
    public static int PtpTextAppearance_AccountNumber = 2132019225;
    public static int PtpTextAppearance_InputLabel = 2132019226;
    public static int PtpTextAppearance_Message = 2132019227;
    public static int PtpTextAppearance_Message_PendingBanner = 2132019228;
    public static int PtpTextAppearance_PaymentHistory = 2132019229;
    public static int PtpTextAppearance_SubTitle = 2132019230;
    public static int PtpTextAppearance_Title = 2132019231;
    public static int PtpTextAppearanceStyle = 2132019232;
    public static int PtpTextAppearanceStyle_AccountNumber = 2132019233;
    public static int PtpTextAppearanceStyle_InputLabel = 2132019234;
    public static int PtpTextAppearanceStyle_Message = 2132019235;
    public static int PtpTextAppearanceStyle_Message_PendingBanner = 2132019236;
    public static int PtpTextAppearanceStyle_PaymentHistory = 2132019237;
    public static int PtpTextAppearanceStyle_SubTitle = 2132019238;
    public static int PtpTextAppearanceStyle_Title = 2132019239;
    /**
     * 2132019240 is the base of this group and the five suffixed fields take 2132019241 to
     * 2132019245; the numeric closeness creates no link between them, since each ID is looked up
     * on its own.
     */
    public static int PtpTextInputViewHolder = 2132019240;
    public static int PtpTextInputViewHolder_AccountNumber = 2132019241;
    public static int PtpTextInputViewHolder_DateOfBirth = 2132019242;
    public static int PtpTextInputViewHolder_Email = 2132019243;
    public static int PtpTextInputViewHolder_Password = 2132019244;
    public static int PtpTextInputViewHolder_Postcode = 2132019245;
    /**
     * 2132019246 to 2132019256 continue the same unbroken run with no value left out.
     */
    public static int PtpTextInputViewHolderError = 2132019246;
    public static int PtpTextInputViewHolderInput = 2132019247;
    public static int PtpTextInputViewHolderInput_AccountNumber = 2132019248;
    public static int PtpTextInputViewHolderInput_Email = 2132019249;
    public static int PtpTextInputViewHolderInput_Password = 2132019250;
    public static int PtpTextInputViewHolderInput_Postcode = 2132019251;
    public static int PtpTextInputViewHolderInputLayout = 2132019252;
    public static int PtpTextInputViewHolderInputLayout_Password = 2132019253;
    public static int PtpTextInputViewHolderInputLayoutHintAppearance = 2132019254;
    public static int PtpTextInputViewHolderInputLayoutHintAppearance_Error = 2132019255;
    public static int PtpTextInputViewHolderInputTextAppearance = 2132019256;
    /**
     * Seven consecutive IDs, 2132019257 to 2132019263, the last of them still inside the
     * fifty-six-value run.
     */
    public static int PtpTextStyle = 2132019257;
    public static int PtpTextStyle_AccountNumber = 2132019258;
    public static int PtpTextStyle_InputLabel = 2132019259;
    public static int PtpTextStyle_InstalmentTitle = 2132019260;
    public static int PtpTextStyle_PaymentHistory = 2132019261;
    public static int PtpTextStyle_SubTitle = 2132019262;
    public static int PtpTextStyle_Title = 2132019263;
    public static int PtpTextTitleHintAppearance = 2132019264;
    public static int PtpTextTitleViewHolder = 2132019265;
    /**
     * 2132019266 to 2132019275 close that run; the next field jumps to 2132019279.
     */
    public static int PtpViewHolder = 2132019266;
    public static int PtpViewHolder_PendingBanner = 2132019267;
    public static int PtpViewTextAppearance = 2132019268;
    public static int PtpViewTextAppearance_PendingBanner = 2132019269;
    public static int PtpViewTextAppearanceStyle = 2132019270;
    public static int PtpViewTextAppearanceStyle_PendingBanner = 2132019271;
    public static int PtpViewTextViewStyle = 2132019272;
    public static int PtpViewTextViewStyle_Message = 2132019273;
    public static int PtpViewTextViewStyle_Message_PendingBanner = 2132019274;
    public static int PtpViewTextViewStyle_PendingBanner = 2132019275;
    /**
     * 2132019279 follows 2132019275, skipping three values (2132019276 to 2132019278), then five
     * consecutive fields run to 2132019283.
     */
    public static int RadioButtonViewStyle = 2132019279;
    public static int RadioButtonViewStyle_OrderSummary = 2132019280;
    public static int RadioButtonViewStyle_PaymentMethod = 2132019281;
    public static int RadioButtonViewStyle_SendCopy = 2132019282;
    public static int RadioButtonViewStyle_TextAppearanceStyle = 2132019283;
    /**
     * 2132019284 continues directly from the previous field, and this group of three ends at
     * 2132019286.
     */
    public static int RadioGroupViewHolder = 2132019284;
    public static int RadioGroupViewHolder_PaymentMethod = 2132019285;
    public static int RadioGroupViewHolder_SendCopy = 2132019286;
    /**
     * Single field at 2132019287, directly after the previous group and before the two fields at
     * 2132019288 and 2132019289.
     */
    public static int RecommendedPlanPriceStyle = 2132019287;
    public static int RecoverUserNameWithAccountNumberFragmentStyle = 2132019288;
    public static int RecoverUserNameWithEmailFragmentStyle = 2132019289;
    /**
     * Start of an unbroken run of forty-seven fields, 2132019290 to 2132019336, ending at
     * RecoveryTextViewHolderTitleAppearance_SmallHint.
     */
    public static int RecoveryActionTextAppearance = 2132019290;
    public static int RecoveryActionViewHolderText = 2132019291;
    public static int RecoveryAlternateMethodActionViewHolder = 2132019292;
    public static int RecoveryButtonViewHolder = 2132019293;
    public static int RecoveryButtonViewHolderButton = 2132019294;
    public static int RecoveryButtonViewHolderButtonAppearance = 2132019295;
    public static int RecoveryButtonViewHolderIcon = 2132019296;
    public static int RecoveryDividerStyle = 2132019297;
    public static int RecoveryPageActionViewHolder = 2132019298;
    public static int RecoveryPageActionViewHolderContainer = 2132019299;
    public static int RecoveryPageActionViewHolderLeftIcon = 2132019300;
    public static int RecoveryPageActionViewHolderRightIcon = 2132019301;
    public static int RecoveryPageActionViewHolderTitle = 2132019302;
    public static int RecoveryPageActionViewHolderTitle_Description = 2132019303;
    public static int RecoveryPageActionViewHolderTitleAppearance = 2132019304;
    /**
     * 2132019305 to 2132019309, five consecutive IDs inside the same run.
     */
    public static int RecoveryPinInputLayout = 2132019305;
    public static int RecoveryPinInputLayoutDivider = 2132019306;
    public static int RecoveryPinInputLayoutDividerAppearance = 2132019307;
    public static int RecoveryPinInputLayoutInput = 2132019308;
    public static int RecoveryPinInputViewHolder = 2132019309;
    /**
     * Each variant here has its own ID, for example 2132019310 for the plain field and 2132019311
     * for _Disabled; choosing between them is done by choosing the field, as no other value here
     * marks the state.
     */
    public static int RecoveryResendActionViewHolder = 2132019310;
    public static int RecoveryResendActionViewHolder_Disabled = 2132019311;
    public static int RecoveryResendTextAppearance = 2132019312;
    public static int RecoveryResendTextAppearance_Disabled = 2132019313;
    public static int RecoveryResendViewHolderText = 2132019314;
    public static int RecoveryResendViewHolderText_Disabled = 2132019315;
    public static int RecoveryTextAppearance = 2132019316;
    public static int RecoveryTextAppearance_SmallSemiBold = 2132019317;
    public static int RecoveryTextViewHolder = 2132019318;
    public static int RecoveryTextViewHolder_ActionLink = 2132019319;
    public static int RecoveryTextViewHolder_ActionTitle = 2132019320;
    public static int RecoveryTextViewHolder_ResendAction = 2132019321;
    public static int RecoveryTextViewHolder_ResendAction_Disabled = 2132019322;
    public static int RecoveryTextViewHolder_ResendTitle = 2132019323;
    public static int RecoveryTextViewHolder_SmallHint = 2132019324;
    public static int RecoveryTextViewHolder_SmallSemiBold = 2132019325;
    public static int RecoveryTextViewHolder_Title = 2132019326;
    public static int RecoveryTextViewHolderText = 2132019327;
    public static int RecoveryTextViewHolderText_ActionLink = 2132019328;
    public static int RecoveryTextViewHolderText_ActionTitle = 2132019329;
    public static int RecoveryTextViewHolderText_SmallHint = 2132019330;
    public static int RecoveryTextViewHolderText_SmallSemiBold = 2132019331;
    public static int RecoveryTextViewHolderText_Title = 2132019332;
    public static int RecoveryTextViewHolderTitleAppearance = 2132019333;
    public static int RecoveryTextViewHolderTitleAppearance_Action = 2132019334;
    public static int RecoveryTextViewHolderTitleAppearance_Hint = 2132019335;
    public static int RecoveryTextViewHolderTitleAppearance_SmallHint = 2132019336;
    /**
     * 2132019337 follows 2132019336 without a gap.
     */
    public static int RequestAReviewTextAppearance = 2132019337;
    /**
     * Seven consecutive IDs, 2132019338 to 2132019344.
     */
    public static int ResetPasswordDescTextAppearance = 2132019338;
    public static int ResetPasswordDescTextViewHolder = 2132019339;
    public static int ResetPasswordDescTextViewHolderText = 2132019340;
    public static int ResetPasswordFragmentStyle = 2132019341;
    public static int ResetPasswordTitleTextAppearance = 2132019342;
    public static int ResetPasswordTitleTextViewHolder = 2132019343;
    public static int ResetPasswordTitleTextViewHolderText = 2132019344;
    /**
     * Sixteen consecutive fields, 2132019345 to 2132019360, running straight on from the previous
     * group.
     */
    public static int ReviewSimBanner = 2132019345;
    public static int ReviewSimBannerContainerStyle = 2132019346;
    public static int ReviewSimBannerTitle = 2132019347;
    public static int ReviewSimBannerTitleAppearance = 2132019348;
    public static int ReviewSimBannerViewLeftIconStyle = 2132019349;
    public static int ReviewSimBannerViewRightIconStyle = 2132019350;
    public static int ReviewSimFragmentStyle = 2132019351;
    public static int ReviewSimImageViewStyle = 2132019352;
    public static int ReviewSimSubHeaderAppearance = 2132019353;
    public static int ReviewSimSubHeaderAppearanceStyle = 2132019354;
    public static int ReviewSimSubHeaderStyle = 2132019355;
    /**
     * 2132019356 to 2132019360 finish the sixteen-value run begun at ReviewSimBanner.
     */
    public static int ReviewSimWarningBanner = 2132019356;
    public static int ReviewSimWarningMessageStyle = 2132019357;
    public static int ReviewSimWarningTitleAppearance = 2132019358;
    public static int ReviewWarningSimBannerContainerStyle = 2132019359;
    public static int ReviewWarningSimBannerViewLeftIconStyle = 2132019360;
    /**
     * 2132019361 to 2132019365, five consecutive fields; after 2132019365 the values jump.
     */
    public static int RightChevronImageStyle = 2132019361;
    public static int RightTextViewHolderStyle = 2132019362;
    public static int RightTextViewHolderStyle_FinancingDetails = 2132019363;
    public static int RightTextViewHolderStyle_InternetUsageDataRow = 2132019364;
    public static int RightTextViewHolderStyle_RecommendedPlanPriceText = 2132019365;
    /**
     * 2132019387 follows 2132019365, skipping twenty-one values (2132019366 to 2132019386), so
     * none of those is a valid field here; fourteen consecutive fields follow up to 2132019400.
     */
    public static int ScrollableTextScrollViewStyle = 2132019387;
    public static int ScrollableTextScrollViewStyle_Terms = 2132019388;
    public static int ScrollableTextViewHolder = 2132019389;
    public static int ScrollableTextViewHolder_Terms = 2132019390;
    public static int ScrollableTextViewHolderContentTextAppearance = 2132019391;
    public static int ScrollableTextViewHolderStyle = 2132019392;
    public static int ScrollableTextViewHolderStyle_Content = 2132019393;
    public static int ScrollableTextViewHolderStyle_Content_Terms = 2132019394;
    public static int ScrollableTextViewHolderStyle_Title = 2132019395;
    public static int ScrollableTextViewHolderStyle_Title_Terms = 2132019396;
    public static int ScrollableTextViewHolderTextAppearance = 2132019397;
    public static int ScrollableTextViewHolderTextAppearance_Content = 2132019398;
    public static int ScrollableTextViewHolderTextAppearance_Title = 2132019399;
    public static int ScrollableTextViewHolderTitleTextAppearance = 2132019400;
    /**
     * 2132019401 continues from 2132019400 without a gap.
     */
    public static int SecurityCodeViewHolder = 2132019401;
    public static int SelectPaymentMethodDialog = 2132019402;
    public static int SelectPtpPaymentMethodDialog = 2132019403;
    /**
     * Eight consecutive IDs, 2132019404 to 2132019411.
     */
    public static int SelectionItemViewContainerStyle = 2132019404;
    public static int SelectionItemViewDescriptionAppearance = 2132019405;
    public static int SelectionItemViewDescriptionStyle = 2132019406;
    public static int SelectionItemViewLeftIconStyle = 2132019407;
    public static int SelectionItemViewRightIconStyle = 2132019408;
    public static int SelectionItemViewStyle = 2132019409;
    public static int SelectionItemViewTitleAppearance = 2132019410;
    public static int SelectionItemViewTitleStyle = 2132019411;
    /**
     * 2132019412 is the last value before the largest skip in the class.
     */
    public static int SetPasswordFragmentStyle = 2132019412;
    /**
     * 2132019475 follows 2132019412, skipping sixty-two values (2132019413 to 2132019474), the
     * widest gap here; the skips add up to 102, which with 300 fields gives the 402-value span.
     */
    public static int SimActivationHeaderTextAppearance = 2132019475;
    public static int SimActivationHeaderTextAppearanceStyle = 2132019476;
    public static int SimActivationHeaderTextStyle = 2132019477;
    /**
     * Ten consecutive IDs, 2132019478 to 2132019487, following SimActivationHeaderTextStyle at
     * 2132019477.
     */
    public static int SimBanner = 2132019478;
    public static int SimBanner_Warning = 2132019479;
    public static int SimBannerContainerStyle = 2132019480;
    public static int SimBannerContainerStyle_Warning = 2132019481;
    public static int SimBannerTitle = 2132019482;
    public static int SimBannerTitle_Warning = 2132019483;
    public static int SimBannerTitleAppearance = 2132019484;
    public static int SimBannerTitleAppearance_Warning = 2132019485;
    public static int SimBannerViewLeftIconStyle = 2132019486;
    public static int SimBannerViewRightIconStyle = 2132019487;
    public static int SimButtonAppearance = 2132019488;
    public static int SimButtonStyle = 2132019489;
    public static int SimInfoTextAppearance = 2132019490;
    public static int SimInfoTextAppearanceStyle = 2132019491;
    public static int SimInfoTextStyle = 2132019492;
    public static int SimNumberButtonAppearance = 2132019493;
    public static int SimNumberButtonStyle = 2132019494;
    public static int SimNumberButtonViewHolder = 2132019495;
    /**
     * Eight consecutive IDs, 2132019496 to 2132019503.
     */
    public static int SimProfileBanner = 2132019496;
    public static int SimProfileBannerBannerTitle = 2132019497;
    public static int SimProfileBannerBannerTitleAppearance = 2132019498;
    public static int SimProfileBannerContainerStyle = 2132019499;
    public static int SimProfileBannerTitle = 2132019500;
    public static int SimProfileBannerTitleAppearance = 2132019501;
    public static int SimProfileBannerViewLeftIconStyle = 2132019502;
    public static int SimProfileBannerViewRightIconStyle = 2132019503;
    /**
     * 2132019504 to 2132019509, six consecutive fields.
     */
    public static int SimTextInputErrorViewHolder = 2132019504;
    public static int SimTextInputViewHolder = 2132019505;
    public static int SimTextInputViewHolderInput = 2132019506;
    public static int SimTextInputViewHolderInputErrorLayout = 2132019507;
    public static int SimTextInputViewHolderInputLayout = 2132019508;
    public static int SimTextInputViewHolderInputTextAppearance = 2132019509;
    /**
     * 2132019510 continues directly from the previous field.
     */
    public static int SmallDividerViewHolder = 2132019510;
    /**
     * Five consecutive IDs, 2132019511 to 2132019515.
     */
    public static int SpaceViewHolder = 2132019511;
    public static int SpaceViewHolder_Large = 2132019512;
    public static int SpaceViewHolder_PlanDetailsSection = 2132019513;
    public static int SpaceViewHolder_Space = 2132019514;
    public static int SpaceViewHolder_XXLarge = 2132019515;
    /**
     * 2132019516 to 2132019522, seven consecutive fields ending the class.
     */
    public static int SpaceViewStyle = 2132019516;
    public static int SpaceViewStyle_60dp = 2132019517;
    public static int SpaceViewStyle_Large = 2132019518;
    public static int SpaceViewStyle_Medium = 2132019519;
    public static int SpaceViewStyle_Small = 2132019520;
    public static int SpaceViewStyle_XLarge = 2132019521;
    /**
     * Largest value in the class, 2132019522, which is 401 above Platform_SurveyFlow at
     * 2132019121.
     */
    public static int SpaceViewStyle_XSmall = 2132019522;
}
