/*
 * Turns an object into a long by reading the one numeric field that kind selects. The choices are
 * a schema simple value, a boxed Integer or Long, a tar sparse-struct offset, two zip entry
 * positions, a slide id, or an entry's combine string parsed as a decimal long.
 */
package app.zennovan;

import android.util.Log;

import com.example.cash_book.model.Entry_Model;

import java.util.function.ToLongFunction;

import org.apache.commons.compress.archivers.tar.TarArchiveStructSparse;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.xmlbeans.SimpleValue;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideIdListEntry;

public final class LongValueExtractor implements ToLongFunction {
    public final int kind;

    public LongValueExtractor(int k) { kind=k; }

    @Override
    public final long applyAsLong(Object v) {
        // Kinds 0 to 8 are matched one by one. Any other kind, negative ones included, treats the
        // input as a slide id entry.
        switch(kind) {
            case 0:return ((SimpleValue)v).getLongValue();
            // The Integer is unboxed and widened, so an input of 7 gives 7L. A null input throws
            // NullPointerException.
            case 1:return (Integer)v;
            case 2:return ((TarArchiveStructSparse)v).getOffset();
            case 3:return ((ZipArchiveEntry)v).getDiskNumberStart();
            case 4:return ((ZipArchiveEntry)v).getLocalHeaderOffset();
            case 5:return (Long)v;
            // Kinds 6 and 7 parse without a guard, so a null or non-numeric combine string such as
            // "12a" throws NumberFormatException to the caller instead of giving 0.
            case 6:return Long.parseLong(((Entry_Model)v).getCombine());
            case 7:return Long.parseLong(((Entry_Model)v).getCombine());
            case 8: // unparsable values are logged and treated as 0
                Entry_Model em=(Entry_Model)v;
                try { return Long.parseLong(em.getCombine()); }
                catch(Exception e) { Log.e("SearchEntry_Activity","Error parsing long from combine: "+e.getMessage()); return 0; }
            default:return ((CTSlideIdListEntry)v).getId();
        }
    }
}
