/*
 * Tests how JSBS_UniversalParameters derives directory names and the decimal point from a language
 * code: each directory lies below the working directory and ends with a separator, and the text
 * directory carries the language as a suffix.
 */
package js_base.structures;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

public class JSBS_UniversalParametersTest
{
    @Test
    public void buildsTheApplicationDirectoriesBelowTheWorkingDirectory()
    {
        String strBase = System.getProperty("user.dir") + File.separator;
        // The spaces around en are trimmed, giving the code en and the directory TEXT.en.
        JSBS_UniversalParameters structUP = new JSBS_UniversalParameters(" en ");
        assertEquals("en", structUP.strLanguageCode);
        assertEquals(strBase + "TEXT.en" + File.separator, structUP.strTextElementsDirectoryName);
        assertEquals(strBase + "CONNECTIONS" + File.separator, structUP.strConnectionsDirectoryName);
        assertEquals(strBase + "GRAPHICS" + File.separator, structUP.strGraphicElementsDirectoryName);
        assertEquals(strBase + "HELP" + File.separator, structUP.strHelpElementsDirectoryName);
        // An empty code leaves the text directory as plain TEXT, with no dot.
        assertEquals(strBase + "TEXT" + File.separator, new JSBS_UniversalParameters("").strTextElementsDirectoryName);
    }

    @Test
    public void choosesTheDecimalPointByLanguage()
    {
        assertEquals(",", new JSBS_UniversalParameters("de").strLanguageDependantDecimalPoint);
        assertEquals(".", new JSBS_UniversalParameters("en").strLanguageDependantDecimalPoint);
        // An unknown code such as xx gets the point.
        assertEquals(".", new JSBS_UniversalParameters("xx").strLanguageDependantDecimalPoint);
        // Rows pair a language with a decimal point, and the en row has only one element; with
        // these rows, en is still expected to get the comma.
        String[][] arrayIndividual = {{"en"}, {"en_US", ","}, {"fr", ","}};
        assertEquals(",", new JSBS_UniversalParameters("en", arrayIndividual).strLanguageDependantDecimalPoint);
        // The fr row does not touch de, which keeps its comma.
        assertEquals(",", new JSBS_UniversalParameters("de", new String[][] {{"fr", "."}}).strLanguageDependantDecimalPoint);
    }
}
