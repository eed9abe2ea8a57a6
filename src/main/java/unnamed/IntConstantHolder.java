/*
 * Marker type with constant 0; its static block builds one unreferenced instance.
 */
package unnamed;

public final class IntConstantHolder implements Marker {

	public static final int VALUE = 0;

	static {
		new IntConstantHolder();
	}

	private IntConstantHolder() {
	}
}
