package com.solriria.hmsrbkr.modul;

import com.lauzy.freedom.library.Lrc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses LRC lyrics, e.g. "[00:12.30][01:05.00]text", into Lrc lines in time order.
 */
public class LyricHelper {

    /**
     * One time tag: minutes, seconds and an optional fraction of 1 to 3 digits ([mm:ss],
     * [mm:ss.xx], [mm:ss.xxx]; a ':' before the fraction is accepted too).
     */
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d+):(\\d{1,2})(?:[.:](\\d{1,3}))?\\]");

    /**
     * Reads the stream as UTF-8 lines and makes one Lrc per time tag, each with the text after the
     * line's tags (trimmed, may be empty). Lines without a leading time tag, such as [ar:...]
     * metadata or plain text, are skipped. Lines with equal times keep their order in the file.
     * The stream is read to its end but not closed.
     */
    public static List<Lrc> parseInputStream(InputStream input) throws IOException {
        List<Lrc> lrcs = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            parseLine(line, lrcs);
        }
        // A stable sort, so lines with equal times keep their file order.
        Collections.sort(lrcs, new Comparator<Lrc>() {
            @Override
            public int compare(Lrc a, Lrc b) {
                return Long.compare(a.getTime(), b.getTime());
            }
        });
        return lrcs;
    }

    /**
     * Adds the Lrc items of one line to the list.
     */
    private static void parseLine(String line, List<Lrc> lrcs) {
        // A byte order mark may start the first line.
        line = line.replace("\uFEFF", "").trim();
        List<Long> times = new ArrayList<>();
        Matcher matcher = TIME_TAG.matcher(line);
        int end = 0;
        // Only tags at the start of the line, one straight after the other, are times.
        while (matcher.find(end) && matcher.start() == end) {
            // Minutes have no upper bound; seconds take one or two digits and are not checked
            // against 59.
            long minutes = Long.parseLong(matcher.group(1));
            long seconds = Long.parseLong(matcher.group(2));
            long millis = 0;
            String fraction = matcher.group(3);
            if (fraction != null) {
                // "5" is 500 ms, "05" is 50 ms, "005" is 5 ms.
                millis = Long.parseLong(fraction);
                for (int i = fraction.length(); i < 3; i++) {
                    millis *= 10;
                }
            }
            // e.g. [01:05.30] gives 60000 + 5000 + 300 = 65300 ms.
            times.add(minutes * 60000 + seconds * 1000 + millis);
            end = matcher.end();
            // Spaces between tags are skipped, so "[00:01] [00:02]text" still counts both tags.
            while (end < line.length() && line.charAt(end) == ' ') {
                end++;
            }
        }
        if (times.isEmpty()) {
            // A line with no leading time tag, such as metadata or plain text, adds nothing.
            return;
        }
        // All tags of the line share this one text.
        String text = line.substring(end).trim();
        for (long time : times) {
            Lrc lrc = new Lrc();
            lrc.setTime(time);
            lrc.setText(text);
            lrcs.add(lrc);
        }
    }
}
