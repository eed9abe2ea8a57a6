/*
 * Lists the image kinds that ImageItem.type can hold, matched by constant name.
 */
package com.prilano.platform.feature.fiveghi.models.data.response

enum class IMAGE_TYPE {
    BEACON,
    ICON,
}
