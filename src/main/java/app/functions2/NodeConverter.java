/*
 * Function that passes each JavaParser Node to InterfaceExtensionImpl.i and returns its result;
 * any other argument type throws ClassCastException.
 */
package app.functions2;

import com.github.javaparser.ast.Node;

import java.util.function.Function;

import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;

public final class NodeConverter implements Function {
    @Override
    public final Object apply(Object object) {
        return InterfaceExtensionImpl.i((Node) object);
    }
}
