// Bridge: zip4j 1.3.3's FileHeader (type only); dead CallbackAdapter case CA-k.
package model;

public class FileHeader extends net.lingala.zip4j.model.FileHeader {
}
