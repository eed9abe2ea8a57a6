/*
 * Marker type with constant 0; class initialization builds one instance nothing keeps.
 */
package unnamed;

public final class ZeroValueHolder implements Marker {

	public static final int VALUE = 0;

	static {
		new ZeroValueHolder();
	}

	private ZeroValueHolder() {
	}
}
