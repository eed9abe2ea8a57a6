/*
 * Wrapper holding a single UUID that its constructor sets once.
 */
package unnamed;

import java.util.UUID;

public final class UuidHolder {

	public final UUID uuid;

	public UuidHolder(UUID uuid) {
		this.uuid = uuid;
	}
}
