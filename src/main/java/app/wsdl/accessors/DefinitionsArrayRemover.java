/*
 * Adapts removal of the entry at an index from one array of a WSDL definitions element to a
 * Consumer, with the array fixed by the selector given at construction.
 */
package app.wsdl.accessors;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;

public final class DefinitionsArrayRemover implements Consumer
{
    public final int selector;
    public final DefinitionsDocumentImpl.DefinitionsImpl impl;
    public DefinitionsArrayRemover(DefinitionsDocumentImpl.DefinitionsImpl impl, int sel)
    {
        this.selector = sel;
        this.impl = impl;
    }
    @Override
    public final void accept(Object o)
    {
        // Numbering differs from the Function class: here 0 means types, not message. Any unlisted
        // selector removes an import, and a null or non-Integer argument throws on the cast.
        switch(selector)
        {
            case 0:
                impl.removeTypes((int)o);
                break;
            case 1:
                impl.removePortType((int)o);
                break;
            case 2:
                impl.removeService((int)o);
                break;
            case 3:
                impl.removeBinding((int)o);
                break;
            case 4:
                impl.removeMessage((int)o);
                break;
            case 5:
            default:
                impl.removeImport((int)o);
        }
    }
}
