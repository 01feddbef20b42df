/*
 * Adapts one indexed operation of a WSDL definitions element to a Function, fixed by the selector
 * given at construction: selectors 0, 1, 3, 5, 7 and 10 fetch the entry at an index, and 2, 4, 6,
 * 8, 9 and 11 insert a new entry there. Selector numbers here do not line up with the remover,
 * setter or size classes beside it.
 */
package app.wsdl.accessors;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;

public final class DefinitionsArrayFunction implements Function
{
    public final int selector;
    public final DefinitionsDocumentImpl.DefinitionsImpl impl;
    public DefinitionsArrayFunction(DefinitionsDocumentImpl.DefinitionsImpl impl, int sel)
    {
        this.selector = sel;
        this.impl = impl;
    }
    @Override
    public final Object apply(Object object)
    {
        // The argument must be a boxed Integer: the cast unboxes it, so null or another type
        // throws. Any selector not listed, negative ones included, runs the import insert.
        switch(selector)
        {
            case 0:
                return impl.getMessageArray((int)object);
            case 1:
                return impl.getTypesArray((int)object);
            case 2:
                return impl.insertNewTypes((int)object);
            case 3:
                return impl.getPortTypeArray((int)object);
            case 4:
                return impl.insertNewPortType((int)object);
            case 5:
                return impl.getServiceArray((int)object);
            case 6:
                return impl.insertNewService((int)object);
            case 7:
                return impl.getBindingArray((int)object);
            case 8:
                return impl.insertNewBinding((int)object);
            case 9:
                return impl.insertNewMessage((int)object);
            case 10:
                return impl.getImportArray((int)object);
            case 11:
            default:
                return impl.insertNewImport((int)object);
        }
    }
}
