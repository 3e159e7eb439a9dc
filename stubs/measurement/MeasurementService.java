// Stand-in for the Analytics measurement service type.
package measurement;

public final class MeasurementService {
}
