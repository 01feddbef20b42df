/*
 * Counts the children of one kind in groupShape, using the same mode numbering as
 * GroupShapeChildRemover. The numbering is 0 connectors, 1 graphic frames, 2 groups, 3 pictures, 4
 * shapes and any other mode content parts. The count is read anew on each call and boxed to
 * Integer.
 */
package presentation;

import java.util.function.Supplier;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

public final class GroupShapeChildSizeSupplier implements Supplier {
   public final int mode;
   public final CTGroupShapeImpl groupShape;

   public GroupShapeChildSizeSupplier(final CTGroupShapeImpl groupShape, final int mode) {
      this.mode = mode;
      this.groupShape = groupShape;
   }

   @Override
public  final Object get() {
      switch(this.mode) {
      case 0:
         return this.groupShape.sizeOfCxnSpArray();
      case 1:
         return this.groupShape.sizeOfGraphicFrameArray();
      case 2:
         return this.groupShape.sizeOfGrpSpArray();
      case 3:
         return this.groupShape.sizeOfPicArray();
      case 4:
         return this.groupShape.sizeOfSpArray();
      default:
         return this.groupShape.sizeOfContentPartArray();
      }
   }
}
