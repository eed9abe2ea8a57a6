/*
 * Marker type with constant 0; its static block builds one unreferenced instance.
 */
package unnamed;

public final class ZeroConstantHolder implements Marker {

	public static final int VALUE = 0;

	static {
		new ZeroConstantHolder();
	}

	private ZeroConstantHolder() {
	}
}
