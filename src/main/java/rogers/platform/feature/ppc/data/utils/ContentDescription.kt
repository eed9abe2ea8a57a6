/*
 * Pairs each image constant with fixed readable text held in value. Callers read value, not the
 * constant name.
 */
package rogers.platform.feature.ppc.data.utils

enum class ContentDescription(val value: String) {
    IMAGE_AUTO_PAY("Info Auto pay image"),
    IMAGE_CONTACT("Contact image"),
    IMAGE_DEVICE_BALANCE("Device Balance image"),
    IMAGE_SWITCH_LINE("Switch Line image"),
    IMAGE_VIEW_MORE("Image arrow right"),
    IMAGE_PHONE("Image phone")
}
