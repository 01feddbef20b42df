/*
 * Lazily computes one of two serialization values, picked by kind when invoke runs. Kind 0 turns
 * an EnumSerializer's constants into an EnumDescriptor named by the context string. Any other kind
 * scans a SerialDescriptor's elements under a Json context and maps each alternative JSON name to
 * its element index. Source and context are plain Objects cast per branch, so the caller must pair
 * them with the kind or invoke throws ClassCastException.
 */
package app.serialization;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class DescriptorFactory implements Function0 {

    /**
     * 0 selects the enum descriptor branch; every other value, negative included, selects the
     * names map branch.
     */
    public final int kind;
    public final Object context;

    public DescriptorFactory(Object source, Object context, int kind) {
        this.kind = kind;
        this.source = source;
        this.context = context;
    }


    public final Object source;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EnumSerializer enumSerializer = (EnumSerializer) this.source;
                // Throws NullPointerException here if the source is null, before its array is
                // read.
                enumSerializer.getClass();
                Enum[] enumArr = enumSerializer.a;
                int length = enumArr.length;
                String str = (String) this.context;
                // Sized to the number of constants; each constant is then added under its name()
                // in declaration order.
                EnumDescriptor enumDescriptor = new EnumDescriptor(str, length);
                for (Enum entry : enumArr) {
                    enumDescriptor.k(entry.name(), false);
                }
                return enumDescriptor;
            default:
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Json json = (Json) this.context;
                JsonConfiguration jsonConfiguration = json.a;
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.source;
                JsonNamesMapKt.e(serialDescriptor, json);
                int elementCount = serialDescriptor.c();
                for (int i = 0; i < elementCount; i++) {
                    Iterable iterable = serialDescriptor.e(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        if (obj instanceof JsonNames) {
                            arrayList.add(obj);
                        }
                    }
                    // A JsonNames annotation counts only when it is the only one on the element;
                    // two or more give null. Each of its names is mapped to the element index.
                    JsonNames jsonNames = (JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (jsonNames != null) {
                        for (String name : jsonNames.names()) {
                            // put replaces, so a name listed on two elements keeps the later
                            // index: "a" on element 0 and again on element 2 ends as a→2.
                            linkedHashMap.put(name, Integer.valueOf(i));
                        }
                    }
                }
                return linkedHashMap.isEmpty() ? MapsKt.b() : linkedHashMap;
        }
    }
}
