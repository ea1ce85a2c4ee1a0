// Stand-in for AppMeasurementSdk.OnEventListener (type only); dead MultiPurposeCallback code.
package analytics;

public interface OnEventListener {
}
