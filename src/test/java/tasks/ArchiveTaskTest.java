package tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.files.ArchiveUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArchiveTaskTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static int run(String command) {
        return new ArchiveTask(command, 0).call();
    }

    private static File write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static void assertSameFile(File expected, File actual) throws IOException {
        assertTrue(actual + " missing", actual.isFile());
        assertArrayEquals(Files.readAllBytes(expected.toPath()), Files.readAllBytes(actual.toPath()));
    }

    @Test
    public void folderPackedTo7zExtractsToSameBytes() throws IOException {
        File src = tmp.newFolder("docs");
        File a = write(new File(src, "a.txt"), "alpha");
        File b = write(new File(src, "sub/deeper/b.bin"), "bravo\u0000\u00ff".repeat(5000));
        new File(src, "empty").mkdirs();
        File archive = new File(tmp.getRoot(), "out/docs.7z");
        archive.getParentFile().mkdirs();

        assertEquals(0, run(ArchiveUtils.compressCommand(src.getPath(), archive.getPath())));
        File out = new File(tmp.getRoot(), "ext");
        assertEquals(0, run(ArchiveUtils.extractCommand(archive.getPath(), out.getPath())));

        assertSameFile(a, new File(out, "docs/a.txt"));
        assertSameFile(b, new File(out, "docs/sub/deeper/b.bin"));
        assertTrue(new File(out, "docs/empty").isDirectory());
        // -aoa: a second extraction over the first overwrites without error
        assertEquals(0, run(ArchiveUtils.extractCommand(archive.getPath(), out.getPath())));
    }

    @Test
    public void pathWithSpaceAndQuoteSurvivesRoundTrip() throws IOException {
        File src = tmp.newFolder("it's a dir");
        File f = write(new File(src, "my file's.txt"), "quoted");
        File archive = new File(tmp.newFolder("o'ut put"), "it's packed.7z");
        File out = new File(tmp.getRoot(), "ex 'tr'act");

        assertEquals(0, run(ArchiveUtils.compressCommand(src.getPath(), archive.getPath())));
        assertTrue(archive.isFile());
        assertEquals(0, run(ArchiveUtils.extractCommand(archive.getPath(), out.getPath())));
        assertSameFile(f, new File(out, "it's a dir/my file's.txt"));
    }

    @Test
    public void missingOrCorruptArchiveGives2() throws IOException {
        File out = new File(tmp.getRoot(), "x");
        assertEquals(2, run(ArchiveUtils.extractCommand(new File(tmp.getRoot(), "none.7z").getPath(), out.getPath())));
        File broken = new File(tmp.getRoot(), "broken.7z");
        Files.write(broken.toPath(), new byte[]{'7', 'z', (byte) 0xBC, (byte) 0xAF, 0x27, 0x1C, 0, 4, 1, 2, 3, 4, 5, 6, 7, 8});
        assertEquals(2, run(ArchiveUtils.extractCommand(broken.getPath(), out.getPath())));
        assertEquals(2, run(ArchiveUtils.compressCommand(new File(tmp.getRoot(), "gone").getPath(), new File(tmp.getRoot(), "g.7z").getPath())));
    }

    @Test
    public void commandItDoesNotUnderstandGives7() {
        assertEquals(7, run("7z d 'a.7z'"));
        assertEquals(7, run("7z x 'unterminated"));
    }

    /** A RAR 4 archive with stored entries: top.txt (top), folder dir, dir\in.txt (inner). */
    public static byte[] rar4(byte[] top, byte[] inner) throws IOException {
        ByteArrayOutputStream rar = new ByteArrayOutputStream();
        rar.write(new byte[]{0x52, 0x61, 0x72, 0x21, 0x1A, 0x07, 0x00});   // marker block
        rar.write(block(0x73, 0x0000, new byte[6]));                      // main header: reserved 2+4 bytes
        rar.write(fileHeader("top.txt", top, false));
        rar.write(top);
        rar.write(fileHeader("dir", new byte[0], true));
        rar.write(fileHeader("dir\\in.txt", inner, false));
        rar.write(inner);
        rar.write(block(0x7B, 0x4000, new byte[0]));                      // end of archive
        return rar.toByteArray();
    }

    // RAR 4.x block: HEAD_CRC (low 16 bits of the CRC32 of the rest of the header), HEAD_TYPE,
    // HEAD_FLAGS, HEAD_SIZE, then the type's fields; all little-endian.
    private static byte[] block(int type, int flags, byte[] fields) {
        int size = 7 + fields.length;
        byte[] head = new byte[size];
        head[2] = (byte) type;
        le(head, 3, flags, 2);
        le(head, 5, size, 2);
        System.arraycopy(fields, 0, head, 7, fields.length);
        CRC32 crc = new CRC32();
        crc.update(head, 2, size - 2);
        le(head, 0, (int) crc.getValue(), 2);
        return head;
    }

    // FILE_HEAD (0x74) with LONG_BLOCK (0x8000); directories set the dictionary bits to 0xE0.
    // Fields: PACK_SIZE, UNP_SIZE, HOST_OS (2 = Win32), FILE_CRC, FTIME (DOS), UNP_VER (29),
    // METHOD (0x30 = store), NAME_SIZE, ATTR, FILE_NAME.
    private static byte[] fileHeader(String name, byte[] data, boolean directory) {
        byte[] nameBytes = name.getBytes(StandardCharsets.US_ASCII);
        byte[] f = new byte[25 + nameBytes.length];
        CRC32 crc = new CRC32();
        crc.update(data);
        le(f, 0, data.length, 4);
        le(f, 4, data.length, 4);
        f[8] = 2;
        le(f, 9, (int) crc.getValue(), 4);
        le(f, 13, (44 << 25) | (1 << 21) | (2 << 16) | (3 << 11) | (4 << 5) | 3, 4);
        f[17] = 29;
        f[18] = 0x30;
        le(f, 19, nameBytes.length, 2);
        le(f, 21, directory ? 0x10 : 0x20, 4);
        System.arraycopy(nameBytes, 0, f, 25, nameBytes.length);
        return block(0x74, 0x8000 | (directory ? 0x00E0 : 0), f);
    }

    private static void le(byte[] b, int at, int value, int n) {
        for (int i = 0; i < n; i++) {
            b[at + i] = (byte) (value >>> (8 * i));
        }
    }
}
