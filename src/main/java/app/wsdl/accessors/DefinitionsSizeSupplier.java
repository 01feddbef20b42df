/*
 * Adapts the entry count of one array of a WSDL definitions element to a Supplier, returning it
 * boxed as an Integer. The selector numbering matches the remover and setter, so a caller can pair
 * the three.
 */
package app.wsdl.accessors;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;

public final class DefinitionsSizeSupplier implements Supplier
{
    public final int selector;
    public final DefinitionsDocumentImpl.DefinitionsImpl impl;
    public DefinitionsSizeSupplier(DefinitionsDocumentImpl.DefinitionsImpl impl, int sel)
    {
        this.selector = sel;
        this.impl = impl;
    }
    @Override
    public final Object get()
    {
        switch(selector)
        {
            case 0:
                return impl.sizeOfTypesArray();
            case 1:
                return impl.sizeOfPortTypeArray();
            case 2:
                return impl.sizeOfServiceArray();
            case 3:
                return impl.sizeOfBindingArray();
            case 4:
                return impl.sizeOfMessageArray();
            // Putting default before case 5 changes nothing: any unlisted selector still reads the
            // import count.
            default:
            case 5:
                return impl.sizeOfImportArray();
        }
    }
}
