/*
 * Starts other apps on local files. openFile sends a view intent that carries the file's path and
 * a MIME type taken from its extension. putFile instead puts a FileProvider content Uri into a
 * share intent. Both methods take the type from the same extension lookup.
 */
package opener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Opens a file in another app: ACTION_VIEW on its file:// Uri with the MIME type of its extension
 * ("*&#47;*" when the extension is unknown); IOException when no app takes it. The callers lift the
 * file-Uri exposure check first. open and openFile are one method under the names the callers use.
 * Share intents get their file through putFile.
 */
public final class FileOpener {

    private FileOpener() {
    }

    /**
     * Only forwards to openFile, so both names behave the same way.
     */
    public static void open(Activity activity, File file) throws IOException {
        openFile(activity, file);
    }

    public static void openFile(Activity activity, File file) throws IOException {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), mimeType(file.getPath()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Turns the platform exception into an IOException whose message contains only the
            // file's name.
            throw new IOException("No app can open " + file.getName(), e);
        }
    }

    /** The MIME type of the file name's extension, "*&#47;*" when it is unknown. */
    private static String mimeType(String path) {
        String name = new File(path).getName();
        // Takes the text after the last dot: "Report.Final.PDF" gives "pdf". A name without a dot
        // gives lastIndexOf -1 and so the whole name, so "README" is looked up as "readme".
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        // MimeTypeMap looks up a lowercase extension without the dot, which is why the extension
        // is lowercased first.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "*/*" : type;
    }

    /**
     * Puts the file at path into a share intent: its extension's MIME type, and as EXTRA_STREAM a
     * content Uri served by the app's FileProvider, which the intent lets its reader read.
     */
    public static void putFile(Intent intent, Context context, String path) {
        intent.setType(mimeType(path));
        // The authority is the package name plus ".provider" and must match the provider declared
        // for the app. The file must also lie under one of that provider's configured paths,
        // otherwise getUriForFile throws.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
