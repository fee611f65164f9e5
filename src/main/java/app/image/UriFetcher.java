package app.image;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads a uri over HttpURLConnection: connect() opens the connection, openStream() gives the body.
 */
public final class UriFetcher {
    public final Uri uri;
    // Connect and read timeout in milliseconds; 0 waits without a limit.
    public int timeout;
    public HttpURLConnection connection;

    public UriFetcher(Uri uri) {
        super();
        this.uri = uri;
    }

    public final void connect() throws IOException {
        // Only http and https URLs give an HttpURLConnection. Any other scheme fails this cast.
        HttpURLConnection connection = (HttpURLConnection) new URL(this.uri.toString()).openConnection();
        connection.setConnectTimeout(this.timeout);
        connection.setReadTimeout(this.timeout);
        // The timeouts must be set before this call to apply.
        connection.connect();
        this.connection = connection;
    }

    // The response body, or null when nothing can be read (an error status such as 404).
    public final InputStream openStream() {
        try {
            // connect() must run first, since connection stays null until it does.
            return this.connection.getInputStream();
        } catch (IOException e) {
            return null;
        }
    }
}
