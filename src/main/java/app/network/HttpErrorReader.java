/*
 * Turns a failed HttpURLConnection response into a message made of the URL, the status code and
 * the error body, with null for 2xx. Closing disconnects the connection. If the response code
 * cannot be read, the message of the exception that ends the attempt is returned instead.
 */
package app.network;

import com.airbnb.lottie.utils.Logger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader implements Closeable {

  public final HttpURLConnection connection;

  public HttpErrorReader(HttpURLConnection connection) {
    this.connection = connection;
  }

  public final String readErrorMessage() {
    try {
      // Integer division groups all 2xx codes: 204 / 100 == 2 returns null, while 404 / 100 == 4
      // continues. An IOException here falls through to the message-building path.
      if (connection.getResponseCode() / 100 == 2) {
        return null;
      }
    } catch (IOException e) {
      // Reported as a failure below.
    }

    try {
      final StringBuilder errorBuilder = new StringBuilder();
      // Calls getResponseCode again. If it throws again, the outer catch returns that exception's
      // message.
      errorBuilder.append("Unable to fetch ")
          .append(connection.getURL())
          .append(". Failed with ")
          .append(connection.getResponseCode())
          .append("\n");
      // A failure with no body has no error stream; the status line is the whole message then.
      final InputStream error = connection.getErrorStream();
      if (error == null) {
        return errorBuilder.toString();
      }
      final BufferedReader reader =
          new BufferedReader(new InputStreamReader(error));
      final StringBuilder errorBody = new StringBuilder();
      try {
        String line;
        // readLine drops line endings, so each line gets a '\n' appended and every body line ends
        // with one.
        while ((line = reader.readLine()) != null) {
          errorBody.append(line);
          errorBody.append('\n');
        }
      } finally {
        try {
          // Close failures are swallowed so a body that was read is still returned.
          reader.close();
        } catch (Exception ignored) {
        }
      }
      errorBuilder.append(errorBody.toString());
      return errorBuilder.toString();
    } catch (IOException e) {
      Logger.warning("get error failed ", e);
      return e.getMessage();
    }
  }

  @Override
  public final void close() {
    connection.disconnect();
  }
}
