/*
 * Given an Integer index, fetches or inserts one child of groupShape, with the mode choosing the
 * child kind and the action. Modes 0, 1, 3, 5, 7 and 10 read an existing child. Modes 2, 4, 6, 8,
 * 9 and every other mode insert a new child at the index and return it.
 */
package presentation;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

public final class GroupShapeChildAccessor implements Function {
   public final int mode;
   public final CTGroupShapeImpl groupShape;

   public GroupShapeChildAccessor(final CTGroupShapeImpl groupShape, final int mode) {
      this.mode = mode;
      this.groupShape = groupShape;
   }

   @Override
   public final Object apply(final Object indexObject) {
      int index = (Integer)indexObject;
      // These mode numbers do not match those of GroupShapeChildRemover, GroupShapeChildSetter or
      // GroupShapeChildSizeSupplier for the same kind. For example, shapes are read at 0 here but
      // removed at mode 4.
      switch(this.mode) {
      case 0:
         return this.groupShape.getSpArray(index);
      case 1:
         return this.groupShape.getCxnSpArray(index);
      case 2:
         return this.groupShape.insertNewCxnSp(index);
      case 3:
         return this.groupShape.getGraphicFrameArray(index);
      case 4:
         return this.groupShape.insertNewGraphicFrame(index);
      case 5:
         return this.groupShape.getGrpSpArray(index);
      case 6:
         return this.groupShape.insertNewGrpSp(index);
      case 7:
         return this.groupShape.getPicArray(index);
      case 8:
         return this.groupShape.insertNewPic(index);
      case 9:
         return this.groupShape.insertNewSp(index);
      case 10:
         return this.groupShape.getContentPartArray(index);
      default:
         return this.groupShape.insertNewContentPart(index);
      }
   }
}
