/*
 * Guava Function whose conversion depends on the kind code. Kind 0 turns a Map into an iterator
 * over its keys, and kind 1 returns a string either unchanged or quoted and escaped. Any other
 * kind passes a Collection to ImmutableMultiset.l.
 */
package counting;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.net.MediaType;

import java.util.Collection;
import java.util.Map;

public final class ValueConverter implements Function {
    public final int kind;

    public ValueConverter(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                return ((Map) value).keySet().iterator();
            case 1:
                String str = (String) value;
                // A string is returned as is only if MediaType.g.n accepts it and it is non-empty.
                // Otherwise it is wrapped in double quotes, with a backslash before each CR,
                // backslash or quote. For example, a"b becomes "a\"b", and an empty string becomes
                // two quotes.
                if (!MediaType.g.n(str) || str.isEmpty()) {
                    StringBuilder sb = new StringBuilder(str.length() + 16);
                    sb.append('\"');
                    for (int i = 0; i < str.length(); i++) {
                        char charAt = str.charAt(i);
                        if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
                            sb.append('\\');
                        }
                        sb.append(charAt);
                    }
                    sb.append('\"');
                    return sb.toString();
                }
                return str;
            default:
                return ImmutableMultiset.l((Collection) value);
        }
    }
}
