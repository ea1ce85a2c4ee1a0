// Stand-in for the Custom Tabs service interface (type only); dead SessionConnection.
package app.service;

public interface TabsService {
}
