/*
 * Predicate that hands each tested JavaParser MethodUsage to InterfaceExtensionImpl.a; any other
 * argument type throws ClassCastException.
 */
package app.functions2;

import com.github.javaparser.resolution.MethodUsage;

import java.util.function.Predicate;

import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;

public final class MethodUsagePredicate implements Predicate {
    @Override
    public final boolean test(Object object) {
        return InterfaceExtensionImpl.a((MethodUsage) object);
    }
}
