// Stand-in for Lottie's network file extension (an enum cannot bridge); dead CompositeHandler case.
package app.network;

public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }
}
