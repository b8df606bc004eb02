/*
 * Checks LanguageManager.INSTANCE.findLanguage against four fixed locales: Taiwan, Japan and US
 * must map to their ChatItemData entries, and UK must fall back to ChatItemData.System.
 */
package app.locale;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LanguageManager resolves a device locale to one of the app's languages. */
@RunWith(RobolectricTestRunner.class)
public class LanguageManagerTest {
    @Test
    public void aLocaleMatchesItsLanguageAndAnUnknownOneFallsBackToSystem() {
        LanguageManager manager = LanguageManager.INSTANCE;
        assertEquals(ChatItemData.ChineseTraditional, manager.findLanguage(Locale.TAIWAN));
        assertEquals(ChatItemData.Japanese, manager.findLanguage(Locale.JAPAN));
        // Same language, other country: no match, so the device language is unknown.
        assertEquals(ChatItemData.System, manager.findLanguage(Locale.UK));
        // US shares its language with UK yet matches English, so a match needs the country as well
        // as the language.
        assertEquals(ChatItemData.English, manager.findLanguage(Locale.US));
    }
}
