/*
 * ConstantHolder that exposes DEFAULT_FLAG as 0 and cannot be constructed from outside.
 */
package unnamed;

public final class NoOpSingleton implements ConstantHolder {
	public static final int DEFAULT_FLAG;

	static {
		DEFAULT_FLAG = 0;
		new NoOpSingleton();
	}

	private NoOpSingleton() {
	}
}
