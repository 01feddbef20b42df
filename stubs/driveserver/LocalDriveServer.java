/*
 * An in-memory, loopback-only imitation of the Drive v3 endpoints the app uses. Requests are
 * handled one at a time by the synchronized handle method, which picks upload, list or download
 * from the path and method. Every route shares the files map, and resumable sessions wait in
 * pendingUploads until their PUT arrives.
 */
package driveserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Google Drive's server (not Google's code): a small Drive v3 server on the loopback
 * address for the calls the app makes, keeping files in memory. Upload: resumable
 * (POST upload/drive/v3/files?uploadType=resumable with the JSON metadata, then PUT of the bytes to
 * the returned Location) or multipart/media POST; list: GET drive/v3/files, newest first, optional
 * q of the form name = 'x'; download: GET drive/v3/files/{id}?alt=media (honours a Range header).
 * No authentication is checked. The app's Drive client is pointed here by the system property
 * cashbook.drive.rootUrl (see BackgroundTaskRunnable). Run: java driveserver.LocalDriveServer [port].
 */
public final class LocalDriveServer {
    public static final class StoredFile {
        public final String id;
        public final String name;
        public byte[] bytes = new byte[0];

        StoredFile(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** Files by id, in upload order. */
    public final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, StoredFile> pendingUploads = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private final HttpServer server;

    public LocalDriveServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The root URL to give the Drive client (ends with a slash). */
    public String rootUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostName() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LocalDriveServer s = new LocalDriveServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Drive stand-in at " + s.rootUrl() + " (run the app with -Dcashbook.drive.rootUrl=" + s.rootUrl() + ")");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            if (path.equals("/upload/drive/v3/files") && method.equals("POST")) {
                upload(ex, query, body);
            } else if (path.equals("/upload/drive/v3/files") && method.equals("PUT")) {
                // A resumable session ends with this one PUT, whose whole body becomes the file.
                // Drive also accepts the bytes in several chunks, answering 308 until the last
                // one; this stub does not.
                StoredFile f = pendingUploads.remove(query.get("upload_id"));
                if (f == null) {
                    send(ex, 404, "application/json", error("upload session not found"));
                    return;
                }
                f.bytes = body;
                files.put(f.id, f);
                send(ex, 200, "application/json", json(f));
            } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
                list(ex, query);
            } else if (path.startsWith("/drive/v3/files/") && method.equals("GET")) {
                download(ex, path.substring("/drive/v3/files/".length()), query);
            } else {
                send(ex, 404, "application/json", error("not found: " + method + " " + path));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", error(String.valueOf(e)));
        }
    }

    private void upload(HttpExchange ex, Map<String, String> query, byte[] body) throws IOException {
        String type = query.getOrDefault("uploadType", "media");
        String id = "f" + ids.incrementAndGet();
        if (type.equals("resumable")) {
            StoredFile f = new StoredFile(id, field(new String(body, StandardCharsets.UTF_8), "name"));
            pendingUploads.put(id, f);
            ex.getResponseHeaders().add("Location", rootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + id);
            send(ex, 200, "application/json", new byte[0]);
            return;
        }
        StoredFile f;
        if (type.equals("multipart")) {
            // multipart/related: first part is the JSON metadata, second the content.
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            String[] parts = all.split(java.util.regex.Pattern.quote(boundary));
            f = new StoredFile(id, field(partBody(parts[1]), "name"));
            f.bytes = partBody(parts[2]).getBytes(StandardCharsets.ISO_8859_1);
        } else {
            f = new StoredFile(id, "Untitled");
            f.bytes = body;
        }
        files.put(id, f);
        send(ex, 200, "application/json", json(f));
    }

    private void list(HttpExchange ex, Map<String, String> query) throws IOException {
        String wanted = null;
        String q = query.get("q");
        // Only a query of the single form name = 'x' filters the list. Drive accepts many other q
        // terms and operators, but here any other q is ignored and every file is listed.
        if (q != null && q.matches("\\s*name\\s*=\\s*'.*'\\s*")) {
            wanted = q.substring(q.indexOf('\'') + 1, q.lastIndexOf('\''));
        }
        List<StoredFile> all = new ArrayList<>(files.values());
        StringBuilder sb = new StringBuilder("{\"kind\":\"drive#fileList\",\"files\":[");
        boolean first = true;
        for (int i = all.size() - 1; i >= 0; i--) {
            StoredFile f = all.get(i);
            if (wanted != null && !wanted.equals(f.name)) continue;
            if (!first) sb.append(',');
            sb.append(new String(json(f), StandardCharsets.UTF_8));
            first = false;
        }
        send(ex, 200, "application/json", sb.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    private void download(HttpExchange ex, String id, Map<String, String> query) throws IOException {
        StoredFile f = files.get(id);
        if (f == null) {
            send(ex, 404, "application/json", error("File not found: " + id));
            return;
        }
        if (!"media".equals(query.get("alt"))) {
            // Without alt=media, only kind, id and name are returned. Drive's default file
            // metadata also includes mimeType, which this stub never sends, here or in list.
            send(ex, 200, "application/json", json(f));
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && f.bytes.length > 0) {
            String[] se = range.substring(6).split("-");
            int start = Integer.parseInt(se[0]);
            int end = se.length > 1 && !se[1].isEmpty() ? (int) Math.min(Long.parseLong(se[1]), f.bytes.length - 1) : f.bytes.length - 1;
            byte[] part = java.util.Arrays.copyOfRange(f.bytes, start, end + 1);
            ex.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + end + "/" + f.bytes.length);
            send(ex, 206, "application/octet-stream", part);
            return;
        }
        send(ex, 200, "application/octet-stream", f.bytes);
    }

    private static String partBody(String part) {
        int start = part.indexOf("\r\n\r\n");
        String b = part.substring(start + 4);
        return b.endsWith("\r\n") ? b.substring(0, b.length() - 2) : b;
    }

    /** The string value of a top-level field of a small JSON object, or null. */
    private static String field(String json, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1).replace("\\\"", "\"").replace("\\\\", "\\") : null;
    }

    private static byte[] json(StoredFile f) {
        return ("{\"kind\":\"drive#file\",\"id\":\"" + f.id + "\",\"name\":\"" + String.valueOf(f.name).replace("\\", "\\\\").replace("\"", "\\\"") + "\"}").getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] error(String message) {
        return ("{\"error\":{\"message\":\"" + message.replace("\"", "'") + "\"}}").getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
