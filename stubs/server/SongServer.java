/*
 * Stand-in for the song server (not available here): a small JDK-only HTTP server that reads
 * catalog.txt beside this file and computes every answer the app asks for under /api/mobile/,
 * with the song keys VolleyHelper reads. It also serves the files those answers point at: song
 * media (/media/ID.mp3), generated LRC lyrics (/lyric/ID.lrc) and generated PNG covers
 * (/cover/{song|album|artist|playlist}/ID.png). It listens on loopback only.
 *
 * Run alone:      java stubs/server/SongServer.java [port]      (from /work/main; default 8080)
 * Run in-process: HttpServer server = SongServer.start(0);       (0 = any free port)
 *                 String baseurl = SongServer.baseUrl(server);   ("http://127.0.0.1:PORT/api/mobile/")
 *                 ... server.stop(0);
 * The catalog is found at the system property "songserver.catalog" when set, else at
 * stubs/server/catalog.txt under the working directory, else next to this class's code source
 * (or in one of its parent directories' stubs/server/), else as the class path resource
 * "catalog.txt".
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public class SongServer {

    /** Path prefix of every JSON endpoint. */
    public static final String API = "/api/mobile/";

    private static final Pattern NUMBER = Pattern.compile("\\d{1,9}");
    private static final Pattern HOST = Pattern.compile("[A-Za-z0-9.\\-:\\[\\]]+");
    private static final Pattern COVER = Pattern.compile("/cover/(song|album|artist|playlist)/(\\d{1,9})\\.png");
    private static final Pattern MEDIA = Pattern.compile("/media/(\\d{1,9})\\.mp3");
    private static final Pattern LYRIC = Pattern.compile("/lyric/(\\d{1,9})\\.lrc");
    private static final AtomicInteger THREADS = new AtomicInteger();

    private final Catalog catalog;
    /** PNG bytes per "kind/id", made on first request; ConcurrentHashMap keeps it thread-safe. */
    private final Map<String, byte[]> covers = new ConcurrentHashMap<>();

    private SongServer(Catalog catalog) {
        this.catalog = catalog;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = start(port);
        System.out.println(baseUrl(server));
    }

    /**
     * Reads the catalog, binds 127.0.0.1:port (0 = a free port) and returns the started server.
     * Stop it with server.stop(0); its worker threads are daemons that end when idle.
     */
    public static HttpServer start(int port) throws IOException {
        SongServer songServer = new SongServer(Catalog.load(findCatalog()));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", songServer::handle);
        ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS,
                new ArrayBlockingQueue<>(100), r -> {
                    Thread t = new Thread(r, "song-server-" + THREADS.incrementAndGet());
                    t.setDaemon(true);
                    return t;
                }, new ThreadPoolExecutor.CallerRunsPolicy());
        executor.allowCoreThreadTimeOut(true);
        server.setExecutor(executor);
        server.start();
        return server;
    }

    /** The BASEURL the app uses for this server: "http://127.0.0.1:PORT/api/mobile/". */
    public static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + API;
    }

    // ---------------------------------------------------------------- catalog location

    private static Catalog.Source findCatalog() throws IOException {
        List<Path> tried = new ArrayList<>();
        String property = System.getProperty("songserver.catalog");
        if (property != null) {
            tried.add(Paths.get(property));
        }
        tried.add(Paths.get("stubs", "server", "catalog.txt"));
        Path codeDir = codeSourceDir();
        for (Path dir = codeDir; dir != null; dir = dir.getParent()) {
            tried.add(dir.resolve("catalog.txt"));
            tried.add(dir.resolve("stubs").resolve("server").resolve("catalog.txt"));
        }
        for (Path path : tried) {
            if (Files.isRegularFile(path)) {
                return new Catalog.Source(path.toString(), Files.readAllLines(path, StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = SongServer.class.getResourceAsStream("catalog.txt")) {
            if (in != null) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                return new Catalog.Source("classpath:catalog.txt", text.lines().toList());
            }
        }
        throw new IOException("catalog.txt not found; tried " + tried + " and the class path");
    }

    /** The directory holding this class (or its source file), or null when unknown. */
    private static Path codeSourceDir() {
        try {
            CodeSource source = SongServer.class.getProtectionDomain().getCodeSource();
            if (source == null || source.getLocation() == null) {
                return null;
            }
            Path path = Paths.get(source.getLocation().toURI()).toAbsolutePath();
            return Files.isDirectory(path) ? path : path.getParent();
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- request handling

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            if (!method.equals("GET") && !method.equals("HEAD")) {
                send(exchange, 405, "text/plain; charset=utf-8", bytes("method not allowed\n"));
                return;
            }
            String path = exchange.getRequestURI().getRawPath();
            String host = host(exchange);
            java.util.regex.Matcher m;
            if (path.equals("/api/mobile") || path.startsWith(API)) {
                String json = api(path.length() <= API.length() ? "" : path.substring(API.length()), host);
                if (json == null) {
                    notFound(exchange);
                } else {
                    send(exchange, 200, "application/json; charset=utf-8", bytes(json));
                }
            } else if ((m = COVER.matcher(path)).matches()) {
                String kind = m.group(1);
                int id = Integer.parseInt(m.group(2));
                if (!catalog.hasCover(kind, id)) {
                    notFound(exchange);
                } else {
                    send(exchange, 200, "image/png", covers.computeIfAbsent(kind + "/" + id, k -> coverPng(kind, id)));
                }
            } else if ((m = MEDIA.matcher(path)).matches()) {
                Song song = catalog.songsById.get(Integer.parseInt(m.group(1)));
                if (song == null) {
                    notFound(exchange);
                } else {
                    send(exchange, 200, "audio/mpeg", Media.SILENCE);
                }
            } else if ((m = LYRIC.matcher(path)).matches()) {
                Song song = catalog.songsById.get(Integer.parseInt(m.group(1)));
                if (song == null) {
                    notFound(exchange);
                } else {
                    send(exchange, 200, "text/plain; charset=utf-8", bytes(lrc(song)));
                }
            } else {
                notFound(exchange);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            try {
                send(exchange, 500, "text/plain; charset=utf-8", bytes("internal error\n"));
            } catch (IOException | RuntimeException ignored) {
                // headers already sent or connection gone
            }
        } finally {
            exchange.close();
        }
    }

    /** The JSON answer for the part of the path after /api/mobile/, or null for 404. */
    private String api(String rest, String host) {
        Urls urls = new Urls(host);
        if (rest.isEmpty()) {
            return object("song", songArray(catalog.songs, urls));
        }
        if (rest.startsWith("find/")) {
            String keyword = decode(rest.substring("find/".length()));
            if (keyword == null) {
                return null;
            }
            return object("song", songArray(catalog.find(keyword), urls));
        }
        if (rest.endsWith("/")) {
            rest = rest.substring(0, rest.length() - 1);
        }
        String[] parts = rest.split("/", -1);
        for (String part : parts) {
            if (part.isEmpty()) {
                return null;
            }
        }
        String name = parts[0];
        switch (name) {
            case "gettopchart":
            case "weekly":
            case "gettopalbum": {
                if (parts.length > 2 || (parts.length == 2 && !NUMBER.matcher(parts[1]).matches())) {
                    return null;
                }
                int limit = parts.length == 2 ? Integer.parseInt(parts[1]) : Integer.MAX_VALUE;
                if (name.equals("gettopchart")) {
                    return object("song", songArray(first(catalog.topChart(), limit), urls));
                } else if (name.equals("weekly")) {
                    return object("topweekley", songArray(first(catalog.weekly(), limit), urls));
                } else {
                    return object("topalbum", songArray(first(catalog.topAlbumSongs(), limit), urls));
                }
            }
            case "getallalbumwithsongs":
                return parts.length == 1 ? object("album", albumArray(catalog.albums, urls)) : null;
            case "getallplaylistwithsong":
                return parts.length == 1 ? object("result", playlistArray(catalog.playlists, urls)) : null;
            case "getplaylistbyname": {
                String playlistName = parts.length == 2 ? decode(parts[1]) : null;
                if (playlistName == null) {
                    return null;
                }
                List<Playlist> found = new ArrayList<>();
                for (Playlist playlist : catalog.playlists) {
                    if (playlist.name.equals(playlistName)) {
                        found.add(playlist);
                    }
                }
                return object("result", playlistArray(found, urls));
            }
            case "playlistsong": {
                if (parts.length != 2 || !NUMBER.matcher(parts[1]).matches()) {
                    return null;
                }
                Playlist playlist = catalog.playlistsById.get(Integer.parseInt(parts[1]));
                // An unknown playlist id answers an empty list, as a database query would.
                return object("playlist", songArray(playlist == null ? List.of() : playlist.songs, urls));
            }
            default:
                return null;
        }
    }

    private static <T> List<T> first(List<T> list, int limit) {
        return list.size() <= limit ? list : list.subList(0, limit);
    }

    /** Decodes %XX escapes (and '+' as a space); null when malformed. */
    private static String decode(String raw) {
        try {
            return URLDecoder.decode(raw, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** host[:port] for the URLs in answers: the request's Host header, else the bound address. */
    private static String host(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Host");
        if (header != null && HOST.matcher(header).matches()) {
            return header;
        }
        InetSocketAddress local = exchange.getLocalAddress();
        return "127.0.0.1:" + local.getPort();
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, "text/plain; charset=utf-8", bytes("not found\n"));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- JSON (written by hand)

    /** URLs of served files, built from the host the client used. */
    private record Urls(String host) {
        String base() {
            return "http://" + host;
        }

        String media(Song song) {
            return base() + "/media/" + song.id + ".mp3";
        }

        String lyric(Song song) {
            return base() + "/lyric/" + song.id + ".lrc";
        }

        String cover(String kind, int id) {
            return base() + "/cover/" + kind + "/" + id + ".png";
        }
    }

    private static String object(String key, String arrayJson) {
        return "{" + quote(key) + ":" + arrayJson + "}";
    }

    private static String songArray(List<Song> songs, Urls urls) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < songs.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            appendSong(sb, songs.get(i), urls);
        }
        return sb.append(']').toString();
    }

    private static void appendSong(StringBuilder sb, Song song, Urls urls) {
        sb.append('{')
                .append("\"id\":").append(song.id)
                .append(",\"filemp3\":").append(quote(urls.media(song)))
                .append(",\"lyric\":").append(quote(urls.lyric(song)))
                .append(",\"duration\":").append(quote(song.duration))
                .append(",\"songname\":").append(quote(song.title))
                .append(",\"genrename\":").append(quote(song.genre))
                .append(",\"songcover\":").append(quote(urls.cover("song", song.id)))
                .append(",\"artistname\":").append(quote(song.artist))
                .append(",\"albumname\":").append(quote(song.album))
                .append(",\"year\":").append(quote(song.year))
                .append(",\"plays\":").append(song.plays)
                .append('}');
    }

    private String albumArray(List<Album> albums, Urls urls) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < albums.size(); i++) {
            Album album = albums.get(i);
            if (i > 0) {
                sb.append(',');
            }
            sb.append('{')
                    .append("\"id\":").append(album.id)
                    .append(",\"name\":").append(quote(album.name))
                    .append(",\"year\":").append(quote(album.year))
                    .append(",\"artist\":").append(quote(album.artist))
                    .append(",\"cover\":").append(quote(urls.cover("album", album.id)))
                    .append(",\"totalsong\":").append(album.songs.size())
                    .append(",\"plays\":").append(album.plays())
                    .append(",\"artistcover\":").append(quote(urls.cover("artist", catalog.artistId(album.artist))))
                    .append(",\"songs\":").append(songArray(album.songs, urls))
                    .append('}');
        }
        return sb.append(']').toString();
    }

    private static String playlistArray(List<Playlist> playlists, Urls urls) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < playlists.size(); i++) {
            Playlist playlist = playlists.get(i);
            if (i > 0) {
                sb.append(',');
            }
            sb.append('{')
                    .append("\"id\":").append(playlist.id)
                    .append(",\"name\":").append(quote(playlist.name))
                    .append(",\"cover\":").append(quote(urls.cover("playlist", playlist.id)))
                    .append(",\"totalsong\":").append(playlist.songs.size())
                    .append(",\"songs\":").append(songArray(playlist.songs, urls))
                    .append('}');
        }
        return sb.append(']').toString();
    }

    /** A JSON string literal with quotes, backslashes and control characters escaped. */
    static String quote(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 2).append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }

    // ---------------------------------------------------------------- lyrics and covers

    private static final String[] PHRASES = {
            "The morning finds us on the road again",
            "Every window holds a little light",
            "We keep the rhythm of the quiet town",
            "Hold on, the night is almost through",
            "I hear the river calling out your name",
            "Carry me where the long days go",
            "All the colours fading into blue",
            "Sing it softly, sing it slow",
            "Footsteps echo down the empty street",
            "Stay a while, the stars are out",
            "Nothing changes but the weather",
            "We were younger than the summer sky",
    };

    /** An LRC text of 8 timed lines spread over the song's duration. */
    static String lrc(Song song) {
        int lines = 8;
        long totalCs = song.seconds * 100L;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lines; i++) {
            long cs = totalCs * i / lines;
            String text;
            if (i == 0) {
                text = song.title + " - " + song.artist;
            } else if (i == lines / 2) {
                text = song.title + ", " + song.title.toLowerCase(Locale.ROOT);
            } else {
                text = PHRASES[(song.id * 5 + i) % PHRASES.length];
            }
            sb.append(String.format(Locale.ROOT, "[%02d:%02d.%02d]%s\n", cs / 6000, (cs / 100) % 60, cs % 100, text));
        }
        return sb.toString();
    }

    /** A 64x64 PNG: a colour of its own per kind and id, with a centred square of a contrasting colour. */
    static byte[] coverPng(String kind, int id) {
        float kindShift = switch (kind) {
            case "song" -> 0f;
            case "album" -> 0.31f;
            case "artist" -> 0.57f;
            default -> 0.83f;
        };
        float hue = (kindShift + id * 0.618034f) % 1f;
        int background = Color.HSBtoRGB(hue, 0.70f, 0.85f);
        int square = Color.HSBtoRGB((hue + 0.5f) % 1f, 0.55f, 0.35f + (id % 3) * 0.2f);
        int size = 64;
        int inner = 16 + (id % 4) * 4;
        int from = (size - inner) / 2;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                boolean in = x >= from && x < from + inner && y >= from && y < from + inner;
                image.setRGB(x, y, in ? square : background);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A short MP3: silent MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz, about half a second). */
    private static final class Media {
        static final byte[] SILENCE;

        static {
            int frameLength = 417;
            int frames = 20;
            SILENCE = new byte[frameLength * frames];
            for (int f = 0; f < frames; f++) {
                int o = f * frameLength;
                SILENCE[o] = (byte) 0xFF;
                SILENCE[o + 1] = (byte) 0xFB;
                SILENCE[o + 2] = (byte) 0x90;
                SILENCE[o + 3] = (byte) 0x00;
            }
        }
    }

    // ---------------------------------------------------------------- catalog

    record Song(int id, String title, String artist, String album, String genre, String year,
                String duration, int seconds, int plays) {
        /** The year as a number for ranking; 0 when it is not one. */
        int yearNumber() {
            try {
                return Integer.parseInt(year);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    record Album(int id, String name, String artist, String year, List<Song> songs) {
        int plays() {
            int sum = 0;
            for (Song song : songs) {
                sum += song.plays;
            }
            return sum;
        }
    }

    record Playlist(int id, String name, List<Song> songs) {
    }

    /** The parsed catalog; immutable after load, so handler threads share it freely. */
    static final class Catalog {
        record Source(String name, List<String> lines) {
        }

        final List<Song> songs;
        final Map<Integer, Song> songsById;
        final List<Album> albums;
        final List<Playlist> playlists;
        final Map<Integer, Playlist> playlistsById;
        /** Artist name -> artist id (1-based, in order of first appearance). */
        final Map<String, Integer> artists;

        private Catalog(List<Song> songs, List<Album> albums, List<Playlist> playlists) {
            this.songs = List.copyOf(songs);
            this.albums = List.copyOf(albums);
            this.playlists = List.copyOf(playlists);
            Map<Integer, Song> byId = new LinkedHashMap<>();
            songs.forEach(s -> byId.put(s.id, s));
            this.songsById = Map.copyOf(byId);
            Map<Integer, Playlist> playlistById = new LinkedHashMap<>();
            playlists.forEach(p -> playlistById.put(p.id, p));
            this.playlistsById = Map.copyOf(playlistById);
            Map<String, Integer> artistIds = new LinkedHashMap<>();
            albums.forEach(a -> artistIds.putIfAbsent(a.artist, artistIds.size() + 1));
            songs.forEach(s -> artistIds.putIfAbsent(s.artist, artistIds.size() + 1));
            this.artists = Map.copyOf(artistIds);
        }

        int artistId(String artist) {
            return artists.get(artist);
        }

        boolean hasCover(String kind, int id) {
            return switch (kind) {
                case "song" -> songsById.containsKey(id);
                case "album" -> albums.stream().anyMatch(a -> a.id == id);
                case "artist" -> id >= 1 && id <= artists.size();
                default -> playlistsById.containsKey(id);
            };
        }

        /** All songs by plays, most first (ties by id). */
        List<Song> topChart() {
            List<Song> list = new ArrayList<>(songs);
            list.sort(Comparator.comparingInt(Song::plays).reversed().thenComparingInt(Song::id));
            return list;
        }

        /** The weekly rank: newest release year first, then plays, most first (ties by id). */
        List<Song> weekly() {
            List<Song> list = new ArrayList<>(songs);
            list.sort(Comparator.comparingInt(Song::yearNumber).reversed()
                    .thenComparing(Comparator.comparingInt(Song::plays).reversed())
                    .thenComparingInt(Song::id));
            return list;
        }

        /** Songs of the most-played albums first (album plays = sum of its songs' plays), each album's songs by plays. */
        List<Song> topAlbumSongs() {
            List<Album> ranked = new ArrayList<>(albums);
            ranked.sort(Comparator.comparingInt(Album::plays).reversed().thenComparingInt(Album::id));
            List<Song> list = new ArrayList<>();
            for (Album album : ranked) {
                List<Song> albumSongs = new ArrayList<>(album.songs);
                albumSongs.sort(Comparator.comparingInt(Song::plays).reversed().thenComparingInt(Song::id));
                list.addAll(albumSongs);
            }
            return list;
        }

        /** Songs whose title, artist or album contains keyword, ignoring case, in catalog order. */
        List<Song> find(String keyword) {
            String k = keyword.toLowerCase(Locale.ROOT);
            List<Song> list = new ArrayList<>();
            for (Song song : songs) {
                if (song.title.toLowerCase(Locale.ROOT).contains(k)
                        || song.artist.toLowerCase(Locale.ROOT).contains(k)
                        || song.album.toLowerCase(Locale.ROOT).contains(k)) {
                    list.add(song);
                }
            }
            return list;
        }

        static Catalog load(Source source) throws IOException {
            List<Song> songs = new ArrayList<>();
            List<String[]> albumRows = new ArrayList<>();
            List<String[]> playlistRows = new ArrayList<>();
            Map<Integer, Song> songIds = new LinkedHashMap<>();
            for (int n = 0; n < source.lines.size(); n++) {
                String line = source.lines.get(n).strip();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\\|", -1);
                for (int i = 0; i < f.length; i++) {
                    f[i] = f[i].strip();
                }
                String where = source.name + ":" + (n + 1) + ": ";
                try {
                    switch (f[0]) {
                        case "song" -> {
                            need(f, 9, where);
                            String duration = f[7];
                            if (!duration.matches("\\d{1,3}:[0-5]\\d")) {
                                throw new IOException(where + "duration must be mm:ss: " + duration);
                            }
                            String[] ms = duration.split(":");
                            int seconds = Integer.parseInt(ms[0]) * 60 + Integer.parseInt(ms[1]);
                            Song song = new Song(Integer.parseInt(f[1]), f[2], f[3], f[4], f[5], f[6],
                                    duration, Math.max(seconds, 1), Integer.parseInt(f[8]));
                            if (songIds.put(song.id, song) != null) {
                                throw new IOException(where + "duplicate song id " + song.id);
                            }
                            songs.add(song);
                        }
                        case "album" -> {
                            need(f, 5, where);
                            Integer.parseInt(f[1]);
                            albumRows.add(f);
                        }
                        case "playlist" -> {
                            need(f, 4, where);
                            Integer.parseInt(f[1]);
                            playlistRows.add(f);
                        }
                        default -> throw new IOException(where + "unknown record type " + f[0]);
                    }
                } catch (NumberFormatException e) {
                    throw new IOException(where + "bad number: " + e.getMessage());
                }
            }
            List<Album> albums = new ArrayList<>();
            for (String[] f : albumRows) {
                int id = Integer.parseInt(f[1]);
                if (albums.stream().anyMatch(a -> a.id == id || a.name.equals(f[2]))) {
                    throw new IOException(source.name + ": duplicate album " + id + " / " + f[2]);
                }
                List<Song> albumSongs = new ArrayList<>();
                for (Song song : songs) {
                    if (song.album.equals(f[2])) {
                        albumSongs.add(song);
                    }
                }
                albums.add(new Album(id, f[2], f[3], f[4], List.copyOf(albumSongs)));
            }
            for (Song song : songs) {
                if (albums.stream().noneMatch(a -> a.name.equals(song.album))) {
                    throw new IOException(source.name + ": song " + song.id + " names unknown album " + song.album);
                }
            }
            List<Playlist> playlists = new ArrayList<>();
            for (String[] f : playlistRows) {
                int id = Integer.parseInt(f[1]);
                if (playlists.stream().anyMatch(p -> p.id == id)) {
                    throw new IOException(source.name + ": duplicate playlist id " + id);
                }
                List<Song> playlistSongs = new ArrayList<>();
                if (!f[3].isEmpty()) {
                    for (String songId : f[3].split(",")) {
                        Song song = songIds.get(Integer.parseInt(songId.strip()));
                        if (song == null) {
                            throw new IOException(source.name + ": playlist " + id + " names unknown song " + songId);
                        }
                        playlistSongs.add(song);
                    }
                }
                playlists.add(new Playlist(id, f[2], List.copyOf(playlistSongs)));
            }
            return new Catalog(songs, albums, playlists);
        }

        private static void need(String[] f, int count, String where) throws IOException {
            if (f.length != count) {
                throw new IOException(where + f[0] + " needs " + count + " fields, has " + f.length);
            }
        }
    }
}
