/*
 * Converts a stored file kind back into an ordinal by subtracting one.
 */
package filetype;

/**
 * File kinds are stored as ordinal + 1, with 0 meaning no kind. These turn a stored kind back into
 * its ordinal, so 0 gives -1 and matches no kind. The three names are one function under the names
 * its callers use.
 */
public final class FileTypeResolver {

    private FileTypeResolver() {
    }

    /**
     * Example: stored kind 3 gives ordinal 2. There is no range check, so a negative stored value
     * gives an ordinal below -1.
     */
    public static int resolve(int kind) {
        return kind - 1;
    }

    public static int resolveKind(int kind) {
        return kind - 1;
    }

    public static int ordinalOf(int kind) {
        return kind - 1;
    }
}
