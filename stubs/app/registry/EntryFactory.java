// Stand-in for a library entry factory (create); implemented by CompositeHandler.
package app.registry;

public interface EntryFactory {

    Object create();
}
