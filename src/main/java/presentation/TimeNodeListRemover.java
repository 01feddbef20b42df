/*
 * Removes the time node of one kind at an Integer index from nodeList. Modes 0 to 5, 9 to 11 and
 * the default match TimeNodeListSizeSupplier: animMotion, animEffect, animScale, animRot, excl,
 * animClr, then video, anim, cmd and seq. Modes 6 to 8 differ: here 6 is audio, 7 par and 8 set,
 * while the size supplier uses 6 for par, 7 for set and 8 for audio.
 */
package presentation;

import java.util.function.Consumer;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeListRemover implements Consumer {
   public final int mode;
   public final CTTimeNodeListImpl nodeList;

   public TimeNodeListRemover(final CTTimeNodeListImpl nodeList, final int mode) {
      this.mode = mode;
      this.nodeList = nodeList;
   }

   @Override
   public final void accept(final Object indexObject) {
      // A null index throws NullPointerException here, before any node is removed.
      int index = (Integer)indexObject;
      switch(this.mode) {
      case 0:
         this.nodeList.removeAnimMotion(index);
         break;
      case 1:
         this.nodeList.removeAnimEffect(index);
         break;
      case 2:
         this.nodeList.removeAnimScale(index);
         break;
      case 3:
         this.nodeList.removeAnimRot(index);
         break;
      case 4:
         this.nodeList.removeExcl(index);
         break;
      case 5:
         this.nodeList.removeAnimClr(index);
         break;
      case 6:
         this.nodeList.removeAudio(index);
         break;
      case 7:
         this.nodeList.removePar(index);
         break;
      case 8:
         this.nodeList.removeSet(index);
         break;
      case 9:
         this.nodeList.removeVideo(index);
         break;
      case 10:
         this.nodeList.removeAnim(index);
         break;
      case 11:
         this.nodeList.removeCmd(index);
         break;
      default:
         this.nodeList.removeSeq(index);
      }

   }
}
