/*
 * Predicate that tests membership in a fixed set. Kind 0 takes a map entry and is true when any
 * element of its collection value is in the set, so an empty collection gives false. Other kinds
 * test a String directly.
 */
package app.xsd;

import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.apache.xmlbeans.impl.schema.SchemaDependencies;

public final class SchemaDependencyFilter implements Predicate {
    public final int kind;

    public final Set set;

    public SchemaDependencyFilter(Set set, int kind) {
        this.kind = kind;
        this.set = set;
    }

    @Override
    public final boolean test(Object object) {
        return switch (kind) {
            default -> set.contains((String) object);
            case 0 -> ((java.util.Collection<?>) ((Map.Entry) object).getValue()).stream().anyMatch(set::contains);
        };
    }
}
