/*
 * Consumer that appends each accepted object to the end of a shared LinkedList. The mode picks the
 * cast first: 0 archive method settings, 1 String, 2 font, any other value File.
 */
package app.collect;

import java.io.File;
import java.util.LinkedList;
import java.util.function.Consumer;

import org.apache.commons.compress.archivers.sevenz.SevenZMethodConfiguration;
import org.apache.poi.xddf.usermodel.text.XDDFFont;

public final class ListAdder implements Consumer {
	private final int mode;
	private final LinkedList target;

	public ListAdder(LinkedList target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	public void accept(Object obj) {
		// A wrong object type throws ClassCastException before the list changes.
		switch (mode) {
		case 0:
			target.addLast((SevenZMethodConfiguration) obj);
			break;
		case 1:
			target.add((String) obj);
			break;
		case 2:
			target.add((XDDFFont) obj);
			break;
		default:
			target.add((File) obj);
			break;
		}

	}

}
