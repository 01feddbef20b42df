/*
 * Removes the child at an Integer index from groupShape, with the kind set by mode: 0 connector, 1
 * graphic frame, 2 group, 3 picture, 4 shape and any other mode a content part. This numbering
 * matches GroupShapeChildSizeSupplier, so one mode value can serve both the size check and the
 * removal.
 */
package presentation;

import java.util.function.Consumer;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

public final class GroupShapeChildRemover implements Consumer {
   public final int mode;
   public final CTGroupShapeImpl groupShape;

   public GroupShapeChildRemover(final CTGroupShapeImpl groupShape, final int mode) {
      this.mode = mode;
      this.groupShape = groupShape;
   }

   @Override
   public final void accept(final Object indexObject) {
      int index = (Integer)indexObject;
      // Nothing is returned, so a caller that needs the removed child must fetch it beforehand.
      switch(this.mode) {
      case 0:
         this.groupShape.removeCxnSp(index);
         break;
      case 1:
         this.groupShape.removeGraphicFrame(index);
         break;
      case 2:
         this.groupShape.removeGrpSp(index);
         break;
      case 3:
         this.groupShape.removePic(index);
         break;
      case 4:
         this.groupShape.removeSp(index);
         break;
      default:
         this.groupShape.removeContentPart(index);
      }

   }
}
