/*
 * Tests a candidate against a fixed string, with the mode choosing both the test and the type the
 * candidate is cast to. Mode 1 is a plain String.equals. Every other mode passes the stored value
 * and the cast candidate to a helper on a library class.
 */
package filters;

import java.nio.file.spi.FileSystemProvider;
import java.util.List;
import java.util.function.Predicate;

import org.apache.commons.compress.archivers.zip.ZipEncodingHelper;
import org.apache.commons.io.IOCase;
import org.apache.commons.io.file.spi.FileSystemProviders;
import org.apache.commons.io.filefilter.WildcardFilter;
import org.apache.xmlbeans.impl.schema.SchemaDependencies;

public final class StringMatchPredicate implements Predicate {
   public final int mode;
   public final String value;

   public StringMatchPredicate(final String value, final int mode) {
      this.mode = mode;
      this.value = value;
   }

   @Override
   public final boolean test(final Object candidate) {
      // Modes 0, 1 and 4 expect a String, 2 an IOCase, 3 a FileSystemProvider and any other mode a
      // List. A candidate of another type throws ClassCastException.
      switch(this.mode) {
      case 0:
         return ZipEncodingHelper.a(this.value, (String)candidate);
      case 1:
         // A null value throws NullPointerException here, while a null candidate just yields
         // false.
         return this.value.equals((String)candidate);
      case 2:
         return IOCase.a(this.value, (IOCase)candidate);
      case 3:
         return FileSystemProviders.a(this.value, (FileSystemProvider)candidate);
      case 4:
         return WildcardFilter.b(this.value, (String)candidate);
      default:
         return SchemaDependencies.d(this.value, (List)candidate);
      }
   }

}
