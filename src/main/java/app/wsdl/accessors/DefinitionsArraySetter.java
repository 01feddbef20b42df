/*
 * Adapts replacement of the entry at an index in one array of a WSDL definitions element to a
 * BiConsumer taking the index and the new value. Its selector numbering matches the remover and
 * size supplier.
 */
package app.wsdl.accessors;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.xb.substwsdl.TImport;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;

public final class DefinitionsArraySetter implements BiConsumer
{
    public final int selector;
    public final DefinitionsDocumentImpl.DefinitionsImpl impl;
    public DefinitionsArraySetter(DefinitionsDocumentImpl.DefinitionsImpl impl, int sel)
    {
        this.selector = sel;
        this.impl = impl;
    }
    @Override
    public final void accept(Object i, Object o)
    {
        // The first argument is unboxed as the index. The second is cast to XmlObject for
        // selectors 0 to 4, but any other selector casts it to TImport, so a value of the wrong
        // type fails there with ClassCastException.
        switch(selector)
        {
            case 0:
                impl.setTypesArray((int)i, (XmlObject)o);
                break;
            case 1:
                impl.setPortTypeArray((int)i, (XmlObject)o);
                break;
            case 2:
                impl.setServiceArray((int)i, (XmlObject)o);
                break;
            case 3:
                impl.setBindingArray((int)i, (XmlObject)o);
                break;
            case 4:
                impl.setMessageArray((int)i, (XmlObject)o);
                break;
            case 5:
            default:
                impl.setImportArray((int)i, (TImport)o);
        }
    }
}
