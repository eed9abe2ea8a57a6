/*
 * Declares a class built from a Context, with no body or members.
 */
package rogers.platform.common.resources

import android.content.Context

class DimensionProvider(context: Context)
