/*
 * Socket type that joins ktor's ASocket with reading and writing and declares nothing of its own.
 */
package unnamed;

import io.ktor.network.sockets.AReadable;
import io.ktor.network.sockets.ASocket;
import io.ktor.network.sockets.AWritable;

public interface ConnectedSocket extends ASocket, AReadable, AWritable {
}
