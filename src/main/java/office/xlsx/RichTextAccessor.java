/*
 * Exposes a CTRstImpl as a Function from a boxed index to a child element. Kind 0 reads an RPh
 * element and kind 1 inserts a new one. Kind 2 reads an R element, and any other kind inserts a
 * new R at that index.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RichTextAccessor implements Function {
   public final int kind;
   public final CTRstImpl richText;

   public RichTextAccessor(CTRstImpl impl, int type) {
      this.kind = type;
      this.richText = impl;
   }

   @Override
   public final Object apply(Object boxedIndex) {
      switch (this.kind) {
         case 0:
            return this.richText.getRPhArray((Integer)boxedIndex);
         case 1:
            return this.richText.insertNewRPh((Integer)boxedIndex);
         case 2:
            return this.richText.getRArray((Integer)boxedIndex);
         // Every value other than 0, 1 and 2, including negatives, inserts an R element.
         default:
            return this.richText.insertNewR((Integer)boxedIndex);
      }
   }
}
