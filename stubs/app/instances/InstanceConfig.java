// Stand-in for a library instance config (type only); dead CompositeHandler case.
package app.instances;

public class InstanceConfig {
}
