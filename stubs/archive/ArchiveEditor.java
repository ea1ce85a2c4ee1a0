// Bridge: zip4j 1.3.3's ArchiveMaintainer.removeZipFile; dead CallbackAdapter code.
package archive;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.progress.ProgressMonitor;
import net.lingala.zip4j.util.ArchiveMaintainer;

import java.util.Map;

import errors.ZipError;
import model.ZipModel;

public final class ArchiveEditor {

    public static Map removeEntry(ZipModel zipModel, FileHeader fileHeader, ProgressMonitor tracker) throws ZipError {
        try {
            return new ArchiveMaintainer().removeZipFile(zipModel, fileHeader, tracker, false);
        } catch (ZipException e) {
            throw new ZipError(e);
        }
    }
}
