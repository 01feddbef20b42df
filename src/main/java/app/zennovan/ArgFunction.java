/*
 * Adapts two stored arguments into a one-argument Function. The constructor keeps a1, a2 and a
 * numeric kind. Each apply call casts a1, a2 and its input to the types that kind expects, passes
 * them to one static helper on an XML, SOAP or file-comparison class, and returns that helper's
 * result.
 */
package app.zennovan;

import java.io.File;
import java.util.Comparator;
import java.util.function.Function;

import javax.xml.namespace.QName;

import org.apache.commons.io.comparator.CompositeFileComparator;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.common.ValidationContext;
import org.apache.xmlbeans.impl.soap.Detail;
import org.apache.xmlbeans.impl.soap.Name;
import org.apache.xmlbeans.impl.soap.SOAPBody;
import org.apache.xmlbeans.impl.soap.SOAPEnvelope;
import org.apache.xmlbeans.impl.soap.SOAPHeader;
import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.values.XmlListImpl;
import org.w3c.dom.Document;

public final class ArgFunction implements Function {
    public final int kind;
    public final Object a1, a2;

    public ArgFunction(Object a, Object b, int k) { kind=k; a1=a; a2=b; }

    @Override
    public final Object apply(Object v) {
        // Kinds 0 through 8 each pick one helper. Any other kind, negative or above 8, takes the
        // default branch. A cast that does not match the chosen kind throws ClassCastException
        // when apply runs, not when the object is built.
        switch(kind) {
            case 0:return XmlListImpl.z((SchemaType)a1,(ValidationContext)a2,(String)v);
            case 1:return CompositeFileComparator.c((File)a1,(File)a2,(Comparator)v);
            case 2:return DomImpl.T0((QName)a1,(QName)a2,(DomImpl.Dom)v);
            case 3:return DomImpl.C((Detail)a1,(Name)a2,(DomImpl.Dom)v);
            case 4:return DomImpl.O((SOAPBody)a1,(Name)a2,(DomImpl.Dom)v);
            case 5:return DomImpl.y0((SOAPEnvelope)a1,(String)a2,(DomImpl.Dom)v);
            case 6:return DomImpl.k0((SOAPHeader)a1,(Name)a2,(DomImpl.Dom)v);
            case 7:return DomImpl.j((SOAPBody)a1,(Document)a2,(DomImpl.Dom)v);
            case 8:return DomImpl.c((SOAPPart)a1,(String)a2,(DomImpl.Dom)v);
            default:return DomImpl.K((DomImpl.Dom)a1,(String)a2,(DomImpl.Dom)v);
        }
    }
}
