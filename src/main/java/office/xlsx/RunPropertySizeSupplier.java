/*
 * Reports how many child elements of one property type a CTRPrEltImpl holds, returned as a boxed
 * Integer. The kind picks which of fifteen sizeOf...Array counts get returns: kinds 0 to 13 each
 * have their own case, and every other value gives the VertAlign count.
 */
package office.xlsx;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertySizeSupplier implements Supplier {
   /**
    * Read on every get call, so each call returns the current count rather than a stored one. Any
    * value of 14 or more, or below 0, yields the VertAlign count.
    */
   public final int kind;
   public final CTRPrEltImpl runProperties;

   public RunPropertySizeSupplier(CTRPrEltImpl impl, int variant) {
      this.kind = variant;
      this.runProperties = impl;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            // The int count is autoboxed because get returns Object; a property holding no
            // elements of that type gives 0.
            return this.runProperties.sizeOfCharsetArray();
         case 1:
            return this.runProperties.sizeOfStrikeArray();
         case 2:
            return this.runProperties.sizeOfUArray();
         case 3:
            return this.runProperties.sizeOfColorArray();
         case 4:
            return this.runProperties.sizeOfCondenseArray();
         case 5:
            return this.runProperties.sizeOfIArray();
         case 6:
            return this.runProperties.sizeOfSchemeArray();
         case 7:
            return this.runProperties.sizeOfBArray();
         case 8:
            return this.runProperties.sizeOfOutlineArray();
         case 9:
            return this.runProperties.sizeOfSzArray();
         case 10:
            return this.runProperties.sizeOfFamilyArray();
         case 11:
            return this.runProperties.sizeOfRFontArray();
         case 12:
            return this.runProperties.sizeOfShadowArray();
         case 13:
            return this.runProperties.sizeOfExtendArray();
         default:
            return this.runProperties.sizeOfVertAlignArray();
      }
   }
}
