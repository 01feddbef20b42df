/*
 * Accepts directories plus regular files with one suffix: .java for selector 0, .xsb for any other
 * selector.
 */
package callbacks;

import java.io.File;
import java.io.FileFilter;

import org.apache.xmlbeans.impl.tool.CodeGenUtil;
import org.apache.xmlbeans.impl.tool.XsbDumper;

public final class ToolFileFilter implements FileFilter {

	public final int selector;

	public ToolFileFilter(int selector) {
		this.selector = selector;
	}

	@Override
	public final boolean accept(File file) {

		switch (selector) {
			// Directories pass whatever their name, so a recursive walk can descend into them. The
			// suffix check is case-sensitive, so A.JAVA is rejected.
			case 0: return (file.isFile() && file.getName().endsWith(".java")) || file.isDirectory();
			default: return file.isDirectory() || file.isFile() && file.getName().endsWith(".xsb");
		}


	}

}
