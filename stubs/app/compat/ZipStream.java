// Stands in for the output stream zip4j's writer opens before adding entries; zip4j 1.3.3's
// ZipFile opens its own output in addFile/addFolder, so open() has nothing to do.
package app.compat;

public class ZipStream {
    public void open() {
    }
}
