/*
 * Maps an Integer index to one time node child of nodeList, fetching or inserting depending on the
 * mode. Kinds and actions are spread over twenty-six branches in no grouped order. For most kinds
 * the getter is one mode and the insert the next, but audio reads at 0 and inserts at 9, and seq
 * reads at 22 and inserts through the default. Modes 0, 1, 3, 5, 7, 10, 12, 14, 16, 18, 20, 22 and
 * 23 read; the other modes insert and return the new node.
 */
package presentation;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeListAccessor implements Function {
   public final int mode;
   public final CTTimeNodeListImpl nodeList;

   public TimeNodeListAccessor(final CTTimeNodeListImpl nodeList, final int mode) {
      this.mode = mode;
      this.nodeList = nodeList;
   }

   @Override
   public final Object apply(final Object indexObject) {
      // Unboxing throws NullPointerException for a null index and ClassCastException for a
      // non-Integer one.
      int index = (Integer)indexObject;
      // Any mode above 24, or below 0, inserts a seq node.
      switch(this.mode) {
      case 0:
         return this.nodeList.getAudioArray(index);
      case 1:
         return this.nodeList.getAnimMotionArray(index);
      case 2:
         return this.nodeList.insertNewAnimMotion(index);
      case 3:
         return this.nodeList.getAnimEffectArray(index);
      case 4:
         return this.nodeList.insertNewAnimEffect(index);
      case 5:
         return this.nodeList.getAnimScaleArray(index);
      case 6:
         return this.nodeList.insertNewAnimScale(index);
      case 7:
         return this.nodeList.getAnimRotArray(index);
      case 8:
         return this.nodeList.insertNewAnimRot(index);
      case 9:
         return this.nodeList.insertNewAudio(index);
      case 10:
         return this.nodeList.getExclArray(index);
      case 11:
         return this.nodeList.insertNewExcl(index);
      case 12:
         return this.nodeList.getAnimClrArray(index);
      case 13:
         return this.nodeList.insertNewAnimClr(index);
      case 14:
         return this.nodeList.getParArray(index);
      case 15:
         return this.nodeList.insertNewPar(index);
      case 16:
         return this.nodeList.getSetArray(index);
      case 17:
         return this.nodeList.insertNewSet(index);
      case 18:
         return this.nodeList.getVideoArray(index);
      case 19:
         return this.nodeList.insertNewVideo(index);
      case 20:
         return this.nodeList.getAnimArray(index);
      case 21:
         return this.nodeList.insertNewAnim(index);
      case 22:
         return this.nodeList.getSeqArray(index);
      case 23:
         return this.nodeList.getCmdArray(index);
      case 24:
         return this.nodeList.insertNewCmd(index);
      default:
         return this.nodeList.insertNewSeq(index);
      }
   }
}
