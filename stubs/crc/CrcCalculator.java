// Bridge: zip4j 1.3.3's CRCUtil.computeFileCRC; dead CallbackAdapter case CA-k.
package crc;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.util.CRCUtil;

import support.ProgressTracker;

public final class CrcCalculator {

    public static long computeCrc(String path, ProgressTracker tracker) throws ZipException {
        return CRCUtil.computeFileCRC(path, tracker);
    }
}
