/*
 * Binds one byte array to two Apache POI callbacks. It passes the array with the HTTP connection
 * to a TimeStampSimpleHttpClient helper, and with each writer event to a DataSpaceMapUtils helper.
 */
package obvavan;

import java.net.HttpURLConnection;

import org.apache.poi.poifs.crypt.DataSpaceMapUtils;
import org.apache.poi.poifs.crypt.dsig.services.TimeStampSimpleHttpClient;
import org.apache.poi.poifs.filesystem.POIFSWriterEvent;
import org.apache.poi.poifs.filesystem.POIFSWriterListener;

public final class ByteArrayHandler implements POIFSWriterListener, TimeStampSimpleHttpClient.MethodHandler {
    /**
     * Holds the same array reference it was given, so later changes made by the caller are seen by
     * both callbacks.
     */
    public final byte[] bytes;

    public ByteArrayHandler(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public void handle(HttpURLConnection connection) {
        TimeStampSimpleHttpClient.a(connection, bytes);
    }

    @Override
    public void processPOIFSWriterEvent(POIFSWriterEvent event) {
        DataSpaceMapUtils.a(bytes, event);
    }
}
