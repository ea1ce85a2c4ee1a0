package app.system;

/**
 * Static information about the underlying system environment.
 *
 */
public interface SystemInfo {

  String encoding = System.getProperty("file.encoding");
  /**
   * Runs after encoding is set, since fields initialize in declaration order; always true.
   */
  boolean initialized = initialize();

  // Reads the separator property once, while the interface is being initialized.
  static boolean initialize() {
    System.getProperty("file.separator");
    return true;
  }
}
