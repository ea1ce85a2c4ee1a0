/*
 * Mutable holder for one file or directory entry, with selection flags and an index.
 */
package app.files;

public final class FileItem {
    public String name;
    public String path;
    public long size;
    public boolean selected;
    public boolean checked;
    public boolean isDirectory;
    public int kind;
    public int index;
}
