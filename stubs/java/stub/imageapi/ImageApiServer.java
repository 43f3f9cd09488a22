/*
 * Stand-in for the image API at https://api.sample.example/image/, which can't be reached here.
 * A small HTTP server on this machine that holds images for the ten categories of the home
 * screen and serves them the way RetrofitClient and CategoryApi ask for them:
 *   GET <base>getTagImageList/?page=&pageSize=&hashid=  one page of a category, as CategoryBean JSON
 *   GET <base>files/<hashid>/<index>.png                 one of the images those pages list
 * Point the app at it with the system property image.api.url=<base>.
 */
package stub.imageapi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ImageApiServer {
    /** The categories of the home screen by hashid, with how many images each holds. */
    public static final String[] HASHIDS = {"Axsi89Aw", "OQ3xlMxa", "Qr5CxugY", "ZpfWw2Lk", "Fa9nZpnN",
            "uuOflcVX", "IbO0flpu", "4ia7bHeX", "Btzj7RC2", "dBjfftz8"};

    private final Map<String, List<byte[]>> images = new HashMap<>();
    private final HttpServer server;

    public ImageApiServer(int port) throws IOException {
        for (int c = 0; c < HASHIDS.length; c++) {
            List<byte[]> list = new ArrayList<>();
            for (int i = 0; i < 40 + 3 * c; i++) {
                list.add(png(9, 16, 0xFF000000 | ((c * 25) << 16) | (((i * 6) & 0xFF) << 8) | (255 - c * 25)));
            }
            images.put(HASHIDS[c], list);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/image/", this::handle);
        server.start();
    }

    /** The base URL to hand RetrofitClient. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/image/";
    }

    public int imageCount(String hashid) {
        return images.get(hashid).size();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath().substring("/image/".length());
        try {
            if (path.equals("getTagImageList/") || path.equals("getTagImageList")) {
                Map<String, String> query = query(uri.getRawQuery());
                List<byte[]> list = images.get(query.get("hashid"));
                if (list == null) {
                    send(exchange, 404, "application/json", json(404, "unknown hashid", null));
                    return;
                }
                int page = Integer.parseInt(query.get("page"));
                int pageSize = Integer.parseInt(query.get("pageSize"));
                if (page < 1 || pageSize < 1) {
                    throw new NumberFormatException("page and pageSize start at 1");
                }
                send(exchange, 200, "application/json", json(200, "success", page(query.get("hashid"), list.size(), page, pageSize)));
            } else if (path.startsWith("files/") && path.endsWith(".png")) {
                String[] parts = path.substring("files/".length(), path.length() - ".png".length()).split("/");
                List<byte[]> list = parts.length == 2 ? images.get(parts[0]) : null;
                int index = list == null ? -1 : Integer.parseInt(parts[1]);
                if (index < 0 || index >= list.size()) {
                    send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "image/png", list.get(index));
                }
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "application/json", json(400, "bad request: " + e.getMessage(), null));
        }
    }

    private Map<String, Object> page(String hashid, int count, int page, int pageSize) {
        List<Map<String, Object>> list = new ArrayList<>();
        int tag = java.util.Arrays.asList(HASHIDS).indexOf(hashid) + 1;
        for (int i = (page - 1) * pageSize; i < Math.min(count, page * pageSize); i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", tag * 1000 + i);
            item.put("image_set_id", tag);
            item.put("image_source_url", baseUrl() + "files/" + hashid + "/" + i + ".png");
            item.put("image_description", hashid + " #" + i);
            item.put("image_index", i);
            item.put("update_date", "2026-01-01 00:00:00");
            item.put("create_date", "2026-01-01 00:00:00");
            item.put("tag_id", tag);
            item.put("tag_join_id", tag * 1000 + i);
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("current", page);
        data.put("counts", count);
        data.put("pageTotal", (count + pageSize - 1) / pageSize);
        data.put("list", list);
        return data;
    }

    private static byte[] json(int code, String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        body.put("data", data);
        return new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A PNG of one solid colour (ARGB). */
    private static byte[] png(int width, int height, int argb) {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < height; y++) {
                deflate.write(0);
                for (int x = 0; x < width; x++) {
                    deflate.write(new byte[]{(byte) (argb >> 16), (byte) (argb >> 8), (byte) argb, (byte) (argb >>> 24)});
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 6, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
