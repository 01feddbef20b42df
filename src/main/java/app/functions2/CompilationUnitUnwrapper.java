/*
 * Function that unwraps an Optional, throwing NoSuchElementException when it is empty.
 */
package app.functions2;

import java.util.Optional;
import java.util.function.Function;

public final class CompilationUnitUnwrapper implements Function {
    @Override
    public final Object apply(Object object) {
        return ((Optional) object).get();
    }
}
