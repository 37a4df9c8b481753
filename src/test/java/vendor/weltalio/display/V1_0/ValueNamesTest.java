/*
 * Tests the toString and dumpBitfield helpers of three display value types. toString gives a
 * constant's name, or for a value with no constant, lower-case hex prefixed with 0x; -1 prints as
 * its 32-bit two's-complement form. dumpBitfield names every constant whose bits all lie within
 * the value, the zero constant included, and appends any leftover bits in hex.
 */
package vendor.weltalio.display.V1_0;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ValueNamesTest {

    @Test
    public void namedAndUnnamedValues() {
        assertEquals("DISPLAY_BRIGHTNESS_LEVEL_42", DisplayBrightnessLevel.toString(42));
        assertEquals("0x65", DisplayBrightnessLevel.toString(101));
        assertEquals("DISPLAY_ROTATE_LEVEL_20", DisplayRotateLevel.toString(20));
        assertEquals("0xffffffff", DisplayRotateLevel.toString(-1));
        assertEquals("DISPLAY_UPGRADING", DisplayUpdateStatus.toString(DisplayUpdateStatus.DISPLAY_UPGRADING));
        assertEquals("0x2", DisplayUpdateStatus.toString(2));
    }

    @Test
    public void dumpBitfieldListsEveryConstantWhoseBitsAreSet() {
        // 6 is 0b110, and every listed level (0, 2 = 0b10, 4 = 0b100, 6 = 0b110) has bits inside
        // it; odd levels such as 1 have bit 0, which 6 lacks.
        assertEquals("DISPLAY_BRIGHTNESS_LEVEL_0 | DISPLAY_BRIGHTNESS_LEVEL_2 | DISPLAY_BRIGHTNESS_LEVEL_4"
                + " | DISPLAY_BRIGHTNESS_LEVEL_6", DisplayBrightnessLevel.dumpBitfield(6));
        assertEquals("DISPLAY_ROTATE_LEVEL_0 | DISPLAY_ROTATE_LEVEL_1 | DISPLAY_ROTATE_LEVEL_4 | DISPLAY_ROTATE_LEVEL_5",
                DisplayRotateLevel.dumpBitfield(5));
        assertEquals("DISPLAY_UPGRADE_IDLE", DisplayUpdateStatus.dumpBitfield(0));
    }

    @Test
    public void dumpBitfieldAppendsBitsNoConstantCovers() {
        // No constant other than the zero one fits inside 128, so the whole 0x80 is appended as
        // leftover.
        assertEquals("DISPLAY_BRIGHTNESS_LEVEL_0 | 0x80", DisplayBrightnessLevel.dumpBitfield(128));
        assertEquals("DISPLAY_ROTATE_LEVEL_0 | 0x20", DisplayRotateLevel.dumpBitfield(32));
        // IDLE is the zero value, as dumpBitfield(0) shows, and UPGRADING covers bit 0 of 3. That
        // leaves bit 1, which no constant names, printed as 0x2.
        assertEquals("DISPLAY_UPGRADE_IDLE | DISPLAY_UPGRADING | 0x2", DisplayUpdateStatus.dumpBitfield(3));
    }
}
