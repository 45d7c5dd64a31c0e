/*
 * Tests the formatting helpers in JSBS_Formatter and the path helpers in
 * JSBS_FileAndDirectoryServices against worked results, including null, empty and edge input.
 */
package js_base.utilities;

import static org.junit.Assert.*;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;

import org.junit.Test;

public class JSBS_UtilitiesTest
{
    @Test
    public void formatsNumbersWithPaddingAndDecimalCharacter()
    {
        // 12.345 rounds to 12.35 and -2.345 to -2.35, so halves go away from zero. The 5 is the
        // width before the decimal character: three spaces plus 12.
        assertEquals("   12,35", JSBS_Formatter.toFormattedString(new BigDecimal("12.345"), 5, ',', 2));
        assertEquals("-2.35", JSBS_Formatter.toFormattedString(new BigDecimal("-2.345"), '.', 2));
        // Without decimals, 42 is padded to a width of 5.
        assertEquals("   42", JSBS_Formatter.toFormattedString(42, 5));
        // An integer still gets two zero decimals after the comma.
        assertEquals("7,00", JSBS_Formatter.toFormattedString(7, ',', 2));
        assertNull(JSBS_Formatter.toFormattedString((BigDecimal) null, ',', 2));
    }

    @Test
    public void replacesAllSubstringsWithoutRescanning()
    {
        // Inserted text is not searched again: each a becomes aa once, giving aaaa. In aaa, only
        // the first aa becomes b, which leaves ba.
        assertEquals("aaaa", JSBS_Formatter.replaceAllSubstrings("aa", "a", "aa"));
        assertEquals("ba", JSBS_Formatter.replaceAllSubstrings("aaa", "aa", "b"));
        // A null replacement removes each match.
        assertEquals("xy", JSBS_Formatter.replaceAllSubstrings("x-y", "-", null));
        // An empty search string leaves the text unchanged.
        assertEquals("abc", JSBS_Formatter.replaceAllSubstrings("abc", "", "z"));
    }

    @Test
    public void packedArrayUnpacksToTheSameElements()
    {
        String[] arrayWidths = {"100", null, "50"};
        String strPacked = JSBS_Formatter.packStringArray(arrayWidths);
        // The default separator is ::, and a null element packs as empty, so 100, null, 50 gives
        // 100::::50 and unpacks with an empty middle element.
        assertEquals("100::::50", strPacked);
        assertArrayEquals(new String[] {"100", "", "50"}, JSBS_Formatter.unpackStringArray(strPacked));
        // A separator given to pack must be given to unpack as well.
        assertArrayEquals(new String[] {"a", "b"}, JSBS_Formatter.unpackStringArray(JSBS_Formatter.packStringArray(new String[] {"a", "b"}, ";"), ";"));
        // Elements that are all null pack to an empty string, not to a bare separator, and null
        // unpacks to one empty element.
        assertEquals("", JSBS_Formatter.packStringArray(new String[] {null, null}));
        assertArrayEquals(new String[] {""}, JSBS_Formatter.unpackStringArray(null));
    }

    @Test
    public void splitsAndChecksFileAndDirectoryNames() throws Exception
    {
        // The temporary name ends in .txt. with a trailing dot, and its file type is still
        // expected as txt.
        File fileTemp = Files.createTempFile("jsbs", ".txt.").toFile();
        fileTemp.deleteOnExit();
        String strName = fileTemp.getPath();
        String strDirectory = fileTemp.getParent();
        assertEquals("txt", JSBS_FileAndDirectoryServices.getFileType(strName));
        // A name with only a leading dot yields an empty file type.
        assertEquals("", JSBS_FileAndDirectoryServices.getFileType(".profile"));
        assertEquals(fileTemp.getName(), JSBS_FileAndDirectoryServices.getFileOrLastDirectory(strName));
        assertEquals(strDirectory, JSBS_FileAndDirectoryServices.removeFileOrLastDirectory(strName));
        // Several trailing separators are all removed.
        assertEquals(strDirectory, JSBS_FileAndDirectoryServices.removeTrailingFileSeparator(strDirectory + File.separator + File.separator));
        assertEquals(strDirectory + File.separator, JSBS_FileAndDirectoryServices.addTrailingFileSeparator(strDirectory));
        assertTrue(JSBS_FileAndDirectoryServices.isFileExisting(strName));
        assertFalse(JSBS_FileAndDirectoryServices.isDirectoryExisting(strName));
        assertTrue(JSBS_FileAndDirectoryServices.isDirectoryExisting(strDirectory));
        assertFalse(JSBS_FileAndDirectoryServices.isFileExisting(strDirectory));
        // A null name yields false rather than an exception.
        assertFalse(JSBS_FileAndDirectoryServices.isFileExisting(null));
    }
}
