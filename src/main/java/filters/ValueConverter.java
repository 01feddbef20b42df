/*
 * Maps one input object to a result, with the mode given at construction choosing both the input
 * type expected and the conversion. Modes 0 to 13 read or derive a value from archive, slide show,
 * pack200 or spreadsheet types, or copy a list. Modes 14 and above cast the input to DynamicScheme
 * and then either return null or throw. The only state kept is the mode, so one instance can be
 * applied to any number of inputs of its type.
 */
package filters;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import org.apache.commons.compress.archivers.zip.ZipFile;
import org.apache.commons.compress.harmony.pack200.CPClass;
import org.apache.commons.compress.harmony.pack200.CPMethodOrField;
import org.apache.commons.compress.harmony.pack200.ClassBands;
import org.apache.commons.compress.harmony.unpack200.IcBands;
import org.apache.commons.compress.harmony.unpack200.SegmentConstantPoolArrayCache;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.sl.draw.DrawPaint;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.sl.usermodel.ColorStyle;
import org.apache.poi.sl.usermodel.Comment;
import org.apache.poi.sl.usermodel.TextRun;
import org.apache.poi.ss.format.CellFormat;

public final class ValueConverter implements Function {
   public final int mode;

   public ValueConverter(final int mode) {
      this.mode = mode;
   }

   @Override
   public final Object apply(final Object input) {
      // Each case first casts input to the type it needs, so an input of the wrong type throws
      // ClassCastException before any work is done. A null input passes the cast and fails, if at
      // all, inside the call that follows.
      switch(this.mode) {
      case 0:
         return ZipFile.a((String)input);
      case 1:
         return ((Entry)input).getName();
      case 2:
         return DrawPaint.b((ColorStyle)input);
      case 3:
         return DrawPaint.applyColorTransform((ColorStyle)input);
      case 4:
         return SlideShowExtractor.g((TextRun)input);
      case 5:
         return SlideShowExtractor.f((TextRun)input);
      case 6:
         return SlideShowExtractor.a((Comment)input);
      case 7:
         // The int results of modes 7 and 8 are boxed to Integer to fit the Object return type.
         return ((CPMethodOrField)input).getIndexInClass();
      case 8:
         return ((CPMethodOrField)input).getIndexInClassForConstructor();
      case 9:
         return ClassBands.f((CPClass)input);
      case 10:
         // Builds a new ArrayList with the input's elements in the same order, so later changes to
         // either list do not show in the other. A null input throws NullPointerException.
         return new ArrayList((List)input);
      case 11:
         return IcBands.b((String)input);
      case 12:
         return SegmentConstantPoolArrayCache.CachedArray.a((String)input);
      case 13:
         return CellFormat.a((Locale)input);
      case 14: {
         // getClass() only serves as a null check here
         DynamicScheme scheme = (DynamicScheme)input;
         scheme.getClass();
         return null;
      }
      case 15: {
         // Same pattern as mode 14: a null scheme throws NullPointerException from getClass, and
         // any other scheme yields null.
         DynamicScheme scheme = (DynamicScheme)input;
         scheme.getClass();
         return null;
      }
      case 16: {
         DynamicScheme scheme = (DynamicScheme)input;
         scheme.getClass();
         // throw null raises NullPointerException, so mode 16 never returns normally, whatever the
         // input.
         throw null;
      }
      case 17: {
         DynamicScheme scheme = (DynamicScheme)input;
         scheme.getClass();
         return null;
      }
      case 18: {
         DynamicScheme scheme = (DynamicScheme)input;
         scheme.getClass();
         throw null;
      }
      case 19: {
         DynamicScheme scheme = (DynamicScheme)input;
         scheme.getClass();
         return null;
      }
      case 20: {
         // Unlike modes 19 and 21, this branch skips getClass. A null input still ends in
         // NullPointerException, raised by the throw null below.
         DynamicScheme scheme = (DynamicScheme)input;
         throw null;
      }
      case 21: {
         DynamicScheme scheme = (DynamicScheme)input;
         scheme.getClass();
         return null;
      }
      case 22: {
         DynamicScheme scheme = (DynamicScheme)input;
         throw null;
      }
      case 23: {
         DynamicScheme scheme = (DynamicScheme)input;
         scheme.getClass();
         return null;
      }
      case 24: {
         DynamicScheme scheme = (DynamicScheme)input;
         throw null;
      }
      case 25: {
         DynamicScheme scheme = (DynamicScheme)input;
         scheme.getClass();
         return null;
      }
      case 26: {
         DynamicScheme scheme = (DynamicScheme)input;
         throw null;
      }
      case 27: {
         DynamicScheme scheme = (DynamicScheme)input;
         scheme.getClass();
         return null;
      }
      case 28: {
         DynamicScheme scheme = (DynamicScheme)input;
         throw null;
      }
      // Every mode above 28, and any negative mode, lands here and throws NullPointerException
      // after the cast.
      default: {
         DynamicScheme scheme = (DynamicScheme)input;
         throw null;
      }
      }
   }
}
