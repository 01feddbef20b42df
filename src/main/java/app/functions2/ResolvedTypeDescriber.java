/*
 * Function that maps a JavaParser ResolvedType to the String returned by its describe() method.
 */
package app.functions2;

import com.github.javaparser.resolution.types.ResolvedType;

import java.util.function.Function;

public final class ResolvedTypeDescriber implements Function {
    @Override
    public final Object apply(Object object) {
        return ((ResolvedType) object).describe();
    }
}
