/*
 * Groups toolbar colours and back and close icon values as Ints.
 */
package rogers.platform.view.style

data class ToolbarStyle(val background: Int,
                        val titleColor: Int,
                        val backIconSrc: Int,
                        val closeIconSrc: Int)
