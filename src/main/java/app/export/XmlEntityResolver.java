/*
 * Acts as a SAX EntityResolver that hands each public and system id to one of two static
 * resolvers, XMLHelper.b for mode 0 and SAXHelper.a for any other mode, and returns that
 * resolver's InputSource as is.
 */
package app.export;

import org.apache.poi.util.XMLHelper;
import org.apache.xmlbeans.impl.common.SAXHelper;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public final class XmlEntityResolver implements EntityResolver {
    public final int mode;

    public XmlEntityResolver(int mode) {
        this.mode = mode;
    }

    @Override
    public final InputSource resolveEntity(String publicId, String systemId){
        return switch(mode){
            case 0 -> XMLHelper.b(publicId, systemId);
            default -> SAXHelper.a(publicId, systemId);
        };
    }

}
