/*
 * Predicate whose kind selects the test. Kinds 0 and 1 pass the String value and the tested
 * extension to BindingConfigImpl.b or c. Any other kind treats value as a Path and checks that it
 * starts with the tested Path: /a/b starts with /a.
 */
package app.functions2;

import java.nio.file.Path;
import java.util.function.Predicate;

import org.apache.xmlbeans.impl.config.BindingConfigImpl;
import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;
import org.apache.xmlbeans.impl.config.PrePostExtensionImpl;

public final class ConfigMatchPredicate implements Predicate {
    public final int kind;

    public final Comparable value;

    public ConfigMatchPredicate(int kind, Comparable value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean test(Object object) {
        return switch (kind) {
            default -> ((Path) value).startsWith((Path) object);
            case 0 -> BindingConfigImpl.b((String) value, (InterfaceExtensionImpl) object);
            case 1 -> BindingConfigImpl.c((String) value, (PrePostExtensionImpl) object);
        };
    }
}
