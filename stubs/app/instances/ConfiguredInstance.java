// Stand-in for a library instance built from a source and a config; dead CompositeHandler case.
package app.instances;

import app.sources.DataSource;

public class ConfiguredInstance {

    public ConfiguredInstance(DataSource source, InstanceConfig config) {
    }
}
