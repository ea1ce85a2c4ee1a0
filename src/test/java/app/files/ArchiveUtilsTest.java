/*
 * Pins the exact 7z commands ArchiveUtils builds: each path sits in single quotes, an embedded
 * quote becomes '\'' (close, escaped quote, reopen), and the -o switch is quoted together with its
 * output path.
 */
package app.files;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArchiveUtilsTest {

    @Test
    public void commandsQuoteEachPathIncludingSpacesAndQuotes() {
        assertEquals("7z a -t7z '/s/Extractor/Compressed/my docs.7z' '/s/it'\\''s here'",
                ArchiveUtils.compressCommand("/s/it's here", "/s/Extractor/Compressed/my docs.7z"));
        assertEquals("7z x '/s/a b.zip' '-o/s/Extractor/Extract/a b-ext' -aoa",
                ArchiveUtils.extractCommand("/s/a b.zip", "/s/Extractor/Extract/a b-ext"));
    }
}
