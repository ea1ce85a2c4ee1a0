/*
 * Checks three pieces of carried library code directly, with plain JUnit and no Android runtime.
 * MultiDispatcher.parseConsentString builds an EnumMap from a consent string,
 * CallbackAdapter.validateOptions rejects encrypted zip options that have no password, and
 * HttpErrorReader turns a failed connection into a message. Each test builds its input by hand, so
 * none of them touches the network or the file system.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.actions.CallbackAdapter;
import app.actions.MultiDispatcher;
import app.network.HttpErrorReader;
import errors.ZipError;
import model.ZipParameters;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.EnumMap;

import org.junit.Test;

/** Rules of the library code the app carries: consent strings, zip options, HTTP error messages. */
public class LibraryInternalsTest {

    @Test
    public void consentStringHoldsALeadingOneAndACodePerType() {
        // "1ab" is the leading 1 plus one code for each of the two types, so the map gets two
        // entries.
        assertEquals(2, ((EnumMap<?, ?>) MultiDispatcher.parseConsentString("1ab").target).size());
        // One character short: an empty map, not a read past the end.
        assertTrue(((EnumMap<?, ?>) MultiDispatcher.parseConsentString("1a").target).isEmpty());
    }

    @Test
    public void encryptedZipOptionsNeedAPassword() throws Exception {
        // The same options object is validated twice with only the password changed, so the
        // ZipError can come from nothing but the null password.
        ZipParameters parameters = new ZipParameters();
        parameters.encryptFiles = true;
        parameters.encryptionMethod = 0;
        parameters.password = "secret".toCharArray();
        CallbackAdapter.validateOptions(parameters);
        parameters.password = null;
        assertThrows(ZipError.class, () -> CallbackAdapter.validateOptions(parameters));
    }

    @Test
    public void httpErrorWithoutABodyIsTheStatusLine() throws Exception {
        // A hand-built HttpURLConnection answers 404 and has no error stream, and its connect and
        // disconnect do nothing, so no socket is ever opened.
        HttpURLConnection connection = new HttpURLConnection(new URL("http://localhost/anim.json")) {
            @Override public int getResponseCode() { return 404; }
            @Override public InputStream getErrorStream() { return null; }
            @Override public void connect() { }
            @Override public void disconnect() { }
            @Override public boolean usingProxy() { return false; }
        };
        // With no body to read, the message holds only the URL and the status code, and it ends
        // with a newline.
        assertEquals("Unable to fetch http://localhost/anim.json. Failed with 404\n", new HttpErrorReader(connection).readErrorMessage());
    }
}
