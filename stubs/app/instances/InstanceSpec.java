// Stand-in for a library instance spec (source, config); dead CompositeHandler case.
package app.instances;

public class InstanceSpec {

    public Object source;
    public Object config;
}
