/*
 * Lazily creates an array of taskType OBJECT-kind descriptors with no elements, naming each from
 * serialName and the enum descriptor's entry at the same index.
 */
package app.serialization;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

/** Builds one object descriptor per enum entry, named "serialName.entry". */
public final class EnumChildDescriptors implements Function0 {

    /**
     * Used as the array length, so it must not exceed the length of enumDescriptor.e, and a
     * negative value throws NegativeArraySizeException.
     */
    public final int taskType;
    public final String serialName;
    public final EnumDescriptor enumDescriptor;

    public EnumChildDescriptors(int i, String serialName, EnumDescriptor enumDescriptor) {
        this.taskType = i;
        this.serialName = serialName;
        this.enumDescriptor = enumDescriptor;
    }

    @Override
    public final Object invoke() {
        int length = this.taskType;
        SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[length];
        for (int i = 0; i < length; i++) {
            // Example: serialName "Color" with e[1] "RED" gives "Color.RED".
            serialDescriptorArr[i] = SerialDescriptorsKt.e(this.serialName + "." + this.enumDescriptor.e[i], StructureKind.OBJECT.a, new SerialDescriptor[0]);
        }
        return serialDescriptorArr;
    }
}
