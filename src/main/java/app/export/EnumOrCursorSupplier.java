/*
 * Wraps one of two deferred calls as a Supplier, chosen by which constructor ran: an enum array,
 * index and enum go to GenericRecordUtil.b, while a Cursor, QName and index go to Cursor.m5.
 */
package app.export;

import java.io.Serializable;
import java.util.function.Supplier;

import javax.xml.namespace.QName;

import org.apache.poi.util.GenericRecordUtil;
import org.apache.xmlbeans.impl.store.Cursor;

public final class EnumOrCursorSupplier implements Supplier {
    public final int mode; // 0= enum 1 = cursor
    public final int index;
    public final Object target; // [ Cursor ,  enum[] ]
    public final Serializable key; // [ QName  ,  enum  ]

    public EnumOrCursorSupplier(int index, Enum[] bitMaps, Enum minusXYRZ) {
        mode = 0;
        this.index = index;
        this.target = bitMaps;
        this.key = minusXYRZ;
    }

    public EnumOrCursorSupplier(Cursor cursor, QName qName, int i) {
        mode = 1;
        target = cursor;
        key = qName;
        index = i;
    }

    @Override
    public final Object get() {
        // Only the constructors set mode, and mode is final, so each cast below matches the types
        // that the same constructor stored.
        return switch (mode){
            case 0 -> GenericRecordUtil.b(index, (Enum[]) target, (Enum) key);
            default -> Cursor.m5((Cursor)target, (QName)key, index);
        };
    }
}
