/*
 * Carries the chevron's icon source as one Int, compared by value.
 */
package rogers.platform.view.adapter.common

data class ActiveAddonChevronIconStyle(val iconSrc: Int)
