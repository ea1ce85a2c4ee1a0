// Stands in for zip4j 1.3.3's SplitOutputStream, whose RandomAccessFile is private: writes through the public field file (no splitting); dead CallbackAdapter code.
package output;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class SplitFileWriter extends OutputStream {
    public final RandomAccessFile file;

    public SplitFileWriter(File zipFile, long splitLength) throws FileNotFoundException {
        this.file = new RandomAccessFile(zipFile, "rw");
    }

    @Override
    public void write(int b) throws IOException {
        file.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        file.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
