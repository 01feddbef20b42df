/*
 * Implements an ObjectEncoder that never encodes: every encode call ends in an EncodingException
 * naming the canonical class name of the first argument. The selector only decides whether
 * JsonDataEncoderBuilder's static field is read before failing.
 */
package encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class FallbackEncoder implements ObjectEncoder {
  public final int selector;
  public FallbackEncoder(int selector) {this.selector = selector;}
  @Override
  public final void encode(Object arg0, Object arg1) {
    switch (this.selector) {
      case 0: failNoEncoder(arg0, arg1);break;
      default: {
        // reading the builder's static field initialises JsonDataEncoderBuilder before failing
        FallbackEncoder fallback = JsonDataEncoderBuilder.e;
        failNoEncoder(arg0, arg1);break;
      }
    }
  }
  /**
   * arg0 must be non-null, because otherwise getClass throws NullPointerException instead of the
   * EncodingException; for an anonymous or local class, getCanonicalName returns null and the
   * message ends in "null".
   */
  private static void failNoEncoder(Object arg0, Object arg1) {
      throw new EncodingException(
          "Couldn't find encoder for type " + arg0.getClass().getCanonicalName());
    }
}
