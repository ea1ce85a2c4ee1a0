// Stand-in for Crashlytics' file store (its files directory); dead MultiDispatcher kind 18.
package storage;

public class FileStore {
    public Object filesDir;
}
