// Bridge: zip4j 1.3.3's ZipModel with the public fields CallbackAdapter reads (kept apart from zip4j's private ones); dead code.
package model;

import java.util.ArrayList;

public class ZipModel extends net.lingala.zip4j.model.ZipModel {
    public EndOfCentralDirRecord endOfCentralDirRecord;
    public String zipFilePath;
    public long splitLength;
    public CentralDirectory centralDirectory;

    /** zip4j's CentralDirectory with its file headers as a public field. */
    public static class CentralDirectory extends net.lingala.zip4j.model.CentralDirectory {
        public ArrayList fileHeaders;
    }
}
