// Stand-in for the FirebaseApp component registry: one instance of each Firebase component.
package app.registry;

import java.util.HashMap;

import app.config.RemoteConfigComponent;

public final class ComponentRegistry {
    private static ComponentRegistry instance;
    private final HashMap<Class<?>, Object> components = new HashMap<>();

    private ComponentRegistry() {
        components.put(RemoteConfigComponent.class, new RemoteConfigComponent());
    }

    /**
     * Creates the registry on first use, where FirebaseApp.getInstance throws
     * IllegalStateException until the app is initialised.
     */
    public static synchronized ComponentRegistry getInstance() {
        if (instance == null) {
            instance = new ComponentRegistry();
        }
        return instance;
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }
}
