/*
 * Marker type holding constant 0; initialization creates one instance and keeps no reference.
 */
package unnamed;

public final class ZeroSlotHolder implements Marker {

	public static final int VALUE = 0;

	static {
		new ZeroSlotHolder();
	}

	private ZeroSlotHolder() {
	}
}
