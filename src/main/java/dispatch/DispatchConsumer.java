/*
 * Applies one consumed value to a fixed target, with the action picked once at construction by an
 * integer selector, so a single class can stand in for many different Consumer lambdas. Because
 * Consumer is used as a raw type, nothing is checked at compile time. Each case casts the target
 * and the value to the types it needs, and a mismatch surfaces as a ClassCastException only when
 * accept runs. Cases 0 to 11, 19 and 21 treat the value as an Integer index of an element to
 * remove from the target. The remaining cases pass the value to the target, or to a static method
 * together with the target.
 */
package dispatch;

import com.google.common.collect.Multiset;
import com.microsoft.schemas.office.drawing.x2008.diagram.impl.CTGroupShapeImpl;
import com.microsoft.schemas.vml.impl.CTShapeImpl;
import com.zaxxer.sparsebits.SparseBitSet;

import java.io.IOException;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.apache.commons.compress.harmony.pack200.CPMethodOrField;
import org.apache.commons.compress.harmony.pack200.CPSignature;
import org.apache.commons.compress.harmony.pack200.CpBands;
import org.apache.commons.compress.harmony.unpack200.bytecode.CodeAttribute;
import org.apache.commons.compress.harmony.unpack200.bytecode.ExceptionTableEntry;
import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;
import org.apache.commons.io.monitor.FileAlterationMonitor;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.ss.usermodel.RangeCopier;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.util.GenericRecordJsonWriter;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

import counting.MultisetAdder;

/**
 * Consumer whose behaviour is chosen by the selector; each case applies the
 * consumed value to the target in a different way.
 */
public final class DispatchConsumer implements Consumer {
    /**
     * Held as Object because its real type depends on the selector; the target and selector must
     * match one of the cases below, or accept fails with a cast error.
     */
    public final Object target;
    public final int selector;
    
    /**
     * Neither argument is checked here, so a mismatched target or an unlisted selector only shows
     * up on the first call to accept.
     */
    public DispatchConsumer( Object target, int selector ) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final void accept( Object p ) {
        // Any selector outside 0 to 28, negative values included, falls to the default branch
        // rather than failing.
        switch ( selector ) {
            case 0:
                // The Integer cast followed by intValue means a null value throws
                // NullPointerException and a non-Integer value throws ClassCastException. The
                // index is passed on unchanged, so its valid range is whatever the target's remove
                // method accepts.
                Integer encryptedKey = (Integer) p;
                ((CTEndnotesImpl) target).removeEndnote( encryptedKey.intValue() );
                return;
            case 1:
                // encryptedKey was declared in case 0, and all cases of a switch share one scope,
                // so later cases only reassign it.
                encryptedKey = (Integer) p;
                ((CTFootnotesImpl) target).removeFootnote( encryptedKey.intValue() );
                return;
            case 2:
                encryptedKey = (Integer) p;
                ((CTLatentStylesImpl) target).removeLsdException( encryptedKey.intValue() );
                return;
            case 3:
                encryptedKey = (Integer) p;
                ((CTNumImpl) target).removeLvlOverride( encryptedKey.intValue() );
                return;
            case 4:
                encryptedKey = (Integer) p;
                ((CTSdtComboBoxImpl) target).removeListItem( encryptedKey.intValue() );
                return;
            case 5:
                encryptedKey = (Integer) p;
                ((CTSdtDropDownListImpl) target).removeListItem( encryptedKey.intValue() );
                return;
            case 6:
                encryptedKey = (Integer) p;
                ((CTSdtEndPrImpl) target).removeRPr( encryptedKey.intValue() );
                return;
            case 7:
                encryptedKey = (Integer) p;
                ((CTSmartTagPrImpl) target).removeAttr( encryptedKey.intValue() );
                return;
            case 8:
                encryptedKey = (Integer) p;
                ((CTStyleImpl) target).removeTblStylePr( encryptedKey.intValue() );
                return;
            case 9:
                encryptedKey = (Integer) p;
                ((CTStylesImpl) target).removeStyle( encryptedKey.intValue() );
                return;
            case 10:
                encryptedKey = (Integer) p;
                ((CTTabsImpl) target).removeTab( encryptedKey.intValue() );
                return;
            case 11:
                encryptedKey = (Integer) p;
                ((CTTblGridBaseImpl) target).removeGridCol( encryptedKey.intValue() );
                return;
            case 12:
                // Cases 12 to 16 hand both the target and the value to a static method of the
                // named class; the casts fix which pair of types each case expects.
                SlideShowExtractor.e( (BitSet) target, (String) p );
                return;
            case 13:
                SlideShowExtractor.i( (SparseBitSet) target, (String) p );
                return;
            case 14:
                CpBands.d( (CpBands) target, (CPSignature) p );
                return;
            case 15:
                CpBands.i( (HashMap) target, (CPMethodOrField) p );
                return;
            case 16:
                CodeAttribute.e( (List) target, (ExceptionTableEntry) p );
                return;
            // Throwable.addSuppressed throws NullPointerException for a null value and
            // IllegalArgumentException if the value is the target itself.
            case 17:
                ((Exception) target).addSuppressed( (IOException) p );
                return;
            // Differs from case 17 only in requiring the target to be an IOException.
            case 18:
                ((IOException) target).addSuppressed( (IOException) p );
                return;
            case 19:
                encryptedKey = (Integer) p;
                // The orphan check and the store removal both run while holding the object's
                // monitor, so other code that locks the same monitor cannot change the element
                // between the two steps. Returning from inside the block releases the lock on
                // exit.
                CTGroupShapeImpl orphaned = (CTGroupShapeImpl) target;
                synchronized ( orphaned.monitor() ) {
                    orphaned.check_orphaned();
                    orphaned.get_store().remove_element( CTGroupShapeImpl.a[2], encryptedKey.intValue() );
                    return;
                }
            case 20:
                RangeCopier.a( (RangeCopier) target, (CellRangeAddress) p );
                return;
            case 21:
                encryptedKey = (Integer) p;
                // Follows the same locked check-then-remove sequence as case 19, on a CTShapeImpl
                // target.
                CTShapeImpl orphaned3 = (CTShapeImpl) target;
                synchronized ( orphaned3.monitor() ) {
                    orphaned3.check_orphaned();
                    orphaned3.get_store().remove_element( CTShapeImpl.a[21], encryptedKey.intValue() );
                    return;
                }
            case 22:
                GenericRecordJsonWriter.a( (GenericRecordJsonWriter) target, (Object) p );
                return;
            case 23:
                ((AndFileFilter) target).addFileFilter( (IOFileFilter) p );
                return;
            case 24:
                ((OrFileFilter) target).addFileFilter( (IOFileFilter) p );
                return;
            case 25:
                // Unpacks a Map.Entry into the two arguments of the BiConsumer, so a key-value
                // consumer can be fed one entry at a time.
                Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) p;
                Object key = entry.getKey();
                Object value = entry.getValue();
                ((BiConsumer) target).accept( key, value );
                return;
            case 26:
                // Expands a multiset entry into repeated single calls. An entry with element x and
                // count 3 calls the target's accept(x) three times, and a count of 0 makes no call
                // at all.
                Multiset.Entry<Object> t = (Multiset.Entry<Object>) p;
                key = t.getElement();
                int size = t.getCount();
                for ( int i = 0; i < size; ++i ) {
                    ((Consumer) target).accept( key );
                }
                return;
            case 27:
                // Unlike case 26, passes the element and its count together in one call, so the
                // target receives the count instead of repeated elements.
                t = (Multiset.Entry<Object>) p;
                key = t.getElement();
                size = t.getCount();
                ((MultisetAdder) target).accept( key, size );
                return;
            case 28:
                ((FileAlterationMonitor) target).addObserver( (FileAlterationObserver) p );
                return;
            // Only the target is cast here; the value is passed through as it is.
            default:
                ((CharacterPropertyFetcher) target).setValue( p );
                return;
        }
    }
}
