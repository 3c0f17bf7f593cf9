/*
 * Stand-in for the app's backend (the server behind api.ApiEndpoints): a small HTTP server on the
 * JDK's com.sun.net.httpserver. POST /document answers a DocumentRequest with a document composed
 * from the fields of its prompt; POST /chat answers a ChatRequest from its last user message. Each
 * call must carry "Authorization: Bearer <JWT>", an HS256 token as JwtUtils.createJwt makes it,
 * signed with the setting api.jwt.secret. Run: java -cp <gson jar> stubs/java/server/ApiServer.java [port]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ApiServer {
    private static final Gson GSON = new Gson();

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one); stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/document", exchange -> handle(exchange, ApiServer::document));
        server.createContext("/chat", exchange -> handle(exchange, ApiServer::chat));
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, Function<JsonObject, JsonObject> reply) throws IOException {
        int status;
        JsonObject body;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
            body = error("method not allowed");
        } else if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
            status = 401;
            body = error("invalid or missing bearer token");
        } else {
            try (InputStreamReader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                body = reply.apply(GSON.fromJson(in, JsonObject.class));
                status = 200;
            } catch (RuntimeException e) {
                status = 400;
                body = error("bad request: " + e.getMessage());
            }
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Checks the token's HS256 signature with the shared secret and that it has not expired. */
    static boolean authorized(String header) {
        if (header == null || !header.startsWith("Bearer ")) {
            return false;
        }
        String[] parts = header.substring(7).trim().split("\\.");
        if (parts.length != 3) {
            return false;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(System.getProperty("api.jwt.secret", "local-api-secret").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] expected = mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8));
            if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) {
                return false;
            }
            JsonObject claims = GSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), JsonObject.class);
            return claims.has("exp") && claims.get("exp").getAsLong() > System.currentTimeMillis() / 1000;
        } catch (Exception e) {
            return false;
        }
    }

    /** A document built from the prompt's own fields (type, details, language, country). */
    public static JsonObject document(JsonObject request) {
        String prompt = request.get("prompt").getAsString();
        String type = field(prompt, "Document Type: (.+?)\\. Input", "Document");
        String details = field(prompt, "Additional Details: (.*?)\\. Analyse", "");
        String language = field(prompt, "Language: (.+?) Generate", "");
        String country = field(prompt, "Country: (.+?) Apply", "");
        StringBuilder text = new StringBuilder(type.toUpperCase()).append("\n\n");
        if (!country.isEmpty()) {
            text.append("Jurisdiction: ").append(country).append('\n');
        }
        if (!language.isEmpty()) {
            text.append("Language: ").append(language).append('\n');
        }
        text.append("Date: [INSERT: DATE]\n\n1. Particulars\n")
                .append(details.isEmpty() ? "[INSERT: NAME], [INSERT: ADDRESS]" : details).append("\n\n2. Terms\n")
                .append("This ").append(type).append(" sets out the rights and obligations of the parties named above");
        if (!country.isEmpty()) {
            text.append(" and is governed by the laws of ").append(country);
        }
        text.append(".\n\n3. Signatures\n______________________  Date: __________\n");
        if (type.equals("Document")) {
            text.append("\nRequest: ").append(prompt).append('\n');
        }
        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", text.toString());
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add("message", message);
        choice.addProperty("finish_reason", "stop");
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject reply = new JsonObject();
        reply.add("choices", choices);
        return reply;
    }

    /** A reply to the last user message of the conversation. */
    static JsonObject chat(JsonObject request) {
        String last = null;
        for (JsonElement element : request.getAsJsonArray("messages")) {
            JsonObject message = element.getAsJsonObject();
            if ("user".equals(message.get("role").getAsString())) {
                last = message.get("content").getAsString();
            }
        }
        if (last == null) {
            throw new IllegalArgumentException("no user message");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("reply", "You asked: \"" + last + "\". " + (last.trim().endsWith("?")
                ? "The answer depends on the law of your jurisdiction; a qualified lawyer can confirm it."
                : "Noted. Tell me which document you need and I will draft it."));
        return reply;
    }

    private static String field(String prompt, String regex, String fallback) {
        Matcher matcher = Pattern.compile(regex, Pattern.DOTALL).matcher(prompt);
        return matcher.find() ? matcher.group(1).trim() : fallback;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }
}
