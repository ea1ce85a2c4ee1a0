// Stands in for the app's 7-Zip task and the native p7zip engine it runs (not served): call() reads
// the 7z command line and does the work with commons-compress (7z, zip) and junrar (rar).
package tasks;

import com.github.junrar.Archive;
import com.github.junrar.rarfile.FileHeader;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one 7-Zip command line and returns 7-Zip's exit code: 0 done, 2 fatal error (input missing,
 * corrupt or of a kind that can't be read; output that can't be written), 7 command line error,
 * 8 not enough memory. Two forms are understood, as ArchiveUtils builds them:
 * {@code 7z a -t7z '<archive>' '<file or folder>'} and {@code 7z x '<archive>' '-o<folder>' -aoa}.
 * The tag names the caller and does not change the work.
 */
public class ArchiveTask implements Callable<Integer> {
    private static final int OK = 0;
    private static final int FATAL = 2;
    private static final int BAD_COMMAND = 7;
    private static final int NO_MEMORY = 8;

    public final String command;
    public final int tag;

    public ArchiveTask(String command, int tag) {
        this.command = command;
        this.tag = tag;
    }

    @Override
    public Integer call() {
        // Only 0, 2, 7 and 8 ever come back, so any problem counts as fatal; 7-Zip's exit code 1
        // for warnings is never given.
        try {
            List<String> args = split(command);
            // Only the 7z a and 7z x forms are run; any other 7-Zip command, such as e, l or t,
            // gives exit code 7 here instead of being carried out.
            if (args == null || args.size() < 2 || !args.get(0).equals("7z")) {
                return BAD_COMMAND;
            }
            switch (args.get(1)) {
                case "a":
                    return add(args.subList(2, args.size()));
                case "x":
                    return extract(args.subList(2, args.size()));
                default:
                    return BAD_COMMAND;
            }
        } catch (OutOfMemoryError e) {
            return NO_MEMORY;
        }
    }

    /**
     * Splits a command line as a POSIX shell does for the quoting used here: blanks separate
     * words, text inside single quotes is literal, a backslash outside quotes takes the next
     * character literally (so '\'' puts a quote into a quoted word). Returns null for an
     * unterminated quote or a trailing backslash.
     */
    static List<String> split(String line) {
        if (line == null) {
            return null;
        }
        List<String> words = new ArrayList<>();
        StringBuilder word = new StringBuilder();
        boolean inWord = false;
        for (int i = 0; i < line.length(); i++) {
            char ch = line.charAt(i);
            if (ch == '\'') {
                int end = line.indexOf('\'', i + 1);
                if (end < 0) {
                    return null;
                }
                word.append(line, i + 1, end);
                inWord = true;
                i = end;
            } else if (ch == '\\') {
                if (i + 1 >= line.length()) {
                    return null;
                }
                word.append(line.charAt(++i));
                inWord = true;
            } else if (ch == ' ' || ch == '\t' || ch == '\n') {
                if (inWord) {
                    words.add(word.toString());
                    word.setLength(0);
                    inWord = false;
                }
            } else {
                word.append(ch);
                inWord = true;
            }
        }
        if (inWord) {
            words.add(word.toString());
        }
        return words;
    }

    // ---- 7z a -t7z <archive> <source>

    private static int add(List<String> args) {
        List<String> names = new ArrayList<>();
        for (String arg : args) {
            if (arg.startsWith("-")) {
                // Any switch other than -t7z gives 7, and so does any count of names other than
                // one archive and one source, while 7-Zip takes many switches and any number of
                // files to add.
                if (!arg.equals("-t7z")) {
                    return BAD_COMMAND;
                }
            } else {
                names.add(arg);
            }
        }
        if (names.size() != 2) {
            return BAD_COMMAND;
        }
        File archive = new File(names.get(0));
        File source = new File(names.get(1));
        if (!source.exists()) {
            return FATAL;
        }
        // The archive is written to a temporary file and moved into place at the end. Neither file
        // is packed into itself when it lies inside the source folder.
        File temp = new File(archive.getPath() + ".tmp");
        boolean done = false;
        try {
            try (SevenZOutputFile out = new SevenZOutputFile(temp)) {
                addTree(out, source, source.getName(), archive.getAbsoluteFile(), temp.getAbsoluteFile());
                out.finish();
            }
            // An existing archive is replaced by one that holds only the source, whereas 7-Zip's a
            // command updates it and keeps its other entries.
            if (archive.exists() && !archive.delete()) {
                return FATAL;
            }
            done = temp.renameTo(archive);
            return done ? OK : FATAL;
        } catch (IOException | RuntimeException e) {
            return FATAL;
        } finally {
            if (!done) {
                temp.delete();
            }
        }
    }

    private static void addTree(SevenZOutputFile out, File file, String name, File archive, File temp)
            throws IOException {
        if (file.getAbsoluteFile().equals(archive) || file.getAbsoluteFile().equals(temp)) {
            return;
        }
        SevenZArchiveEntry entry = out.createArchiveEntry(file, name);
        out.putArchiveEntry(entry);
        if (file.isDirectory()) {
            out.closeArchiveEntry();
            File[] children = file.listFiles();
            if (children == null) {
                throw new IOException("Cannot list " + file);
            }
            for (File child : children) {
                addTree(out, child, name + "/" + child.getName(), archive, temp);
            }
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            out.write(in);
        }
        out.closeArchiveEntry();
    }

    // ---- 7z x <archive> -o<folder> -aoa

    private static int extract(List<String> args) {
        String archiveName = null;
        String outName = null;
        for (String arg : args) {
            if (arg.startsWith("-o")) {
                outName = arg.substring(2);
            } else if (arg.startsWith("-")) {
                // Only -o and -aoa are accepted here; any other extract switch gives 7 instead of
                // taking effect as it would in 7-Zip.
                if (!arg.equals("-aoa")) {
                    return BAD_COMMAND;
                }
            } else if (archiveName == null) {
                archiveName = arg;
            } else {
                return BAD_COMMAND;
            }
        }
        if (archiveName == null || (outName != null && outName.isEmpty())) {
            return BAD_COMMAND;
        }
        File archive = new File(archiveName);
        File outDir = new File(outName != null ? outName : ".");
        if (!archive.isFile()) {
            return FATAL;
        }
        try {
            byte[] head = new byte[8];
            int length;
            try (InputStream in = new FileInputStream(archive)) {
                length = in.read(head);
            }
            if (SevenZFile.matches(head, length)) {
                extract7z(archive, outDir);
            } else if (length >= 4 && head[0] == 'P' && head[1] == 'K'
                    && ((head[2] == 3 && head[3] == 4) || (head[2] == 5 && head[3] == 6))) {
                extractZip(archive, outDir);
            } else if (length >= 7 && head[0] == 'R' && head[1] == 'a' && head[2] == 'r' && head[3] == '!'
                    && head[4] == 0x1A && head[5] == 0x07) {
                extractRar(archive, outDir);
            } else {
                // Formats other than 7z, zip and rar, which 7-Zip also reads (tar or gzip, for
                // example), give exit code 2 here.
                return FATAL;
            }
            return OK;
        } catch (Exception e) {
            return FATAL;
        }
    }

    private static void extract7z(File archive, File outDir) throws IOException {
        try (SevenZFile in = SevenZFile.builder().setFile(archive).get()) {
            SevenZArchiveEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                if (entry.isAntiItem()) {
                    continue;
                }
                Date time = entry.getHasLastModifiedDate() ? entry.getLastModifiedDate() : null;
                if (entry.isDirectory()) {
                    makeDir(outDir, entry.getName());
                    continue;
                }
                File file = target(outDir, entry.getName());
                prepare(file);
                try (OutputStream out = new FileOutputStream(file)) {
                    if (entry.hasStream()) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
                if (time != null) {
                    file.setLastModified(time.getTime());
                }
            }
        }
    }

    private static void extractZip(File archive, File outDir) throws IOException {
        try (ZipFile zip = ZipFile.builder().setFile(archive).get()) {
            Enumeration<ZipArchiveEntry> entries = zip.getEntriesInPhysicalOrder();
            while (entries.hasMoreElements()) {
                ZipArchiveEntry entry = entries.nextElement();
                if (entry.isDirectory()) {
                    makeDir(outDir, entry.getName());
                } else {
                    if (!zip.canReadEntryData(entry)) {
                        throw new IOException("Unsupported entry " + entry.getName());
                    }
                    try (InputStream data = zip.getInputStream(entry)) {
                        writeFile(outDir, entry.getName(), data, entry.getLastModifiedDate());
                    }
                }
            }
        }
    }

    private static void extractRar(File archive, File outDir) throws Exception {
        try (Archive rar = new Archive(archive)) {
            if (rar.isEncrypted()) {
                throw new IOException("Encrypted archive");
            }
            FileHeader header;
            while ((header = rar.nextFileHeader()) != null) {
                String name = header.getFileName().replace('\\', '/');
                if (header.isDirectory()) {
                    makeDir(outDir, name);
                    continue;
                }
                File file = target(outDir, name);
                prepare(file);
                try (OutputStream out = new FileOutputStream(file)) {
                    rar.extractFile(header, out);
                }
                if (header.getMTime() != null) {
                    file.setLastModified(header.getMTime().getTime());
                }
            }
        }
    }

    /**
     * Where an entry goes under the output folder. As 7-Zip does, leading slashes and "." and ".."
     * parts are dropped, so no entry lands outside the folder.
     */
    private static File target(File outDir, String name) throws IOException {
        File file = outDir;
        boolean any = false;
        for (String part : name.split("/")) {
            if (part.isEmpty() || part.equals(".") || part.equals("..")) {
                continue;
            }
            file = new File(file, part);
            any = true;
        }
        if (!any) {
            throw new IOException("Empty entry name");
        }
        return file;
    }

    private static void makeDir(File outDir, String name) throws IOException {
        File dir = target(outDir, name);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
    }

    /** -aoa: an existing file is overwritten without asking. */
    private static void prepare(File file) throws IOException {
        File parent = file.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        if (file.isDirectory()) {
            throw new IOException("A folder is in the way: " + file);
        }
    }

    private static void writeFile(File outDir, String name, InputStream data, Date time) throws IOException {
        File file = target(outDir, name);
        prepare(file);
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = data.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        if (time != null) {
            file.setLastModified(time.getTime());
        }
    }
}
