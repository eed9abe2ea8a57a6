/*
 * Pairs int arrays of styleable attribute IDs with int index constants that point into them, for
 * the billing screens, dialogs and view holders. Android's obtainStyledAttributes takes an array
 * like BalanceTextView, and the TypedArray it returns is read at the matching index constant, such
 * as BalanceTextView_android_gravity = 2. Each array lists its IDs in ascending order, and each
 * index is a position in that order, so an array and its indices must always change together.
 * Fields follow ASCII name order, so a Container block can sit between an array and that array's
 * own indices.
 */
package rogers.platform.feature.billing;

/**
 * Holds only static fields. None of them is final, so they are not compile-time constants: code
 * that reads them loads the current field value at run time rather than a copy folded in when it
 * was compiled.
 */
public final class R$styleable {
    /**
     * Holds eight IDs in ascending order. Its indices 0 through 7, declared below, each name
     * exactly one of these positions. The same eight IDs open CardInfoTextView and
     * PaymentMethodTextView, so an index taken from any of the three text-view groups gives the
     * same position in the other two.
     */
    public static int[] BalanceTextView = new int[]{16842804, 16842923, 16842927, 16842999, 16843000, 16843001, 16843002, 16843288};
    /**
     * The index constants are sorted by name rather than by value. Read in array order, they run
     * textAppearance 0, ellipsize 1, gravity 2, marginLeft 3, marginTop 4, marginRight 5,
     * marginBottom 6 and lineSpacingMultiplier 7.
     */
    public static int BalanceTextView_android_ellipsize = 1;
    public static int BalanceTextView_android_gravity = 2;
    public static int BalanceTextView_android_layout_marginBottom = 6;
    public static int BalanceTextView_android_layout_marginLeft = 3;
    public static int BalanceTextView_android_layout_marginRight = 5;
    public static int BalanceTextView_android_layout_marginTop = 4;
    public static int BalanceTextView_android_lineSpacingMultiplier = 7;
    /**
     * textAppearance is 0 because its ID is the smallest in the array. Adding a smaller ID to
     * BalanceTextView would move every index here up by one.
     */
    public static int BalanceTextView_android_textAppearance = 0;
    /**
     * Starts with the same five IDs as BalanceViewHolderContainer, then adds seven more. The
     * indices 5 through 11 for these extra entries are declared after the Container block, on
     * account of name order.
     */
    public static int[] BalanceViewHolder = new int[]{16842964, 16842966, 16842967, 16842968, 16842969, 2130968709, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810};
    /**
     * Holds just the five leading IDs that BalanceViewHolder also starts with, so these indices 0
     * through 4 have the same values as BalanceViewHolder's background and padding indices.
     */
    public static int[] BalanceViewHolderContainer = new int[]{16842964, 16842966, 16842967, 16842968, 16842969};
    public static int BalanceViewHolderContainer_android_background = 0;
    public static int BalanceViewHolderContainer_android_paddingBottom = 4;
    public static int BalanceViewHolderContainer_android_paddingLeft = 1;
    public static int BalanceViewHolderContainer_android_paddingRight = 3;
    public static int BalanceViewHolderContainer_android_paddingTop = 2;
    /**
     * Index 5 holds an ID that also sits at index 5 in CardInfoViewHolder, CardSummaryViewHolder,
     * ExpiryDateViewHolder, PaymentMethodViewHolder and SecurityCodeViewHolder, because each of
     * those arrays opens with the same five IDs before it. In CreditCardNumberViewHolder the same
     * ID is at index 6 instead.
     */
    public static int BalanceViewHolder_adapterViewType = 5;
    public static int BalanceViewHolder_android_background = 0;
    public static int BalanceViewHolder_android_paddingBottom = 4;
    public static int BalanceViewHolder_android_paddingLeft = 1;
    public static int BalanceViewHolder_android_paddingRight = 3;
    public static int BalanceViewHolder_android_paddingTop = 2;
    /**
     * Indices 6 through 11 follow the ascending order of the six IDs that end the
     * BalanceViewHolder array. That order matches the alphabetical order of these names, from
     * Account through DueDate.
     */
    public static int BalanceViewHolder_balanceAccountAppearance = 6;
    public static int BalanceViewHolder_balanceBalanceLabelAppearance = 7;
    public static int BalanceViewHolder_balanceCentAppearance = 8;
    public static int BalanceViewHolder_balanceContainerAppearance = 9;
    public static int BalanceViewHolder_balanceDollarAmountAppearance = 10;
    public static int BalanceViewHolder_balanceDueDateAppearance = 11;
    /**
     * Holds 31 IDs, so the index constants below run from 0 to 30. The first 29 IDs sit close
     * together, and the last two are much larger values. That is why paymentMethodAutoPayViewStyle
     * and paymentMethodViewStyle get the two highest positions, 29 and 30, even though their names
     * do not share the billing prefix.
     */
    public static int[] BillingFragmentStyle = new int[]{2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968879, 2130968880, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130970509, 2130970521};
    /**
     * Here the index order agrees with the alphabetical order of the names. A new ID inserted into
     * the array still has to go in at its numeric position, and any constants after that position
     * must then be increased by one.
     */
    public static int BillingFragmentStyle_billingAlertCorpMessageViewStyle = 0;
    public static int BillingFragmentStyle_billingAlertCorpTitleViewStyle = 1;
    public static int BillingFragmentStyle_billingAlertPageActionIcon = 2;
    public static int BillingFragmentStyle_billingAlertPageActionViewStyle = 3;
    public static int BillingFragmentStyle_billingAutoPaymentViewStyle = 4;
    public static int BillingFragmentStyle_billingBalanceDividerViewStyle = 5;
    public static int BillingFragmentStyle_billingBalanceViewStyle = 6;
    public static int BillingFragmentStyle_billingBankPaymentIdDescriptionViewStyle = 7;
    public static int BillingFragmentStyle_billingBankPaymentIdViewStyle = 8;
    public static int BillingFragmentStyle_billingBannerViewStyle = 9;
    public static int BillingFragmentStyle_billingBaseFragmentStyle = 10;
    public static int BillingFragmentStyle_billingCurrentBalanceNoBillIPPViewStyle = 11;
    public static int BillingFragmentStyle_billingDiscountBannerViewStyle = 12;
    public static int BillingFragmentStyle_billingHeaderTextViewStyle = 13;
    public static int BillingFragmentStyle_billingIPPOptInBannerViewStyle = 14;
    public static int BillingFragmentStyle_billingIPPOptOutBannerViewStyle = 15;
    public static int BillingFragmentStyle_billingInternetTextViewStyle = 16;
    public static int BillingFragmentStyle_billingInternetUrlColorCode = 17;
    public static int BillingFragmentStyle_billingPrimaryButtonStyle = 18;
    public static int BillingFragmentStyle_billingPtpButtonStyle = 19;
    public static int BillingFragmentStyle_billingPtpViewStyle = 20;
    public static int BillingFragmentStyle_billingPtpViewStylePendingBanner = 21;
    public static int BillingFragmentStyle_billingSecondaryButtonStyle = 22;
    public static int BillingFragmentStyle_billingSelectPaymentMethodDialogStyle = 23;
    public static int BillingFragmentStyle_billingSmallDividerViewStyle = 24;
    public static int BillingFragmentStyle_billingSubscrDividerViewStyle = 25;
    public static int BillingFragmentStyle_billingSubscrPageActionIcon = 26;
    public static int BillingFragmentStyle_billingSubscrPageActionViewStyle = 27;
    public static int BillingFragmentStyle_billingSuspendedSubscrPageActionViewStyle = 28;
    /**
     * Index 29 is in this group even though it lacks the billing prefix. Reading it through a
     * TypedArray from any array other than BillingFragmentStyle would return a different entry.
     */
    public static int BillingFragmentStyle_paymentMethodAutoPayViewStyle = 29;
    public static int BillingFragmentStyle_paymentMethodViewStyle = 30;
    /**
     * Holds one ID. A single-entry group like this has only index 0, so its TypedArray holds just
     * that one value.
     */
    public static int[] BillingHistoryChevronImageViewHolderIcon = new int[]{2130970296};
    public static int BillingHistoryChevronImageViewHolderIcon_nextChevronIconAppearanceSrc = 0;
    /**
     * Opens with the same five IDs as the other container and row styles, so background through
     * paddingBottom are 0 to 4. The three sort-by entries follow at 5 to 7 in ascending ID order.
     */
    public static int[] BillingHistoryDateSortByViewStyle = new int[]{16842964, 16842966, 16842967, 16842968, 16842969, 2130971043, 2130971045, 2130971046};
    public static int BillingHistoryDateSortByViewStyle_android_background = 0;
    public static int BillingHistoryDateSortByViewStyle_android_paddingBottom = 4;
    public static int BillingHistoryDateSortByViewStyle_android_paddingLeft = 1;
    public static int BillingHistoryDateSortByViewStyle_android_paddingRight = 3;
    public static int BillingHistoryDateSortByViewStyle_android_paddingTop = 2;
    /**
     * The three extra IDs are ascending but not consecutive: one value is skipped between the
     * first and second. The indices still run 5, 6, 7, because each index counts positions in the
     * array, not ID values.
     */
    public static int BillingHistoryDateSortByViewStyle_sortByIconSrc = 5;
    public static int BillingHistoryDateSortByViewStyle_sortByTitleTextAppearance = 6;
    public static int BillingHistoryDateSortByViewStyle_sortByTypeTextAppearance = 7;
    /**
     * Holds eight IDs for the history screen. billHistoryBaseFragmentStyle is index 0 because its
     * ID is the smallest here, even though its name spells the prefix differently from the seven
     * entries after it.
     */
    public static int[] BillingHistoryFragmentStyle = new int[]{2130968854, 2130968870, 2130968871, 2130968872, 2130968873, 2130968876, 2130968877, 2130968878};
    public static int BillingHistoryFragmentStyle_billHistoryBaseFragmentStyle = 0;
    public static int BillingHistoryFragmentStyle_billingHistoryDataDividerViewStyle = 1;
    public static int BillingHistoryFragmentStyle_billingHistoryDataRowViewStyle = 2;
    public static int BillingHistoryFragmentStyle_billingHistoryDateSortByViewStyle = 3;
    public static int BillingHistoryFragmentStyle_billingHistoryImageViewStyle = 4;
    public static int BillingHistoryFragmentStyle_billingHistoryTextViewStyle = 5;
    public static int BillingHistoryFragmentStyle_billingHistoryTitleDividerViewStyle = 6;
    public static int BillingHistoryFragmentStyle_billingHistoryTitleRowViewStyle = 7;
    /**
     * Uses the same layout as BillingHistoryDateSortByViewStyle: five shared IDs at 0 to 4, then
     * three row-specific entries at 5 to 7.
     */
    public static int[] BillingHistoryRowViewStyle = new int[]{16842964, 16842966, 16842967, 16842968, 16842969, 2130968869, 2130968874, 2130968875};
    public static int BillingHistoryRowViewStyle_android_background = 0;
    public static int BillingHistoryRowViewStyle_android_paddingBottom = 4;
    public static int BillingHistoryRowViewStyle_android_paddingLeft = 1;
    public static int BillingHistoryRowViewStyle_android_paddingRight = 3;
    public static int BillingHistoryRowViewStyle_android_paddingTop = 2;
    /**
     * The chevron entry takes index 5, ahead of the left and right text entries, because its ID is
     * the smallest of the three row-specific IDs.
     */
    public static int BillingHistoryRowViewStyle_billingHistoryChevronIconStyle = 5;
    public static int BillingHistoryRowViewStyle_billingHistoryLeftTextAppearance = 6;
    public static int BillingHistoryRowViewStyle_billingHistoryRightTextAppearance = 7;
    /**
     * Holds a single ID, so BillingSortByBottomSheetStyle is index 0. Its name starts with an
     * upper-case letter, which puts it before lower-case names in ASCII order.
     */
    public static int[] BillingSortByDialogStyle = new int[]{2130968578};
    public static int BillingSortByDialogStyle_BillingSortByBottomSheetStyle = 0;
    /**
     * Has exactly the same IDs, in the same order, as BalanceTextView. Each CardInfoTextView index
     * constant therefore has the same value as its BalanceTextView counterpart.
     */
    public static int[] CardInfoTextView = new int[]{16842804, 16842923, 16842927, 16842999, 16843000, 16843001, 16843002, 16843288};
    public static int CardInfoTextView_android_ellipsize = 1;
    public static int CardInfoTextView_android_gravity = 2;
    public static int CardInfoTextView_android_layout_marginBottom = 6;
    public static int CardInfoTextView_android_layout_marginLeft = 3;
    public static int CardInfoTextView_android_layout_marginRight = 5;
    public static int CardInfoTextView_android_layout_marginTop = 4;
    public static int CardInfoTextView_android_lineSpacingMultiplier = 7;
    public static int CardInfoTextView_android_textAppearance = 0;
    /**
     * Holds ten IDs: the five shared leading ones, the shared entry at 5, then four card-info
     * entries at 6 to 9.
     */
    public static int[] CardInfoViewHolder = new int[]{16842964, 16842966, 16842967, 16842968, 16842969, 2130968709, 2130969008, 2130969019, 2130969497, 2130969720};
    public static int[] CardInfoViewHolderContainer = new int[]{16842964, 16842966, 16842967, 16842968, 16842969};
    public static int CardInfoViewHolderContainer_android_background = 0;
    public static int CardInfoViewHolderContainer_android_paddingBottom = 4;
    public static int CardInfoViewHolderContainer_android_paddingLeft = 1;
    public static int CardInfoViewHolderContainer_android_paddingRight = 3;
    public static int CardInfoViewHolderContainer_android_paddingTop = 2;
    /**
     * Matches the index 5 used by the other view holders that open with the same five IDs.
     */
    public static int CardInfoViewHolder_adapterViewType = 5;
    public static int CardInfoViewHolder_android_background = 0;
    public static int CardInfoViewHolder_android_paddingBottom = 4;
    public static int CardInfoViewHolder_android_paddingLeft = 1;
    public static int CardInfoViewHolder_android_paddingRight = 3;
    public static int CardInfoViewHolder_android_paddingTop = 2;
    /**
     * The four card-info indices, 6 to 9, follow the ascending order of the last four IDs in
     * CardInfoViewHolder.
     */
    public static int CardInfoViewHolder_cardInfoContainerAppearance = 6;
    public static int CardInfoViewHolder_cardTypesLabelAppearance = 7;
    public static int CardInfoViewHolder_enterDetailsLabelAppearance = 8;
    public static int CardInfoViewHolder_imageListAppearance = 9;
    /**
     * Holds layout width, height, the four margins and scaleType. There is no background or
     * padding here, so width is index 0 and height is index 1. The margins come next at 2 to 5, in
     * the same left, top, right, bottom order seen in the text-view groups, and scaleType comes
     * last at 6.
     */
    public static int[] CardSummaryCardIcon = new int[]{16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843037};
    public static int CardSummaryCardIcon_android_layout_height = 1;
    public static int CardSummaryCardIcon_android_layout_marginBottom = 5;
    public static int CardSummaryCardIcon_android_layout_marginLeft = 2;
    public static int CardSummaryCardIcon_android_layout_marginRight = 4;
    public static int CardSummaryCardIcon_android_layout_marginTop = 3;
    public static int CardSummaryCardIcon_android_layout_width = 0;
    public static int CardSummaryCardIcon_android_scaleType = 6;
    /**
     * Holds one ID, so cardSummaryDownChevronIconSrc is index 0.
     */
    public static int[] CardSummaryChevronIcon = new int[]{2130969016};
    public static int CardSummaryChevronIcon_cardSummaryDownChevronIconSrc = 0;
    /**
     * The same five IDs as the other Container groups, giving background 0 and padding left, top,
     * right, bottom at 1 to 4.
     */
    public static int[] CardSummaryViewContainer = new int[]{16842964, 16842966, 16842967, 16842968, 16842969};
    public static int CardSummaryViewContainer_android_background = 0;
    public static int CardSummaryViewContainer_android_paddingBottom = 4;
    public static int CardSummaryViewContainer_android_paddingLeft = 1;
    public static int CardSummaryViewContainer_android_paddingRight = 3;
    public static int CardSummaryViewContainer_android_paddingTop = 2;
    /**
     * Has twelve entries. After the shared five IDs and the shared entry at 5, the six
     * card-summary IDs take 6 to 11. Two of these IDs are not adjacent in value, yet their indices
     * are consecutive.
     */
    public static int[] CardSummaryViewHolder = new int[]{16842964, 16842966, 16842967, 16842968, 16842969, 2130968709, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969017};
    public static int CardSummaryViewHolder_adapterViewType = 5;
    public static int CardSummaryViewHolder_android_background = 0;
    public static int CardSummaryViewHolder_android_paddingBottom = 4;
    public static int CardSummaryViewHolder_android_paddingLeft = 1;
    public static int CardSummaryViewHolder_android_paddingRight = 3;
    public static int CardSummaryViewHolder_android_paddingTop = 2;
    public static int CardSummaryViewHolder_cardSummaryButtonAppearance = 6;
    public static int CardSummaryViewHolder_cardSummaryCardIconAppearance = 7;
    public static int CardSummaryViewHolder_cardSummaryCardNumberAppearance = 8;
    public static int CardSummaryViewHolder_cardSummaryChevronIconAppearance = 9;
    public static int CardSummaryViewHolder_cardSummaryContainerAppearance = 10;
    public static int CardSummaryViewHolder_cardSummaryExpiryAppearance = 11;
    /**
     * Opens with padding rather than background, so the padding indices are each one lower than in
     * most holders here: paddingLeft is 0, not 1. Layout width and height come next at 4 and 5,
     * and the shared entry moves to 6. Reusing an index from another holder with this array would
     * read the wrong entry.
     */
    public static int[] CreditCardNumberViewHolder = new int[]{16842966, 16842967, 16842968, 16842969, 16842996, 16842997, 2130968709};
    public static int CreditCardNumberViewHolder_adapterViewType = 6;
    public static int CreditCardNumberViewHolder_android_layout_height = 5;
    public static int CreditCardNumberViewHolder_android_layout_width = 4;
    public static int CreditCardNumberViewHolder_android_paddingBottom = 3;
    /**
     * Worked case: the array's first ID is the one the other holders keep at index 1, and there it
     * takes index 0 because nothing smaller precedes it.
     */
    public static int CreditCardNumberViewHolder_android_paddingLeft = 0;
    public static int CreditCardNumberViewHolder_android_paddingRight = 2;
    public static int CreditCardNumberViewHolder_android_paddingTop = 1;
    /**
     * Holds seven IDs. The six current-bill entries are consecutive, so they take indices 0 to 5.
     * requestAReviewTextViewStyle has a much larger ID and is therefore last, at 6.
     */
    public static int[] CurrentBillFragmentStyle = new int[]{2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130970926};
    public static int CurrentBillFragmentStyle_currentBillBaseFragmentStyle = 0;
    public static int CurrentBillFragmentStyle_currentBillImageViewStyle = 1;
    public static int CurrentBillFragmentStyle_currentBillPrimaryButtonStyle = 2;
    public static int CurrentBillFragmentStyle_currentBillSecondaryButtonStyle = 3;
    public static int CurrentBillFragmentStyle_currentBillTextViewStyle = 4;
    public static int CurrentBillFragmentStyle_currentBillWebViewStyle = 5;
    public static int CurrentBillFragmentStyle_requestAReviewTextViewStyle = 6;
    /**
     * Holds background plus the four layout margins. The margins take 1 to 4 in left, top, right,
     * bottom order, the same order the margins follow in the text-view groups.
     */
    public static int[] ExpirationDateNumberPickerContainerStyle = new int[]{16842964, 16842999, 16843000, 16843001, 16843002};
    public static int ExpirationDateNumberPickerContainerStyle_android_background = 0;
    public static int ExpirationDateNumberPickerContainerStyle_android_layout_marginBottom = 4;
    public static int ExpirationDateNumberPickerContainerStyle_android_layout_marginLeft = 1;
    public static int ExpirationDateNumberPickerContainerStyle_android_layout_marginRight = 3;
    public static int ExpirationDateNumberPickerContainerStyle_android_layout_marginTop = 2;
    /**
     * Shares its first five IDs with the container styles. The three date-picker entries follow at
     * 5 to 7, in ascending order of their consecutive IDs.
     */
    public static int[] ExpirationDatePickerDialog = new int[]{16842964, 16842966, 16842967, 16842968, 16842969, 2130969389, 2130969390, 2130969391};
    public static int ExpirationDatePickerDialog_android_background = 0;
    public static int ExpirationDatePickerDialog_android_paddingBottom = 4;
    public static int ExpirationDatePickerDialog_android_paddingLeft = 1;
    public static int ExpirationDatePickerDialog_android_paddingRight = 3;
    public static int ExpirationDatePickerDialog_android_paddingTop = 2;
    public static int ExpirationDatePickerDialog_datePickerConfirmTextStyle = 5;
    public static int ExpirationDatePickerDialog_datePickerContainerStyle = 6;
    public static int ExpirationDatePickerDialog_datePickerTitleTextStyle = 7;
    /**
     * Holds eight entries: the shared five, the shared entry at 5, then the input entry at 6 and
     * the title entry at 7.
     */
    public static int[] ExpiryDateViewHolder = new int[]{16842964, 16842966, 16842967, 16842968, 16842969, 2130968709, 2130969532, 2130969533};
    public static int ExpiryDateViewHolder_adapterViewType = 5;
    public static int ExpiryDateViewHolder_android_background = 0;
    public static int ExpiryDateViewHolder_android_paddingBottom = 4;
    public static int ExpiryDateViewHolder_android_paddingLeft = 1;
    public static int ExpiryDateViewHolder_android_paddingRight = 3;
    public static int ExpiryDateViewHolder_android_paddingTop = 2;
    public static int ExpiryDateViewHolder_expiryDateInputStyle = 6;
    public static int ExpiryDateViewHolder_expiryDateTitleAppearance = 7;
    /**
     * Holds twelve consecutive IDs. Each index here equals the offset of its ID from the first
     * one, so index 10 is the eleventh ID.
     */
    public static int[] InstallmentPtpFragmentStyle = new int[]{2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776};
    public static int InstallmentPtpFragmentStyle_installmentPtpAccountDataRowViewStyle = 0;
    public static int InstallmentPtpFragmentStyle_installmentPtpAccountDividerViewStyle = 1;
    public static int InstallmentPtpFragmentStyle_installmentPtpAccountThinDividerViewStyle = 2;
    public static int InstallmentPtpFragmentStyle_installmentPtpAmountViewStyle = 3;
    public static int InstallmentPtpFragmentStyle_installmentPtpBaseFragmentStyle = 4;
    public static int InstallmentPtpFragmentStyle_installmentPtpPaymentDateInputViewStyle = 5;
    public static int InstallmentPtpFragmentStyle_installmentPtpPaymentMethodActionIcon = 6;
    public static int InstallmentPtpFragmentStyle_installmentPtpPaymentMethodViewStyle = 7;
    public static int InstallmentPtpFragmentStyle_installmentPtpPrimaryButtonStyle = 8;
    public static int InstallmentPtpFragmentStyle_installmentPtpSubTitleTextViewStyle = 9;
    /**
     * Sits between two style names at index 10 and, by its name, holds a margin value. Its
     * TypedArray entry is read by the same index as the others, but the accessor that suits it
     * depends on the type of value stored there.
     */
    public static int InstallmentPtpFragmentStyle_installmentPtpSuccessBulletMargin = 10;
    public static int InstallmentPtpFragmentStyle_installmentPtpTitleTextViewStyle = 11;
    /**
     * Holds ten IDs. The nine multiPtp entries are consecutive and take 0 to 8, and
     * viewDetailsBoxViewStyle has the largest ID, so it takes index 9 even though its name lacks
     * that prefix.
     */
    public static int[] MultiPtpViewStyleFragmentStyle = new int[]{2130970241, 2130970242, 2130970243, 2130970244, 2130970245, 2130970246, 2130970247, 2130970248, 2130970249, 2130971491};
    public static int MultiPtpViewStyleFragmentStyle_multiPtpPaymentMethodDescTextViewStyle = 0;
    public static int MultiPtpViewStyleFragmentStyle_multiPtpPaymentMethodTextViewStyle = 1;
    public static int MultiPtpViewStyleFragmentStyle_multiPtpSetupDetailsTitleTextViewStyle = 2;
    public static int MultiPtpViewStyleFragmentStyle_multiPtpViewDetailsDividerViewStyle = 3;
    public static int MultiPtpViewStyleFragmentStyle_multiPtpViewDetailsFragmentStyle = 4;
    public static int MultiPtpViewStyleFragmentStyle_multiPtpViewDetailsPaymentDateTextViewStyle = 5;
    public static int MultiPtpViewStyleFragmentStyle_multiPtpViewDetailsPrimaryButtonStyle = 6;
    public static int MultiPtpViewStyleFragmentStyle_multiPtpViewDetailsStatusTextViewStyle = 7;
    public static int MultiPtpViewStyleFragmentStyle_multiPtpViewDetailsTitleTextViewStyle = 8;
    public static int MultiPtpViewStyleFragmentStyle_viewDetailsBoxViewStyle = 9;
    /**
     * Holds thirteen consecutive IDs, so each index from 0 to 12 is that ID's distance from the
     * first one.
     */
    public static int[] PaymentConfirmationFragmentStyle = new int[]{2130970466, 2130970467, 2130970468, 2130970469, 2130970470, 2130970471, 2130970472, 2130970473, 2130970474, 2130970475, 2130970476, 2130970477, 2130970478};
    public static int PaymentConfirmationFragmentStyle_paymentConfirmationAccountNumberStyle = 0;
    public static int PaymentConfirmationFragmentStyle_paymentConfirmationBalanceViewStyle = 1;
    public static int PaymentConfirmationFragmentStyle_paymentConfirmationBaseFragmentStyle = 2;
    public static int PaymentConfirmationFragmentStyle_paymentConfirmationCardSummaryStyle = 3;
    public static int PaymentConfirmationFragmentStyle_paymentConfirmationDividerViewStyle = 4;
    public static int PaymentConfirmationFragmentStyle_paymentConfirmationLargeSubTitleTextViewStyle = 5;
    public static int PaymentConfirmationFragmentStyle_paymentConfirmationLargeTitleTextViewStyle = 6;
    public static int PaymentConfirmationFragmentStyle_paymentConfirmationPaymentAmountStyle = 7;
    public static int PaymentConfirmationFragmentStyle_paymentConfirmationPrimaryButtonStyle = 8;
    public static int PaymentConfirmationFragmentStyle_paymentConfirmationSecondaryButtonStyle = 9;
    public static int PaymentConfirmationFragmentStyle_paymentConfirmationSmallSubTitleTextViewStyle = 10;
    public static int PaymentConfirmationFragmentStyle_paymentConfirmationSmallTitleTextViewStyle = 11;
    public static int PaymentConfirmationFragmentStyle_paymentConfirmationTextStyle = 12;
    /**
     * Holds sixteen consecutive IDs, indexed 0 to 15 in ascending order, which here also matches
     * alphabetical order of the names.
     */
    public static int[] PaymentDetailsFragmentStyle = new int[]{2130970480, 2130970481, 2130970482, 2130970483, 2130970484, 2130970485, 2130970486, 2130970487, 2130970488, 2130970489, 2130970490, 2130970491, 2130970492, 2130970493, 2130970494, 2130970495};
    public static int PaymentDetailsFragmentStyle_paymentDetailsAccountNumberStyle = 0;
    public static int PaymentDetailsFragmentStyle_paymentDetailsBaseFragmentStyle = 1;
    public static int PaymentDetailsFragmentStyle_paymentDetailsCardInfoViewStyle = 2;
    public static int PaymentDetailsFragmentStyle_paymentDetailsCardNumberTextViewStyle = 3;
    public static int PaymentDetailsFragmentStyle_paymentDetailsCreditCardStyle = 4;
    public static int PaymentDetailsFragmentStyle_paymentDetailsDividerViewStyle = 5;
    public static int PaymentDetailsFragmentStyle_paymentDetailsExpDateDialogStyle = 6;
    public static int PaymentDetailsFragmentStyle_paymentDetailsExpiryDateViewStyle = 7;
    public static int PaymentDetailsFragmentStyle_paymentDetailsLargeSubTitleTextViewStyle = 8;
    public static int PaymentDetailsFragmentStyle_paymentDetailsLargeTitleTextViewStyle = 9;
    public static int PaymentDetailsFragmentStyle_paymentDetailsPaymentAmountStyle = 10;
    public static int PaymentDetailsFragmentStyle_paymentDetailsPrimaryButtonStyle = 11;
    public static int PaymentDetailsFragmentStyle_paymentDetailsSecondaryButtonStyle = 12;
    public static int PaymentDetailsFragmentStyle_paymentDetailsSecurityCodeStyle = 13;
    public static int PaymentDetailsFragmentStyle_paymentDetailsSmallSubTitleTextViewStyle = 14;
    public static int PaymentDetailsFragmentStyle_paymentDetailsSmallTitleTextViewStyle = 15;
    /**
     * Holds seven IDs with gaps between some of them, so the indices 0 to 6 count positions only.
     * For example, the second and third IDs differ by two yet take indices 1 and 2.
     */
    public static int[] PaymentHistoryFragmentStyle = new int[]{2130970496, 2130970497, 2130970499, 2130970502, 2130970503, 2130970504, 2130970505};
    public static int PaymentHistoryFragmentStyle_paymentHistoryBaseFragmentStyle = 0;
    public static int PaymentHistoryFragmentStyle_paymentHistoryImageViewStyle = 1;
    public static int PaymentHistoryFragmentStyle_paymentHistoryMessageTextViewStyle = 2;
    public static int PaymentHistoryFragmentStyle_paymentHistoryRowDividerViewStyle = 3;
    public static int PaymentHistoryFragmentStyle_paymentHistoryRowViewStyle = 4;
    public static int PaymentHistoryFragmentStyle_paymentHistorySortByViewStyle = 5;
    public static int PaymentHistoryFragmentStyle_paymentHistoryTitleDividerViewStyle = 6;
    /**
     * Shares its first five IDs with the other row styles, so the background and padding indices
     * line up with theirs. The three payment-history entries follow at 5 to 7.
     */
    public static int[] PaymentHistoryRowViewStyle = new int[]{16842964, 16842966, 16842967, 16842968, 16842969, 2130970498, 2130970500, 2130970501};
    public static int PaymentHistoryRowViewStyle_android_background = 0;
    public static int PaymentHistoryRowViewStyle_android_paddingBottom = 4;
    public static int PaymentHistoryRowViewStyle_android_paddingLeft = 1;
    public static int PaymentHistoryRowViewStyle_android_paddingRight = 3;
    public static int PaymentHistoryRowViewStyle_android_paddingTop = 2;
    public static int PaymentHistoryRowViewStyle_paymentHistoryLeftTextAppearance = 5;
    /**
     * Index 6 falls between the left entry at 5 and the right entry at 7 because its ID lies
     * between theirs, not because of its name.
     */
    public static int PaymentHistoryRowViewStyle_paymentHistoryReferenceTextAppearance = 6;
    public static int PaymentHistoryRowViewStyle_paymentHistoryRightTextAppearance = 7;
    /**
     * Holds one ID, so downChevronIconAppearanceSrc is index 0.
     */
    public static int[] PaymentMethodChevronImageViewHolderIcon = new int[]{2130969450};
    public static int PaymentMethodChevronImageViewHolderIcon_downChevronIconAppearanceSrc = 0;
    /**
     * Holds eleven IDs, not all of them consecutive. The chequing entry has the smallest ID and
     * takes 0, and the credit-card entry follows at 1 despite a wide gap between the two values.
     */
    public static int[] PaymentMethodFragmentStyle = new int[]{2130970465, 2130970479, 2130970506, 2130970507, 2130970508, 2130970510, 2130970513, 2130970515, 2130970516, 2130970517, 2130970520};
    public static int PaymentMethodFragmentStyle_paymentChequingMethodButtonRowViewStyle = 0;
    public static int PaymentMethodFragmentStyle_paymentCreditCardMethodButtonRowViewStyle = 1;
    public static int PaymentMethodFragmentStyle_paymentInvoiceMethodButtonRowViewStyle = 2;
    public static int PaymentMethodFragmentStyle_paymentMethodAutoPayDescTextViewStyle = 3;
    public static int PaymentMethodFragmentStyle_paymentMethodAutoPayTitleTextViewStyle = 4;
    public static int PaymentMethodFragmentStyle_paymentMethodBaseFragmentStyle = 5;
    public static int PaymentMethodFragmentStyle_paymentMethodButtonRowViewStyle = 6;
    public static int PaymentMethodFragmentStyle_paymentMethodContinueButtonStyle = 7;
    public static int PaymentMethodFragmentStyle_paymentMethodManualPayDescTextViewStyle = 8;
    public static int PaymentMethodFragmentStyle_paymentMethodManualPayTitleTextViewStyle = 9;
    public static int PaymentMethodFragmentStyle_paymentMethodRadioGroupViewStyle = 10;
    /**
     * The third group with the same eight IDs as BalanceTextView, so its eight index constants
     * repeat those values exactly.
     */
    public static int[] PaymentMethodTextView = new int[]{16842804, 16842923, 16842927, 16842999, 16843000, 16843001, 16843002, 16843288};
    public static int PaymentMethodTextView_android_ellipsize = 1;
    public static int PaymentMethodTextView_android_gravity = 2;
    public static int PaymentMethodTextView_android_layout_marginBottom = 6;
    public static int PaymentMethodTextView_android_layout_marginLeft = 3;
    public static int PaymentMethodTextView_android_layout_marginRight = 5;
    public static int PaymentMethodTextView_android_layout_marginTop = 4;
    public static int PaymentMethodTextView_android_lineSpacingMultiplier = 7;
    public static int PaymentMethodTextView_android_textAppearance = 0;
    /**
     * Holds eleven entries: the five shared IDs, the shared entry at 5, then five payment-method
     * IDs at 6 to 10.
     */
    public static int[] PaymentMethodViewHolder = new int[]{16842964, 16842966, 16842967, 16842968, 16842969, 2130968709, 2130969070, 2130970512, 2130970514, 2130970518, 2130970519};
    /**
     * The five-ID Container layout again: background 0, paddingLeft 1, paddingTop 2, paddingRight
     * 3, paddingBottom 4.
     */
    public static int[] PaymentMethodViewHolderContainer = new int[]{16842964, 16842966, 16842967, 16842968, 16842969};
    public static int PaymentMethodViewHolderContainer_android_background = 0;
    public static int PaymentMethodViewHolderContainer_android_paddingBottom = 4;
    public static int PaymentMethodViewHolderContainer_android_paddingLeft = 1;
    public static int PaymentMethodViewHolderContainer_android_paddingRight = 3;
    public static int PaymentMethodViewHolderContainer_android_paddingTop = 2;
    public static int PaymentMethodViewHolder_adapterViewType = 5;
    public static int PaymentMethodViewHolder_android_background = 0;
    public static int PaymentMethodViewHolder_android_paddingBottom = 4;
    public static int PaymentMethodViewHolder_android_paddingLeft = 1;
    public static int PaymentMethodViewHolder_android_paddingRight = 3;
    public static int PaymentMethodViewHolder_android_paddingTop = 2;
    /**
     * chevronIconAppearance takes 6 ahead of the four paymentMethod entries because its ID is the
     * smallest of the five after the shared entry.
     */
    public static int PaymentMethodViewHolder_chevronIconAppearance = 6;
    public static int PaymentMethodViewHolder_paymentMethodButtonAppearance = 7;
    public static int PaymentMethodViewHolder_paymentMethodContainerAppearance = 8;
    public static int PaymentMethodViewHolder_paymentMethodMethodAppearance = 9;
    public static int PaymentMethodViewHolder_paymentMethodMethodLabelAppearance = 10;
    /**
     * Holds sixteen consecutive IDs, indexed 0 to 15. Inserting an ID in the middle would shift
     * every later index by one.
     */
    public static int[] PreauthChequingFragmentStyle = new int[]{2130970741, 2130970742, 2130970743, 2130970744, 2130970745, 2130970746, 2130970747, 2130970748, 2130970749, 2130970750, 2130970751, 2130970752, 2130970753, 2130970754, 2130970755, 2130970756};
    public static int PreauthChequingFragmentStyle_preauthChequingAccountNumberStyle = 0;
    public static int PreauthChequingFragmentStyle_preauthChequingBankAccountNumberInputStyle = 1;
    public static int PreauthChequingFragmentStyle_preauthChequingBankCodeInputStyle = 2;
    public static int PreauthChequingFragmentStyle_preauthChequingBaseFragmentStyle = 3;
    public static int PreauthChequingFragmentStyle_preauthChequingDividerViewStyle = 4;
    public static int PreauthChequingFragmentStyle_preauthChequingFieldNameStyle = 5;
    public static int PreauthChequingFragmentStyle_preauthChequingLargeSubTitleTextViewStyle = 6;
    public static int PreauthChequingFragmentStyle_preauthChequingLargeTitleTextViewStyle = 7;
    public static int PreauthChequingFragmentStyle_preauthChequingPrimaryButtonStyle = 8;
    public static int PreauthChequingFragmentStyle_preauthChequingScrollableTextStyle = 9;
    public static int PreauthChequingFragmentStyle_preauthChequingSecondaryButtonStyle = 10;
    public static int PreauthChequingFragmentStyle_preauthChequingSmallSubTitleTextViewStyle = 11;
    public static int PreauthChequingFragmentStyle_preauthChequingSmallTitleTextViewStyle = 12;
    public static int PreauthChequingFragmentStyle_preauthChequingSwitchStyle = 13;
    public static int PreauthChequingFragmentStyle_preauthChequingTermsErrorTextViewStyle = 14;
    public static int PreauthChequingFragmentStyle_preauthChequingTransitInputStyle = 15;
    /**
     * Holds sixteen consecutive IDs, just as PreauthChequingFragmentStyle does, though the two
     * sets of IDs do not overlap. An index from one group must not be used to read a TypedArray
     * obtained with the other.
     */
    public static int[] PreauthCreditFragmentStyle = new int[]{2130970757, 2130970758, 2130970759, 2130970760, 2130970761, 2130970762, 2130970763, 2130970764, 2130970765, 2130970766, 2130970767, 2130970768, 2130970769, 2130970770, 2130970771, 2130970772};
    public static int PreauthCreditFragmentStyle_preauthCreditAccountNumberStyle = 0;
    public static int PreauthCreditFragmentStyle_preauthCreditBaseFragmentStyle = 1;
    public static int PreauthCreditFragmentStyle_preauthCreditCardInfoViewStyle = 2;
    public static int PreauthCreditFragmentStyle_preauthCreditCardNumberTextViewStyle = 3;
    public static int PreauthCreditFragmentStyle_preauthCreditCreditCardStyle = 4;
    public static int PreauthCreditFragmentStyle_preauthCreditDividerViewStyle = 5;
    public static int PreauthCreditFragmentStyle_preauthCreditExpDateDialogStyle = 6;
    public static int PreauthCreditFragmentStyle_preauthCreditExpiryDateViewStyle = 7;
    public static int PreauthCreditFragmentStyle_preauthCreditLargeSubTitleTextViewStyle = 8;
    public static int PreauthCreditFragmentStyle_preauthCreditLargeTitleTextViewStyle = 9;
    public static int PreauthCreditFragmentStyle_preauthCreditPaymentAmountStyle = 10;
    public static int PreauthCreditFragmentStyle_preauthCreditPrimaryButtonStyle = 11;
    public static int PreauthCreditFragmentStyle_preauthCreditSecondaryButtonStyle = 12;
    public static int PreauthCreditFragmentStyle_preauthCreditSecurityCodeStyle = 13;
    public static int PreauthCreditFragmentStyle_preauthCreditSmallSubTitleTextViewStyle = 14;
    public static int PreauthCreditFragmentStyle_preauthCreditSmallTitleTextViewStyle = 15;
    /**
     * Holds twelve IDs with several gaps between them. For example, index 3 and index 4 come from
     * IDs two apart, and index 4 and index 5 from IDs nine apart, yet the indices stay
     * consecutive.
     */
    public static int[] PtpFragmentStyle = new int[]{2130970841, 2130970842, 2130970843, 2130970844, 2130970846, 2130970855, 2130970856, 2130970857, 2130970859, 2130970860, 2130970861, 2130970863};
    public static int PtpFragmentStyle_ptpAccountDataRowViewStyle = 0;
    public static int PtpFragmentStyle_ptpAccountDividerViewStyle = 1;
    public static int PtpFragmentStyle_ptpAccountNumberTextViewStyle = 2;
    public static int PtpFragmentStyle_ptpBaseFragmentStyle = 3;
    public static int PtpFragmentStyle_ptpDescriptionTextViewStyle = 4;
    public static int PtpFragmentStyle_ptpPaymentDateInputViewStyle = 5;
    public static int PtpFragmentStyle_ptpPaymentMethodActionIcon = 6;
    public static int PtpFragmentStyle_ptpPaymentMethodViewStyle = 7;
    public static int PtpFragmentStyle_ptpPrimaryButtonStyle = 8;
    public static int PtpFragmentStyle_ptpSubTitleTextViewStyle = 9;
    /**
     * Index 10 matches installmentPtpSuccessBulletMargin's index. The two belong to different
     * arrays, so each must be read from its own group's TypedArray.
     */
    public static int PtpFragmentStyle_ptpSuccessBulletMargin = 10;
    public static int PtpFragmentStyle_ptpTitleTextViewStyle = 11;
    /**
     * Shares the five leading IDs, then three ptp entries at 5 to 7. There is no shared entry at 5
     * here, unlike the *ViewHolder groups with an adapterViewType index.
     */
    public static int[] PtpViewHolder = new int[]{16842964, 16842966, 16842967, 16842968, 16842969, 2130970851, 2130970864, 2130970865};
    public static int PtpViewHolder_android_background = 0;
    public static int PtpViewHolder_android_paddingBottom = 4;
    public static int PtpViewHolder_android_paddingLeft = 1;
    public static int PtpViewHolder_android_paddingRight = 3;
    public static int PtpViewHolder_android_paddingTop = 2;
    public static int PtpViewHolder_ptpImageViewStyle = 5;
    public static int PtpViewHolder_ptpViewMessageTextViewStyle = 6;
    public static int PtpViewHolder_ptpViewTitleTextViewStyle = 7;
    /**
     * Holds two IDs. The layout-width ID is the smaller, so it is index 0 and the input appearance
     * is index 1.
     */
    public static int[] SecurityCodeInputViewStyle = new int[]{16842996, 2130970980};
    public static int SecurityCodeInputViewStyle_android_layout_width = 0;
    public static int SecurityCodeInputViewStyle_securityCodeInputAppearanceStyle = 1;
    /**
     * Holds nine entries: the shared five, the shared entry at 5, then details, input view and
     * title at 6 to 8, following their ascending IDs.
     */
    public static int[] SecurityCodeViewHolder = new int[]{16842964, 16842966, 16842967, 16842968, 16842969, 2130968709, 2130970979, 2130970981, 2130970982};
    public static int SecurityCodeViewHolder_adapterViewType = 5;
    public static int SecurityCodeViewHolder_android_background = 0;
    public static int SecurityCodeViewHolder_android_paddingBottom = 4;
    public static int SecurityCodeViewHolder_android_paddingLeft = 1;
    public static int SecurityCodeViewHolder_android_paddingRight = 3;
    public static int SecurityCodeViewHolder_android_paddingTop = 2;
    public static int SecurityCodeViewHolder_securityCodeDetailsStyle = 6;
    public static int SecurityCodeViewHolder_securityCodeInputViewStyle = 7;
    public static int SecurityCodeViewHolder_securityCodeTitleStyle = 8;
    /**
     * Holds two IDs. The bottom-sheet style is the smaller and is index 0, and showInvoiceOption
     * is index 1.
     */
    public static int[] SelectPaymentMethodDialog = new int[]{2130970511, 2130971016};
    public static int SelectPaymentMethodDialog_paymentMethodBottomSheetStyle = 0;
    /**
     * Unlike most entries here, this one is not named as a style or appearance, so the TypedArray
     * accessor that suits it depends on the value stored for it.
     */
    public static int SelectPaymentMethodDialog_showInvoiceOption = 1;
    /**
     * Holds one ID, so ptpBottomSheetStyle is index 0.
     */
    public static int[] SelectPtpPaymentMethodDialog = new int[]{2130970845};
    public static int SelectPtpPaymentMethodDialog_ptpBottomSheetStyle = 0;
    /**
     * Shares the five leading IDs. The icon, sort-by text and sort-method text entries follow at 5
     * to 7 in ascending ID order.
     */
    public static int[] SortByViewStyle = new int[]{16842964, 16842966, 16842967, 16842968, 16842969, 2130969709, 2130971044, 2130971047};
    public static int SortByViewStyle_android_background = 0;
    public static int SortByViewStyle_android_paddingBottom = 4;
    public static int SortByViewStyle_android_paddingLeft = 1;
    public static int SortByViewStyle_android_paddingRight = 3;
    public static int SortByViewStyle_android_paddingTop = 2;
    public static int SortByViewStyle_iconStyle = 5;
    public static int SortByViewStyle_sortByTextAppearance = 6;
    public static int SortByViewStyle_sortMethodTextAppearance = 7;
    /**
     * Holds five consecutive IDs, indexed 0 to 4 in the same order as the names.
     */
    public static int[] ViewBillFragmentStyle = new int[]{2130971483, 2130971484, 2130971485, 2130971486, 2130971487};
    public static int ViewBillFragmentStyle_viewBillAlertPageActionIcon = 0;
    public static int ViewBillFragmentStyle_viewBillAlertPageActionViewStyle = 1;
    public static int ViewBillFragmentStyle_viewBillBalanceViewStyle = 2;
    public static int ViewBillFragmentStyle_viewBillCurrentBalanceNoBillIPPViewStyle = 3;
    public static int ViewBillFragmentStyle_viewBillIPPBannerActionViewStyle = 4;
    /**
     * Starts with a lower-case letter, which puts it after every upper-case name in ASCII order.
     * It holds one ID, so its only index is 0.
     */
    public static int[] paymentHistoryIconViewHolder = new int[]{2130969449};
    public static int paymentHistoryIconViewHolder_downArrowIconAppearanceSrc = 0;

    /**
     * Private, so R$styleable cannot be created from outside. Its fields are reached through the
     * class itself.
     */
    private R$styleable() {
    }
}
