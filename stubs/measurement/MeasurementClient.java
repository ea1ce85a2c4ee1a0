// Stand-in for the measurement SDK's client object (held only); dead MultiDispatcher kind 6.
package measurement;

public class MeasurementClient {
}
