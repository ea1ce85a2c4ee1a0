/*
 * Mutable holder for one listed file: path, name, size, kind, selection, progress.
 */
package app.files;

public final class FileEntry {

    public int progress;
    public boolean selected;

    public String path;

    public long size;

    public String name;
    public int kind;

}
