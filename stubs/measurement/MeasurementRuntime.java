// Stand-in for the Analytics measurement runtime.
package measurement;

public final class MeasurementRuntime {
    public String installationId;
    public final MeasurementLogger logger = new MeasurementLogger();
    public boolean enabled;

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isEnabled() {
        return enabled;
    }
}
