/*
 * Checks Md5Utils' two hex forms against a known digest and against each other, and the result for
 * empty input.
 */
package almeZo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Md5Utils signs every request body; both forms must give the 32-digit lower-case hex digest. */
@RunWith(RobolectricTestRunner.class)
public class Md5UtilsTest {
    @Test
    public void hexDigestsArePaddedAndEmptyInputGivesNothing() {
        // A known digest fixes the exact letters and length expected from both forms.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5Hex("abc"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5("abc"));
        // the digest of "jk8ssl" starts with a zero byte, which BigInteger drops and padHex restores
        assertEquals(Md5Utils.md5Hex("jk8ssl"), Md5Utils.md5("jk8ssl"));
        assertEquals("", Md5Utils.md5Hex(""));
    }
}
