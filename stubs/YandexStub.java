/*
 * Stand-in for the Yandex Translate API, which can't be reached from here. It does not translate:
 * it tags the text with the target code. Run as: java stubs/YandexStub.java KEY
 */

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves the translate path on a free localhost port; a key unequal to the first argument gets
 * code 401, a matching one a reply with code 200.
 */
public class YandexStub {

    public static void main(String[] args) throws Exception {
        String path = "/api/v1.5/tr.json/translate";
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext(path, exchange -> {
            Map<String, String> params = new HashMap<>();
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
            }
            int code = 401;
            String body = "{\"code\":401}";
            if (args[0].equals(params.get("key"))) {
                String lang = params.get("lang");
                String text = "[" + lang.substring(lang.indexOf('-') + 1) + "] " + params.get("text");
                text = text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
                code = 200;
                body = "{\"code\":200,\"lang\":\"" + lang + "\",\"text\":[\"" + text + "\"]}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.out.println("http://localhost:" + server.getAddress().getPort() + path);
    }
}
