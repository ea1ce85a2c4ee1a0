// Stand-in for AppMeasurementSdk.OnEventListener (type only); dead a_2 case A2-j.
package analytics;

public interface OnEventListener {
}
