/*
 * Static, so the count is shared by every screen, starts at zero and is lost when the process
 * ends.
 */
package app.state;

/**
 * Counts document list reloads for the whole process. FileOperationTask shows the full-screen ad
 * every third reload.
 */
public final class AppState {
    public static int adCounter;

    private AppState() {
    }
}
