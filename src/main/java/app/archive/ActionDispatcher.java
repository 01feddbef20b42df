/*
 * Adapts one Consumer type to fourteen numbered actions plus a default, chosen by the integer kind
 * fixed at construction. Each accept call casts its argument to the type the chosen action needs
 * and runs that action once. Kinds 0 to 3 act on a tar entry, a Closeable, a Runnable and a
 * file-alteration observer. Kinds 4 to 13 unset one side or inner line of a Word table's cell
 * margins or borders. Any other kind normalizes an XML DOM node.
 */
package app.archive;

import java.io.Closeable;
import java.util.function.Consumer;

import org.apache.commons.compress.archivers.Lister;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class ActionDispatcher implements Consumer {
    /**
     * Picks the action in accept. Values outside 0 to 13 are not rejected: they fall to the
     * DOM-normalize default.
     */
    public final int kind;

    public ActionDispatcher(int kind) { this.kind = kind; }

    @Override
    public final void accept(Object obj) {
        // If the argument's type does not match the chosen kind, the cast throws
        // ClassCastException and no action runs.
        switch (kind) {
            case 0:
                Lister.a((TarArchiveEntry) obj);
                break;
            case 1:
                // closeQuietly ignores a null argument and swallows any IOException from close.
                IOUtils.closeQuietly((Closeable) obj);
                break;
            case 2:
                ((Runnable) obj).run();
                break;
            case 3:
                ((FileAlterationObserver) obj).checkAndNotify();
                break;
            case 4:
                ((CTTblCellMar) obj).unsetTop();
                break;
            case 5:
                ((CTTblCellMar) obj).unsetLeft();
                break;
            case 6:
                ((CTTblBorders) obj).unsetBottom();
                break;
            case 7:
                ((CTTblBorders) obj).unsetInsideH();
                break;
            case 8:
                ((CTTblBorders) obj).unsetInsideV();
                break;
            case 9:
                ((CTTblBorders) obj).unsetLeft();
                break;
            case 10:
                ((CTTblBorders) obj).unsetTop();
                break;
            case 11:
                ((CTTblBorders) obj).unsetRight();
                break;
            case 12:
                ((CTTblCellMar) obj).unsetBottom();
                break;
            case 13:
                ((CTTblCellMar) obj).unsetRight();
                break;
            default:
                DomImpl.node_normalize((DomImpl.Dom) obj);
                break;
        }
    }
}
