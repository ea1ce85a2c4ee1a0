// Stand-in for a Firebase components Provider (type only); dead a_2 case A2-f.
package providers;

public interface PendingValue {
}
