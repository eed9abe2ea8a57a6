/*
 * Only InstanceMarker instance; the private constructor stops any other from being made.
 */
package unnamed;

public final class SingletonInstance implements InstanceMarker {
	public static final SingletonInstance INSTANCE = new SingletonInstance();

	private SingletonInstance() {
	}
}
