// Stand-in for the ads SDK string joiner; dead ArchiveLoadTask default case.
package app.text;

public final class UrlBuilder {

    public static String join(String base, String separator, String tail) {
        return base + separator + tail;
    }
}
