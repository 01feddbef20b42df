/*
 * Replaces the child at an Integer index in groupShape with a supplied element, with the mode
 * naming the kind and the cast applied to the element. In modes 2 to 4 its numbering differs from
 * GroupShapeChildRemover and GroupShapeChildSizeSupplier. Here 2 is a shape, 3 a group and 4 a
 * picture, while those classes use 2 for a group, 3 for a picture and 4 for a shape. Modes 0, 1
 * and the default agree across all three classes.
 */
package presentation;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.presentationml.x2006.main.CTConnector;
import org.openxmlformats.schemas.presentationml.x2006.main.CTGraphicalObjectFrame;
import org.openxmlformats.schemas.presentationml.x2006.main.CTGroupShape;
import org.openxmlformats.schemas.presentationml.x2006.main.CTPicture;
import org.openxmlformats.schemas.presentationml.x2006.main.CTRel;
import org.openxmlformats.schemas.presentationml.x2006.main.CTShape;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

public final class GroupShapeChildSetter implements BiConsumer {
   public final int mode;
   public final CTGroupShapeImpl groupShape;

   public GroupShapeChildSetter(final CTGroupShapeImpl groupShape, final int mode) {
      this.mode = mode;
      this.groupShape = groupShape;
   }

   @Override
   public final void accept(final Object indexObject, final Object child) {
      int index = (Integer)indexObject;
      // The child is cast to the element type of the chosen kind, so a child of another type
      // throws ClassCastException before groupShape is touched.
      switch(this.mode) {
      case 0:
         CTConnector connector = (CTConnector)child;
         this.groupShape.setCxnSpArray(index, connector);
         break;
      case 1:
         CTGraphicalObjectFrame frame = (CTGraphicalObjectFrame)child;
         this.groupShape.setGraphicFrameArray(index, frame);
         break;
      case 2:
         CTShape shape = (CTShape)child;
         this.groupShape.setSpArray(index, shape);
         break;
      case 3:
         CTGroupShape group = (CTGroupShape)child;
         this.groupShape.setGrpSpArray(index, group);
         break;
      case 4:
         CTPicture picture = (CTPicture)child;
         this.groupShape.setPicArray(index, picture);
         break;
      default:
         CTRel rel = (CTRel)child;
         this.groupShape.setContentPartArray(index, rel);
      }

   }
}
