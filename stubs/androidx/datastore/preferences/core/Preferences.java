// Stand-in for androidx.datastore's Preferences: a snapshot of stored values by key.
package androidx.datastore.preferences.core;

import java.util.Map;
import java.util.Objects;

public final class Preferences {
    private final Map<Key<?>, Object> values;

    /**
     * Public here, unlike the library's; the map is kept, not copied.
     */
    public Preferences(Map<Key<?>, Object> values) {
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) values.get(key);
    }

    public static final class Key<T> {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && ((Key<?>) other).name.equals(name);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(name);
        }
    }
}
