/*
 * Implements POIFSReaderListener by passing every reader event straight to the static
 * POIFSReader.a, with no filtering and no state.
 */
package office.poi;

import org.apache.poi.poifs.eventfilesystem.POIFSReader;
import org.apache.poi.poifs.eventfilesystem.POIFSReaderEvent;
import org.apache.poi.poifs.eventfilesystem.POIFSReaderListener;

public final class PoiReaderListener implements POIFSReaderListener {
    @Override
    public final void processPOIFSReaderEvent(POIFSReaderEvent event) {
        POIFSReader.a(event);
    }
}
