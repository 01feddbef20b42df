/*
 * Encodes a single value into a Firebase ValueEncoderContext, and the kind fixed at construction
 * decides the value's type. Kind 0 writes the value as a String; any other kind writes it as a
 * Boolean.
 */
package json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class JsonValueEncoder implements ValueEncoder {
   public final int kind;

   public JsonValueEncoder(int kind) {
      this.kind = kind;
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Kind 5 or -1 also reaches the Boolean branch, and a null Boolean there throws
      // NullPointerException when it is unboxed for add.
      switch (this.kind) {
         case 0:
            String text = (String)value;
            ValueEncoderContext stringContext = (ValueEncoderContext)context;
            stringContext.add(text);
            break;
         default:
            Boolean flag = (Boolean)value;
            ValueEncoderContext booleanContext = (ValueEncoderContext)context;
            booleanContext.add(flag);
      }
   }
}
