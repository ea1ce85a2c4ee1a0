package app.files;

import java.io.File;

public abstract class ArchiveUtils {

    public static final String[] documentExtensions = new String[]{"pdf", "doc", "docx", "ppt", "pptx", "txt", "xlsx", "xls", "odt", "rtf", "psd"};

    public static final String[] imageExtensions = new String[]{"bmp", "eps", "jpg", "pict", "png", "psd", "psd", "gif"};

    public static final String[] audioExtensions = new String[]{"mp3", "acc", "au", "mid", "ra", "snd", "wma", "wav"};

    public static final String[] videoExtensions = new String[]{"mp4", "avi", "mpg", "mov", "wmv"};

    public static String compressCommand(final String source, final String archive) {
        // 7z a -t7z archive.7z /path/to/Documents
        return "7z a -t7z " + shellQuote(archive) + " " + shellQuote(source);
    }

    //7z x file.tar.gz "-o/path/to/extract/" -aoa
    public static String extractCommand(final String file, final String output) {
        // The -o switch sits inside the quoted token, so an output path with spaces stays joined
        // to it. -aoa overwrites existing files without prompting.
        return "7z x " + shellQuote(file) + " " + shellQuote("-o" + output) + " -aoa";
    }

    /**
     * Where a selected item named name is copied in the staging folder: name itself, or
     * "name (1).ext", "name (2).ext" ... when an item of the same name from another folder is
     * already there, so no copy overwrites another.
     */
    public static File stagingFile(final File folder, final String name) {
        File file = new File(folder, name);
        int dot = name.lastIndexOf('.');
        if (dot <= 0) {
            dot = name.length();
        }
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, name.substring(0, dot) + " (" + i + ")" + name.substring(dot));
        }
        return file;
    }

    /**
     * Wraps the value in single quotes and turns each embedded quote into '\'' (close, escaped
     * quote, reopen), so the shell reads the whole value literally.
     */
    private static String shellQuote(final String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

}
