package app.zennovan;

import java.util.function.ToDoubleFunction;

import org.apache.xmlbeans.SimpleValue;

/**
 * Any value that is not a SimpleValue throws ClassCastException.
 */
public final class SimpleValueDoubleExtractor implements ToDoubleFunction {
    @Override
    public final double applyAsDouble(Object v) { return ((SimpleValue)v).getDoubleValue(); }
}
