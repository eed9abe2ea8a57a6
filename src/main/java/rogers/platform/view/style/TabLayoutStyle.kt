/*
 * Groups tab layout colour and divider values as plain Ints into one value object.
 */
package rogers.platform.view.style

data class TabLayoutStyle(val background: Int,
                          val indicatorColor: Int,
                          val textColor: Int,
                          val selectedTextColor: Int,
                          val divider: Int)
