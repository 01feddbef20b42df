/*
 * Bundles many one-argument lookups on XMLBeans schema and DOM objects behind one fixed kind. Each
 * call casts the argument to the type its case expects and returns one value. That value is a
 * supplied Group, a name or type from a schema property, a type's ref, or the result of a DomImpl
 * node query such as parent, siblings, child count or owner document. An argument of the wrong
 * type throws ClassCastException.
 */
package app.xsd;

import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.xmlbeans.SchemaLocalAttribute;
import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.values.TypeStoreUser;
import org.apache.xmlbeans.impl.xb.xsdschema.Group;

public final class SchemaAccessFunction implements Function {
    public final int kind;

    /**
     * kind is set once. Values 0 to 23 pick the cases below, and any other value reads the
     * TypeStoreUser's store.
     */
    public SchemaAccessFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        return switch (kind) {
            default -> ((TypeStoreUser) object).get_store();
            // Calls get() on a Supplier and casts the result to Group, so a supplier that yields
            // anything else throws; a null result passes through.
            case 0 -> ((Group) ((Supplier) object).get());
            case 1 -> ((SchemaLocalAttribute) object).getName();
            case 2 -> ((SchemaProperty) object).getName();
            case 3 -> ((SchemaProperty) object).getType();
            case 4 -> ((SchemaType) object).getRef();
            // Kinds 5 to 23 all take a DomImpl.Dom. Kinds 5 and 18 return an int and kind 15 a
            // boolean, all boxed as Object; the other kinds return whatever their DomImpl method
            // gives.
            case 5 -> DomImpl.attributes_getLength((DomImpl.Dom) object);
            case 6 -> DomImpl.document_getDocumentElement((DomImpl.Dom) object);
            case 7 -> DomImpl.impl_saajCallback_ensureSoapTextNode((DomImpl.Dom) object);
            case 8 -> DomImpl.node_getParentNode((DomImpl.Dom) object);
            case 9 -> DomImpl.document_createDocumentFragment((DomImpl.Dom) object);
            case 10 -> DomImpl.node_getOwnerDocument((DomImpl.Dom) object);
            case 11 -> DomImpl.node_getPreviousSibling((DomImpl.Dom) object);
            case 12 -> DomImpl.node_getFirstChild((DomImpl.Dom) object);
            case 13 -> DomImpl.getXmlStreamReader((DomImpl.Dom) object);
            case 14 -> DomImpl.document_getDoctype((DomImpl.Dom) object);
            case 15 -> DomImpl.node_hasAttributes((DomImpl.Dom) object);
            case 16 -> DomImpl.impl_saajCallback_getSaajData((DomImpl.Dom) object);
            case 17 -> DomImpl.node_getNextSibling((DomImpl.Dom) object);
            case 18 -> DomImpl.childNodes_getLength((DomImpl.Dom) object);
            case 19 -> DomImpl.getXmlCursor((DomImpl.Dom) object);
            case 20 -> DomImpl.attr_getOwnerElement((DomImpl.Dom) object);
            case 21 -> DomImpl.node_getLastChild((DomImpl.Dom) object);
            case 22 -> DomImpl.getXmlObject((DomImpl.Dom) object);
            case 23 -> DomImpl.node_getNodeValue((DomImpl.Dom) object);
        };
    }
}
