// Stand-in for an ads SDK search-ad request (query, pubId, mapVersion, extras); dead ArchiveLoadTask default case.
package app.request;

import java.util.TreeMap;

public class AdRequestParams {

    public String query;
    public String pubId;
    public String mapVersion;
    public TreeMap extras = new TreeMap();
}
