/*
 * Binds a SchemaType to a one-argument Function. Kind 0 passes st and the raw input to
 * XmlListImpl.o. Any other kind casts the input to SchemaLocalAttribute and passes it, with st, to
 * StscComplexTypeResolver.f. The result is returned unchanged.
 */
package app.zennovan;

import java.util.function.Function;

import org.apache.xmlbeans.SchemaLocalAttribute;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.StscComplexTypeResolver;
import org.apache.xmlbeans.impl.values.XmlListImpl;

public final class SchemaTypeFunction implements Function {
    public final int kind;
    public final SchemaType st;

    public SchemaTypeFunction(SchemaType t, int k) { kind=k; st=t; }

    @Override
    public final Object apply(Object v) {
        if(kind==0) return XmlListImpl.o(st,v);
        else        return StscComplexTypeResolver.f(st,(SchemaLocalAttribute)v);
    }
}
