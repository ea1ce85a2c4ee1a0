// Stands in for zip4j 1.3.3's net.lingala.zip4j.model.ZipParameters with the fields the app sets
// directly; toReal() hands them to zip4j's own class. Defaults are zip4j's.
package model;

public class ZipParameters implements Cloneable {
    public int compressionMethod = 8;
    public int compressionLevel;
    public boolean encryptFiles;
    public int encryptionMethod = -1;
    public int aesKeyStrength = -1;
    public char[] password;
    public int sourceCrc;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public net.lingala.zip4j.model.ZipParameters toReal() {
        net.lingala.zip4j.model.ZipParameters real = new net.lingala.zip4j.model.ZipParameters();
        real.setCompressionMethod(compressionMethod);
        real.setCompressionLevel(compressionLevel);
        real.setEncryptFiles(encryptFiles);
        real.setEncryptionMethod(encryptionMethod);
        real.setAesKeyStrength(aesKeyStrength);
        real.setPassword(password);
        real.setSourceFileCRC(sourceCrc);
        return real;
    }
}
