/*
 * Handler for Closeable objects whose mode picks the action: 0 closes the object at once, and any
 * other value hands it to the library's NULL_CONSUMER.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;

import org.apache.commons.compress.archivers.examples.CloseableConsumer;

public final class ClosingConsumer implements CloseableConsumer {
	private final int mode;

	public ClosingConsumer(int mode) {
		this.mode = mode;
	}

	@Override
	public final void accept(Closeable closeable) throws IOException {
		switch (mode) {
		case 0:
			closeable.close();
			break;
		default:
			CloseableConsumer.NULL_CONSUMER.accept(closeable);
			break;
		}
	}
}
