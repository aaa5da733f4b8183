// Stand-in for the church's server (http://HOST:86/soc_access/?action=...), which can't be had here.
// It serves, on 127.0.0.1, the records of a JSON data file: {"action": [ {record}, ... ], ...}.
// GET /soc_access/?action=A answers the records of A ([] when it has none); with &id=N, only those
// whose id_registro is N. The app is pointed at it with the system property quavidor.servidor.
package servidor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServidorIglesia {

    private final JSONObject datos;
    private final HttpServer server;

    public ServidorIglesia(File datos) throws IOException, JSONException {
        this.datos = new JSONObject(new String(Files.readAllBytes(datos.toPath()), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/soc_access/", this::responder);
        server.start();
    }

    /** The address for quavidor.servidor: scheme, host and port. */
    public String direccion() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void detener() {
        server.stop(0);
    }

    private void responder(HttpExchange exchange) throws IOException {
        Map<String, String> parametros = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String par : query == null ? new String[0] : query.split("&")) {
            String[] kv = par.split("=", 2);
            parametros.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        JSONArray registros = datos.optJSONArray(String.valueOf(parametros.get("action")));
        JSONArray respuesta = new JSONArray();
        for (int i = 0; registros != null && i < registros.length(); i++) {
            JSONObject registro = registros.optJSONObject(i);
            String id = parametros.get("id");
            if (id == null || id.equals(registro.optString("id_registro"))) {
                respuesta.put(registro);
            }
        }
        byte[] cuerpo = respuesta.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, cuerpo.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(cuerpo);
        }
    }
}
