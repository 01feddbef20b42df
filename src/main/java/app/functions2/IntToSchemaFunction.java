/*
 * Routes an int argument to one of nineteen static methods across BindingConfigImpl,
 * InterfaceExtensionImpl, SchemaTypeSystemImpl and three Stsc resolver classes, and returns what
 * that method yields.
 */
package app.functions2;

import java.util.function.IntFunction;

import org.apache.xmlbeans.impl.config.BindingConfigImpl;
import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;
import org.apache.xmlbeans.impl.schema.StscComplexTypeResolver;
import org.apache.xmlbeans.impl.schema.StscResolver;
import org.apache.xmlbeans.impl.schema.StscSimpleTypeResolver;

public final class IntToSchemaFunction implements IntFunction {
    public final int kind;

    /**
     * kind is fixed here, so an instance always routes to the same target. Kinds 0 to 17 are
     * listed below, and every other value, including negative ones, falls to
     * StscSimpleTypeResolver.a.
     */
    public IntToSchemaFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int argument) {
        return switch (kind) {
            default -> {
                yield StscSimpleTypeResolver.a(argument);
            }
            case 0 -> {
                // Kind 0 is the only BindingConfigImpl target.
                yield BindingConfigImpl.a(argument);
            }
            case 1 -> {
                // Kinds 1 to 4 go to InterfaceExtensionImpl, calling e, b, c and g in that order.
                yield InterfaceExtensionImpl.e(argument);
            }
            case 2 -> {
                yield InterfaceExtensionImpl.b(argument);
            }
            case 3 -> {
                yield InterfaceExtensionImpl.c(argument);
            }
            case 4 -> {
                yield InterfaceExtensionImpl.g(argument);
            }
            case 5 -> {
                // Kinds 5 to 15 all go to SchemaTypeSystemImpl. The method letters do not follow
                // kind order, so check this table before adding or renumbering a kind.
                yield SchemaTypeSystemImpl.b(argument);
            }
            case 6 -> {
                yield SchemaTypeSystemImpl.l(argument);
            }
            case 7 -> {
                yield SchemaTypeSystemImpl.o(argument);
            }
            case 8 -> {
                yield SchemaTypeSystemImpl.n(argument);
            }
            case 9 -> {
                yield SchemaTypeSystemImpl.k(argument);
            }
            case 10 -> {
                yield SchemaTypeSystemImpl.g(argument);
            }
            case 11 -> {
                yield SchemaTypeSystemImpl.f(argument);
            }
            case 12 -> {
                yield SchemaTypeSystemImpl.d(argument);
            }
            case 13 -> {
                yield SchemaTypeSystemImpl.e(argument);
            }
            case 14 -> {
                yield SchemaTypeSystemImpl.h(argument);
            }
            case 15 -> {
                yield SchemaTypeSystemImpl.m(argument);
            }
            case 16 -> {
                // Kinds 16 and 17 go to StscComplexTypeResolver and StscResolver. No kind throws,
                // because default covers every value not listed.
                yield StscComplexTypeResolver.a(argument);
            }
            case 17 -> {
                yield StscResolver.a(argument);
            }
        };
    }
}
