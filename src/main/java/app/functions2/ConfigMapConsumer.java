/*
 * Consumer that passes each accepted value, along with a fixed map and key, to one of two static
 * BindingConfigImpl methods chosen by kind: 0 calls e, and any other value calls d.
 */
package app.functions2;

import java.util.Map;
import java.util.function.Consumer;

import org.apache.xmlbeans.impl.config.BindingConfigImpl;

public final class ConfigMapConsumer implements Consumer {
    public final int kind;

    public final Map map;

    public final String key;

    public ConfigMapConsumer(String key, Map map, int kind) {
        this.kind = kind;
        this.map = map;
        this.key = key;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            default -> {
                var key = this.key;
                BindingConfigImpl.d(map, key, object);
            }
            case 0 -> {
                var key = this.key;
                BindingConfigImpl.e(map, key, object);
            }
        }
    }
}
