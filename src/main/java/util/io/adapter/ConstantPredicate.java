/*
 * Holds one value that serves two roles. As a Firebase ComponentFactory, b ignores the container
 * and returns that value. As an IOPredicate, test passes the value and the tested argument to
 * IOPredicate.e.
 */
package util.io.adapter;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import org.apache.commons.io.function.IOPredicate;

public final class ConstantPredicate<T> implements IOPredicate<T>, ComponentFactory<T> {
    public final T constant;

    public ConstantPredicate(T value) {
        this.constant = value;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public T b(ComponentContainer componentContainer) {
        return this.constant;
    }

    @Override // org.apache.commons.io.function.IOPredicate
    public boolean test(T t) {
        return IOPredicate.e(this.constant, t);
    }
}
