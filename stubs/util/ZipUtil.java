// Bridge: zip4j 1.3.3's Zip4jUtil (file check, entry name, text check, header lookup); dead CallbackAdapter code.
package util;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.util.Zip4jUtil;

import errors.ZipError;
import model.ZipModel;

/**
 * Each ZipException that zip4j throws is rethrown here wrapped in ZipError.
 */
public final class ZipUtil {

    public static boolean fileExists(String path) throws ZipError {
        try {
            return Zip4jUtil.checkFileExists(path);
        } catch (ZipException e) {
            throw new ZipError(e);
        }
    }

    public static String entryNameFor(String path) throws ZipError {
        try {
            return Zip4jUtil.getRelativeFileName(path, null, null);
        } catch (ZipException e) {
            throw new ZipError(e);
        }
    }

    public static boolean hasText(String text) {
        return Zip4jUtil.isStringNotNullAndNotEmpty(text);
    }

    public static FileHeader findFileHeader(ZipModel zipModel, String name) throws ZipError {
        try {
            return Zip4jUtil.getFileHeader(zipModel, name);
        } catch (ZipException e) {
            throw new ZipError(e);
        }
    }
}
