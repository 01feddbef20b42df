/*
 * Appends each string it receives to a shared StringBuilder, with or without a trailing newline
 * depending on the selector.
 */
package callbacks;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.tool.CodeGenUtil;

public final class StringAppender implements Consumer {

	public final int selector;

	public final StringBuilder builder;

	public StringAppender(int selector, StringBuilder builder) {
		this.selector = selector;
		this.builder = builder;
	}

	@Override
	public final void accept(Object entrySetIterator) {

		switch (selector) {
			// Selector 0 appends a line break after each string, so "x" then "y" gives "x\ny\n".
			// Any other selector gives "xy".
			case 0: builder.append((String) entrySetIterator).append("\n");
			break;
			default: builder.append((String) entrySetIterator);
		}


	}

}
