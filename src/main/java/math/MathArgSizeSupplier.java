/*
 * Reports how many child elements of one kind a math argument element holds, the kind picked by
 * mode from twenty choices: 0 to 18 plus a default. The element is held by reference and the count
 * is read from it on each get call, so the count follows any later insert or remove on that
 * element. Each result is an int boxed to Integer.
 */
package math;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgSizeSupplier implements Supplier {
   public final int mode;
   public final CTOMathArgImpl mathArg;

   public MathArgSizeSupplier(final CTOMathArgImpl mathArg, final int mode) {
      this.mode = mode;
      this.mathArg = mathArg;
   }

   @Override
public  final Object get() {
      // Modes below 0 or above 18 all fall to the default branch and count permEnd entries.
      switch(this.mode) {
      case 0:
         return this.mathArg.sizeOfMoveToArray();
      case 1:
         return this.mathArg.sizeOfBorderBoxArray();
      case 2:
         return this.mathArg.sizeOfLimUppArray();
      case 3:
         return this.mathArg.sizeOfPermStartArray();
      case 4:
         return this.mathArg.sizeOfBoxArray();
      case 5:
         return this.mathArg.sizeOfCommentRangeEndArray();
      case 6:
         return this.mathArg.sizeOfCustomXmlInsRangeStartArray();
      case 7:
         return this.mathArg.sizeOfPhantArray();
      case 8:
         return this.mathArg.sizeOfSSupArray();
      case 9:
         return this.mathArg.sizeOfMArray();
      case 10:
         return this.mathArg.sizeOfLimLowArray();
      case 11:
         return this.mathArg.sizeOfProofErrArray();
      case 12:
         return this.mathArg.sizeOfRArray();
      case 13:
         return this.mathArg.sizeOfSSubArray();
      case 14:
         return this.mathArg.sizeOfCustomXmlMoveFromRangeStartArray();
      case 15:
         return this.mathArg.sizeOfOMathArray();
      case 16:
         return this.mathArg.sizeOfCustomXmlArray();
      case 17:
         return this.mathArg.sizeOfEqArrArray();
      case 18:
         return this.mathArg.sizeOfSSubSupArray();
      default:
         return this.mathArg.sizeOfPermEndArray();
      }
   }
}
