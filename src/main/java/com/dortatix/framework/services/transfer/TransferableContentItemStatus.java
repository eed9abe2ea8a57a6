/*
 * Result codes for a single transferable content item, with Ok at ordinal 0.
 */
package com.dortatix.framework.services.transfer;

public enum TransferableContentItemStatus {
	Ok,
	GeneralError,
	MissingContent,
	NotSupported,
	MissingPermission
}
