/*
 * Provides an injectable, member-less class that implements AccessoriesRouterContract.
 */
package rogers.platform.feature.usage.ui.accessories

import javax.inject.Inject

import unnamed.AccessoriesRouterContract

class AccessoriesRouter @Inject constructor() : AccessoriesRouterContract
