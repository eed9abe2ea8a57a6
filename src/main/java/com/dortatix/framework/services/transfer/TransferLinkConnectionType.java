/*
 * Lists link connection types with fixed numeric codes and maps a code back to its constant. Codes
 * 0 to 3 equal the ordinals, so writing ordinal() and reading with valueOf(int) round-trips.
 */
package com.dortatix.framework.services.transfer;

import java.util.HashMap;
import java.util.Map;

public enum TransferLinkConnectionType {
	LAN (0),
	WifiDirect (1),
	Hotspot (2),
	Bluetooth (3);
	
	private int value;

	private static Map<Integer, TransferLinkConnectionType> map = new HashMap<Integer, TransferLinkConnectionType>();

	static {
		for (TransferLinkConnectionType pageType : TransferLinkConnectionType.values()) {
		    map.put(pageType.value, pageType);
		}
	}

	private TransferLinkConnectionType(int connectionType) {
		value = connectionType;
	}

    /**
     * Unknown codes return null.
     */
    public static TransferLinkConnectionType valueOf(int pageType) {
        return (TransferLinkConnectionType) map.get(pageType);
    }
}
