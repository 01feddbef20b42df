/*
 * Maps an Integer index to an embedded font of fontList. Mode 0 reads the font at that index; any
 * other mode inserts a new font entry there and returns the new entry.
 */
package presentation;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;

public final class EmbeddedFontListAccessor implements Function {
   public final int mode;
   public final CTEmbeddedFontListImpl fontList;

   public EmbeddedFontListAccessor(final CTEmbeddedFontListImpl fontList, final int mode) {
      this.mode = mode;
      this.fontList = fontList;
   }

   @Override
   public final Object apply(final Object indexObject) {
      // Unboxing throws NullPointerException for a null index, so no default index is ever
      // assumed.
      int index = (Integer)indexObject;
      switch(this.mode) {
      case 0:
         return this.fontList.getEmbeddedFontArray(index);
      default:
         return this.fontList.insertNewEmbeddedFont(index);
      }
   }
}
