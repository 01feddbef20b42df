/*
 * Supplies one value derived from a file, with the mode choosing which one. Mode 0 gives the
 * absolute path, and modes 1 to 4 and every other mode each call a different FileUtils helper on
 * the same file. The single get method serves both the log4j and the commons-io supplier
 * interfaces.
 */
package files;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOSupplier;
import org.apache.logging.log4j.util.Supplier;

public final class FileValueSupplier implements Supplier, IOSupplier {
   public final int mode;
   public final File file;

   public FileValueSupplier(final File file, final int mode) {
      this.mode = mode;
      this.file = file;
   }

   @Override
public  final Object get() {
      // Negative modes and modes above 4 all fall through to the default branch.
      switch(this.mode) {
      case 0:
         return this.file.getAbsolutePath();
      case 1:
         return FileUtils.j(this.file);
      case 2:
         return FileUtils.r(this.file);
      case 3:
         return FileUtils.i(this.file);
      case 4:
         return FileUtils.q(this.file);
      default:
         return FileUtils.h(this.file);
      }
   }
}
