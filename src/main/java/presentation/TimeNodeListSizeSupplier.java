/*
 * Counts the time nodes of one kind in nodeList, read anew on each get and boxed to Integer. The
 * mode picks the kind: 0 animMotion through 5 animClr, then 6 par, 7 set, 8 audio, 9 video, 10
 * anim, 11 cmd and any other mode seq. Modes 6 to 8 name different kinds in TimeNodeListRemover,
 * so a count taken here must have its mode mapped, not reused, before removing by index.
 */
package presentation;

import java.util.function.Supplier;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeListSizeSupplier implements Supplier {
   public final int mode;
   public final CTTimeNodeListImpl nodeList;

   public TimeNodeListSizeSupplier(final CTTimeNodeListImpl nodeList, final int mode) {
      this.mode = mode;
      this.nodeList = nodeList;
   }

   @Override
public  final Object get() {
      // Modes outside 0 to 11, negative ones included, count seq nodes.
      switch(this.mode) {
      case 0:
         return this.nodeList.sizeOfAnimMotionArray();
      case 1:
         return this.nodeList.sizeOfAnimEffectArray();
      case 2:
         return this.nodeList.sizeOfAnimScaleArray();
      case 3:
         return this.nodeList.sizeOfAnimRotArray();
      case 4:
         return this.nodeList.sizeOfExclArray();
      case 5:
         return this.nodeList.sizeOfAnimClrArray();
      case 6:
         return this.nodeList.sizeOfParArray();
      case 7:
         return this.nodeList.sizeOfSetArray();
      case 8:
         return this.nodeList.sizeOfAudioArray();
      case 9:
         return this.nodeList.sizeOfVideoArray();
      case 10:
         return this.nodeList.sizeOfAnimArray();
      case 11:
         return this.nodeList.sizeOfCmdArray();
      default:
         return this.nodeList.sizeOfSeqArray();
      }
   }
}
