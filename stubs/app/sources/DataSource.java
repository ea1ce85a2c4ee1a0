// Stand-in for a library data source (type only); dead CompositeHandler case.
package app.sources;

public class DataSource {
}
