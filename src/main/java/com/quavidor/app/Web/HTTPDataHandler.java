package com.quavidor.app.Web;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET for the screens that read the server without Volley.
 */
public class HTTPDataHandler {

    /**
     * The body of a GET of url, or null when the request fails.
     */
    public String GetHTTPData(String url) {
        try {
            HttpURLConnection conexion = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Any status other than 200, redirects included, yields null rather than an error
                // body.
                if (conexion.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                InputStream in = conexion.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int leidos;
                // Copies until read reports the end of the stream.
                while ((leidos = in.read(buffer)) > 0) {
                    out.write(buffer, 0, leidos);
                }
                // The body is always decoded as UTF-8, whatever charset the server declares.
                return out.toString("UTF-8");
            } finally {
                conexion.disconnect();
            }
        } catch (Exception e) {
            // Malformed URLs and I/O errors also come back as null.
            return null;
        }
    }
}
