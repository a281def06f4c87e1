/*
 * Stand-in for the song server (not available here): a small JDK-only HTTP server on 127.0.0.1
 * answering the app's /api/mobile/ requests from catalog.txt, and serving /media/ID.mp3 and
 * generated /lyric/ID.lrc and /cover/{song|album|artist|playlist}/ID.png.
 * Run alone: java stubs/server/SongServer.java [port]   (from the project's root; default port 8080)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.*;
import java.util.stream.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public class SongServer {

    private static final String API = "/api/mobile/";
    private static final String LIMIT = "(/\\d{1,9})?/?";
    private static final Pattern MEDIA = Pattern.compile("/media/(\\d{1,9})\\.mp3");
    private static final Pattern LYRIC = Pattern.compile("/lyric/(\\d{1,9})\\.lrc");
    private static final Pattern COVER = Pattern.compile("/cover/(song|album|artist|playlist)/(\\d{1,9})\\.png");
    private static final Comparator<Song> BY_PLAYS =
            Comparator.comparingInt(Song::plays).reversed().thenComparingInt(Song::id);
    private static final Comparator<Song> BY_YEAR =
            Comparator.comparingInt(Song::yearNumber).reversed().thenComparing(BY_PLAYS);
    private static final String[] PHRASES = {
            "The morning finds us on the road again", "Every window holds a little light",
            "We keep the rhythm of the quiet town", "Hold on, the night is almost through",
            "I hear the river calling out your name", "Carry me where the long days go",
            "All the colours fading into blue", "Sing it softly, sing it slow",
            "Footsteps echo down the empty street", "Stay a while, the stars are out",
            "Nothing changes but the weather", "We were younger than the summer sky",
    };
    /** Silent MPEG-1 Layer III frames, about half a second. */
    private static final byte[] SILENCE = new byte[417 * 20];

    static {
        for (int i = 0; i < SILENCE.length; i += 417) {
            SILENCE[i] = (byte) 0xFF;
            SILENCE[i + 1] = (byte) 0xFB;
            SILENCE[i + 2] = (byte) 0x90;
        }
    }

    // The records are the JSON objects the app reads: their components are its keys, in order.

    record Song(int id, String filemp3, String lyric, String duration, String songname, String genrename,
                String songcover, String artistname, String albumname, String year, int plays) {
        int yearNumber() {
            return year.matches("\\d{1,9}") ? Integer.parseInt(year) : 0;
        }
    }

    record Album(int id, String name, String year, String artist, String cover, int totalsong, int plays,
                 String artistcover, List<Song> songs) {
    }

    record Playlist(int id, String name, String cover, int totalsong, List<Song> songs) {
    }

    private final Map<Integer, Song> songs = new LinkedHashMap<>();
    private final List<Album> albums = new ArrayList<>();
    private final List<Playlist> playlists = new ArrayList<>();
    /** Artist name -> id, 1-based in order of first appearance (albums, then songs). */
    private final Map<String, Integer> artists = new LinkedHashMap<>();

    public static void main(String[] args) throws IOException {
        System.out.println(baseUrl(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080)));
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new SongServer("http://127.0.0.1:" + server.getAddress().getPort())::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "song-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server;
    }

    public static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + API;
    }

    /** Reads the catalog named by the system property songserver.catalog, else stubs/server/catalog.txt. */
    private SongServer(String host) throws IOException {
        String property = System.getProperty("songserver.catalog");
        Path path = property != null && Files.isRegularFile(Path.of(property))
                ? Path.of(property) : Path.of("stubs", "server", "catalog.txt");
        // Fields split on '|' with blanks trimmed; '#' and blank lines match no record type.
        List<String[]> rows = Files.readAllLines(path, UTF_8).stream()
                .map(line -> line.strip().split("\\s*\\|\\s*", -1)).toList();
        for (String[] f : rows) {
            if (f[0].equals("song")) {
                int id = Integer.parseInt(f[1]);
                songs.put(id, new Song(id, host + "/media/" + id + ".mp3", host + "/lyric/" + id + ".lrc",
                        f[7], f[2], f[5], host + "/cover/song/" + id + ".png", f[3], f[4], f[6],
                        Integer.parseInt(f[8])));
            }
        }
        for (String[] f : rows) {
            if (f[0].equals("album")) {
                int id = Integer.parseInt(f[1]);
                artists.putIfAbsent(f[3], artists.size() + 1);
                List<Song> list = songs.values().stream().filter(s -> s.albumname.equals(f[2])).toList();
                albums.add(new Album(id, f[2], f[4], f[3], host + "/cover/album/" + id + ".png", list.size(),
                        list.stream().mapToInt(Song::plays).sum(),
                        host + "/cover/artist/" + artists.get(f[3]) + ".png", list));
            } else if (f[0].equals("playlist")) {
                int id = Integer.parseInt(f[1]);
                List<Song> list = Arrays.stream(f[3].split(",")).filter(s -> !s.isBlank())
                        .map(s -> songs.get(Integer.parseInt(s.strip()))).toList();
                playlists.add(new Playlist(id, f[2], host + "/cover/playlist/" + id + ".png", list.size(), list));
            }
        }
        songs.values().forEach(s -> artists.putIfAbsent(s.artistname, artists.size() + 1));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getRawPath();
            Song media = song(MEDIA.matcher(path));
            Song lyric = song(LYRIC.matcher(path));
            Matcher cover = COVER.matcher(path);
            if (path.startsWith(API)) {
                send(exchange, "application/json; charset=utf-8", api(path.substring(API.length())));
            } else if (media != null) {
                send(exchange, "audio/mpeg", SILENCE);
            } else if (lyric != null) {
                send(exchange, "text/plain; charset=utf-8", lrc(lyric));
            } else if (cover.matches()) {
                send(exchange, "image/png", coverPng(cover.group(1), Integer.parseInt(cover.group(2))));
            } else {
                send(exchange, null, null);
            }
        }
    }

    /** Sends body (String or bytes) as type, or a 404 when it is null. */
    private static void send(HttpExchange exchange, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] b ? b : (body == null ? "not found\n" : (String) body).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body == null ? "text/plain; charset=utf-8" : type);
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The song whose id the matcher's first group holds, or null. */
    private Song song(Matcher m) {
        return m.matches() ? songs.get(Integer.parseInt(m.group(1))) : null;
    }

    /** The JSON answer for the path after /api/mobile/, or null for 404. */
    private String api(String rest) {
        List<Song> all = List.copyOf(songs.values());
        String[] parts = rest.split("/");
        int n = rest.matches("[a-z]+/\\d{1,9}/?") ? Integer.parseInt(parts[1]) : Integer.MAX_VALUE;
        if (rest.isEmpty()) {
            return object("song", all);
        } else if (rest.startsWith("find/") && decode(rest.substring(5)) != null) {
            String query = decode(rest.substring(5)).toLowerCase(Locale.ROOT);
            return object("song", all.stream().filter(s -> Stream.of(s.songname, s.artistname, s.albumname)
                    .anyMatch(text -> text.toLowerCase(Locale.ROOT).contains(query))).toList());
        } else if (rest.matches("gettopchart" + LIMIT)) {
            return object("song", all.stream().sorted(BY_PLAYS).limit(n).toList());
        } else if (rest.matches("weekly" + LIMIT)) {
            return object("topweekley", all.stream().sorted(BY_YEAR).limit(n).toList());
        } else if (rest.matches("gettopalbum" + LIMIT)) {
            return object("topalbum", albums.stream()
                    .sorted(Comparator.comparingInt(Album::plays).reversed().thenComparingInt(Album::id))
                    .flatMap(a -> a.songs.stream().sorted(BY_PLAYS)).limit(n).toList());
        } else if (rest.matches("getallalbumwithsongs/?")) {
            return object("album", albums);
        } else if (rest.matches("getallplaylistwithsong/?")) {
            return object("result", playlists);
        } else if (rest.matches("getplaylistbyname/[^/]+/?") && decode(parts[1]) != null) {
            String name = decode(parts[1]);
            return object("result", playlists.stream().filter(p -> p.name.equals(name)).toList());
        } else if (rest.matches("playlistsong/\\d{1,9}/?")) {
            return object("playlist", playlists.stream().filter(p -> p.id == n)
                    .findFirst().map(Playlist::songs).orElse(List.of()));
        }
        return null;
    }

    /** Decodes %XX escapes and '+'; null when malformed. */
    private static String decode(String raw) {
        try {
            return URLDecoder.decode(raw, UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String object(String key, List<?> list) {
        return "{" + quote(key) + ":" + json(list) + "}";
    }

    /** JSON of a String, number, List or record (its components in order). */
    private static String json(Object value) {
        if (value instanceof List<?> list) {
            return list.stream().map(SongServer::json).collect(Collectors.joining(",", "[", "]"));
        } else if (value instanceof Record record) {
            StringJoiner fields = new StringJoiner(",", "{", "}");
            for (var component : record.getClass().getRecordComponents()) {
                try {
                    fields.add(quote(component.getName()) + ":" + json(component.getAccessor().invoke(record)));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            return fields.toString();
        }
        return value instanceof String text ? quote(text) : String.valueOf(value);
    }

    static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            int escape = "\"\\\b\f\n\r\t".indexOf(c);
            if (escape >= 0) {
                sb.append('\\').append("\"\\bfnrt".charAt(escape));
            } else {
                sb.append(c < 0x20 || c == '\u2028' || c == '\u2029' ? String.format("\\u%04x", (int) c) : c);
            }
        }
        return sb.append('"').toString();
    }

    /** 8 timed LRC lines spread over the song's duration. */
    static String lrc(Song song) {
        String[] minSec = song.duration.split(":");
        long total = Math.max(1, Integer.parseInt(minSec[0]) * 60 + Integer.parseInt(minSec[1])) * 100L;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            long cs = total * i / 8;
            String text = i == 0 ? song.songname + " - " + song.artistname
                    : i == 4 ? song.songname + ", " + song.songname.toLowerCase(Locale.ROOT)
                    : PHRASES[(song.id * 5 + i) % PHRASES.length];
            sb.append(String.format(Locale.ROOT, "[%02d:%02d.%02d]%s\n", cs / 6000, cs / 100 % 60, cs % 100, text));
        }
        return sb.toString();
    }

    /** A 64x64 PNG coloured per kind and id, with a centred square in a contrasting colour; null if none. */
    private byte[] coverPng(String kind, int id) throws IOException {
        boolean exists = switch (kind) {
            case "song" -> songs.containsKey(id);
            case "album" -> albums.stream().anyMatch(a -> a.id == id);
            case "artist" -> id >= 1 && id <= artists.size();
            default -> playlists.stream().anyMatch(p -> p.id == id);
        };
        if (!exists) {
            return null;
        }
        int kindIndex = List.of("song", "album", "artist", "playlist").indexOf(kind);
        float hue = (new float[] {0f, 0.31f, 0.57f, 0.83f}[kindIndex] + id * 0.618034f) % 1f;
        int inner = 16 + (id % 4) * 4;
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.getHSBColor(hue, 0.70f, 0.85f));
        g.fillRect(0, 0, 64, 64);
        g.setColor(Color.getHSBColor((hue + 0.5f) % 1f, 0.55f, 0.35f + (id % 3) * 0.2f));
        g.fillRect((64 - inner) / 2, (64 - inner) / 2, inner, inner);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
