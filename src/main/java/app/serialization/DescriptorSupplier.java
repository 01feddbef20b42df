/*
 * Lazily supplies one of three values derived from a plugin-generated descriptor, picked by kind.
 * Kind 0 gives the generated serializer's child serializers, and kind 1 gives descriptors for its
 * type-parameter serializers. Any other kind passes the descriptor together with the resolved
 * value of its lazy j to PluginGeneratedSerialDescriptorKt.a.
 */
package app.serialization;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DescriptorSupplier implements Function0 {

    public final int kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public DescriptorSupplier(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int kind) {
        this.kind = kind;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override
    public final Object invoke() {
        int i = this.kind;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
        switch (i) {
            case 0:
                KSerializer[] childSerializers;
                GeneratedSerializer generatedSerializer = pluginGeneratedSerialDescriptor.b;
                // Falls back to PluginHelperInterfacesKt.a when the descriptor has no generated
                // serializer or that serializer returns a null array.
                return (generatedSerializer == null || (childSerializers = generatedSerializer.childSerializers()) == null) ? PluginHelperInterfacesKt.a : childSerializers;
            case 1:
                GeneratedSerializer generatedSerializer2 = pluginGeneratedSerialDescriptor.b;
                KSerializer[] typeParametersSerializers = generatedSerializer2 != null ? generatedSerializer2.typeParametersSerializers() : null;
                // Stays null when there is no serializer or no type-parameter array, and that null
                // goes to Platform_commonKt.b unchanged.
                ArrayList typeParameterDescriptors = null;
                if (typeParametersSerializers != null) {
                    typeParameterDescriptors = new ArrayList(typeParametersSerializers.length);
                    for (KSerializer serializer : typeParametersSerializers) {
                        typeParameterDescriptors.add(serializer.getDescriptor());
                    }
                }
                return Platform_commonKt.b(typeParameterDescriptors);
            default:
                // getValue forces the lazy j on first use; its value must be a SerialDescriptor
                // array or the cast fails.
                return PluginGeneratedSerialDescriptorKt.a(pluginGeneratedSerialDescriptor, (SerialDescriptor[]) ((Lazy) pluginGeneratedSerialDescriptor.j).getValue());
        }
    }
}
