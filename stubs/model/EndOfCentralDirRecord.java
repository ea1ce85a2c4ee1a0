// Bridge: zip4j 1.3.3's EndCentralDirRecord with the public fields CallbackAdapter sets (kept apart from zip4j's private ones); dead code.
package model;

import net.lingala.zip4j.model.EndCentralDirRecord;

public class EndOfCentralDirRecord extends EndCentralDirRecord {
    public long signature;
    public int diskNumber;
    public int centralDirStartDisk;
    public long centralDirOffset;
}
