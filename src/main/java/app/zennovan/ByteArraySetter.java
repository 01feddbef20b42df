/*
 * Copies one element of a stored byte array onto an XmlObjectBase target through setByteValue. The
 * second accept argument is the Integer index, and either kind value behaves the same.
 */
package app.zennovan;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class ByteArraySetter implements BiConsumer {
    public final int kind; public final byte[] arr;

    public ByteArraySetter(byte[] a, int k) { kind=k; arr=a; }

    @Override
    public final void accept(Object obj,Object v) {
        // An index outside the array throws ArrayIndexOutOfBoundsException, and a null index
        // throws NullPointerException.
        if(kind==0) ((XmlObjectBase)obj).setByteValue(arr[(Integer)v]);
        else        ((XmlObjectBase)obj).setByteValue(arr[(Integer)v]);
    }
}
