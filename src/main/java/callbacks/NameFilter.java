/*
 * Filters directory listings by one of two rules, chosen by selector: a regex test delegated to
 * MavenPlugin, or a plain filename prefix check against a stored string.
 */
package callbacks;

import java.io.File;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.util.regex.Pattern;

import org.apache.xmlbeans.impl.tool.MavenPlugin;

public final class NameFilter implements FilenameFilter {

	public final int selector;

	/**
	 * Typed as Serializable so it can hold either a Pattern, for selector 0, or a String prefix,
	 * for any other selector.
	 */
	public final Serializable filter;

	public NameFilter(int selector, Serializable filter) {
		this.selector = selector;
		this.filter = filter;
	}

	@Override
	public final boolean accept(File parent, String child) {

		switch (selector) {
			case 0: return MavenPlugin.a((Pattern) filter, parent, child);
			// A case-sensitive prefix test on the bare child name. For example, prefix "gen"
			// accepts "gen.xsd" but rejects "Gen.xsd".
			default: return child.startsWith((String) filter);
		}



	}

}
