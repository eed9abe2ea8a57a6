/*
 * Lists shared top-level accessibility identifier values, each with an append suffix that starts
 * empty. Each constant is one shared instance, so assigning its append changes getValue for every
 * user, while the append extension returns a separate copy.
 */
package rogers.platform.feature.designsystem.enums

/**
 * GenericAccessibilityIdentifiers defining the Top level Generic values of the
 * Accessibility Identifiers values
 *
 */
enum class GenericAccessibilityIdentifiers(override val value: String, override var append: String = "") :
	IAccessibilityIdentifier {
	PLACE_HOLDER("placeholder"),
	DROPDOWN("dropdown"),
	DROPDOWN_MENU("dropdown_menu"),
	DEFAULT_BUTTON_ID("id_defaultButton"),
	/**
	 * getValue gives id_checkBox here, or id_checkBox_1 once append is "1".
	 */
	CHECKBOX_ID("id_checkBox"),
	TEXT_BUTTON_ID("id_text_button"),
	TEXTVIEW_ID("id_textView"),
	TEXTVIEW_ICON_ID("id_textView_icon"),
	TEXTFIELD_ID("id_textField"),
	IMAGEVIEW_ID("id_imageView"),
	LABEL("label"),
	TRAILING_ICON("trailing_icon"),
	DATE_PICKER_ID("id_date_picker"),
	DATE_PICKER_POSITIVE_BUTTON_ID("id_date_picker_positive_button"),
	DATE_PICKER_NEGATIVE_BUTTON_ID("id_date_picker_negative_button"),
	RADIO_GROUP_ID("id_radio_group"),
	TAB_VIEW_ID("id_tab_view")
}
