// Bridge: zip4j 1.3.3's ZipOutputStream taking the first commit's model and parameter types; dead CallbackAdapter code.
package output;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.io.ZipOutputStream;

import java.io.File;

import model.ZipModel;
import model.ZipParameters;

public class ZipOutputWriter extends ZipOutputStream {

    public ZipOutputWriter(SplitFileWriter writer, ZipModel zipModel) {
        super(writer, zipModel);
    }

    public void putNextEntry(File file, ZipParameters parameters) throws ZipException {
        super.putNextEntry(file, parameters.toReal());
    }
}
