/*
 * Holds two named string constants for shared use elsewhere.
 */
package rogers.platform.common.utils

object AddonHide {
    val ROGERSOC = "ROGERSOC"
    val FIDOSOC = "FIDOSOC"
}
