/*
 * Maps an Integer index to an extension of extensionList. Mode 0 fetches the existing extension;
 * every other mode inserts a new one at that index and returns it.
 */
package presentation;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;

public final class ExtensionListAccessor implements Function {
   public final int mode;
   public final CTExtensionListImpl extensionList;

   public ExtensionListAccessor(final CTExtensionListImpl extensionList, final int mode) {
      this.mode = mode;
      this.extensionList = extensionList;
   }

   @Override
   public final Object apply(final Object indexObject) {
      // Non-Integer indexes throw ClassCastException, and a null index throws
      // NullPointerException.
      int index = (Integer)indexObject;
      switch(this.mode) {
      case 0:
         return this.extensionList.getExtArray(index);
      default:
         return this.extensionList.insertNewExt(index);
      }
   }
}
