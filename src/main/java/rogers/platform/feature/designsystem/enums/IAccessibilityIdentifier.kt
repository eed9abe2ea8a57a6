package rogers.platform.feature.designsystem.enums

/**
 * Accessibility identifier interface in design system which provide common functionality
 * for all the identifier implemented class like [GenericAccessibilityIdentifiers]
 *
 */
interface IAccessibilityIdentifier {
	/**
	 * value: top level identifier value of the component
	 * for e.g.: checkbox, textbox
	 */
	val value: String

	/**
	 * append: key variable where we are going to add the specific value of the component
	 * which can be used to identify the specific value from the same hierarchy
	 * for e.g.: check1, check2
	 */
	var append: String
}
