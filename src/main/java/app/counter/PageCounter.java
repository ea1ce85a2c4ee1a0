/*
 * A process-wide static counter; the private constructor keeps the class from being instantiated.
 */
package app.counter;

/**
 * Counts directory and archive list loads for the whole process. ArchiveLoadTask shows the
 * full-screen ad when the count is a multiple of 3 (storage lists) or 2 (archive lists).
 */
public final class PageCounter {
    public static int count;

    private PageCounter() {
    }
}
