// Stands in for zip4j's zip writer under an invented name, over zip4j 1.3.3's
// net.lingala.zip4j.core.ZipFile: a file is added as one entry, a folder with everything under it.
package app.archive;

import app.compat.ZipStream;

import model.ZipParameters;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import java.io.File;

public class ZipArchiver {
    public final ZipFile zipFile;
    public Object stream = new ZipStream();

    public ZipArchiver(String zipPath) throws ZipException {
        this.zipFile = new ZipFile(zipPath);
    }

    public void addFile(File file, ZipParameters parameters) throws ZipException {
        if (file.isDirectory()) {
            zipFile.addFolder(file, parameters.toReal());
        } else {
            zipFile.addFile(file, parameters.toReal());
        }
    }
}
