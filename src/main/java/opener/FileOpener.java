package opener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Opens a file in another app: ACTION_VIEW on its file:// Uri with the MIME type of its extension
 * ("*&#47;*" when the extension is unknown). The callers lift the file-Uri exposure check first. open
 * and openFile are one method under the names the callers use.
 */
public final class FileOpener {

    private FileOpener() {
    }

    public static void open(Activity activity, File file) throws IOException {
        openFile(activity, file);
    }

    public static void openFile(Activity activity, File file) throws IOException {
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type == null) {
            type = "*/*";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), type);
        activity.startActivity(intent);
    }
}
