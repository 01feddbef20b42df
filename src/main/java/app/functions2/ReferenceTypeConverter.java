/*
 * Function that passes each JavaParser ReferenceType to InterfaceExtensionImpl.h and returns its
 * result; any other argument type throws ClassCastException.
 */
package app.functions2;

import com.github.javaparser.ast.type.ReferenceType;

import java.util.function.Function;

import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;

public final class ReferenceTypeConverter implements Function {
    @Override
    public final Object apply(Object object) {
        return InterfaceExtensionImpl.h((ReferenceType) object);
    }
}
