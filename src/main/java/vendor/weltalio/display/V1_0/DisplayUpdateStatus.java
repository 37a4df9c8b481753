/*
 * Names the two upgrade-status codes, 0 and 1, as text, either by exact match or as a set of bits
 * with a hex remainder.
 */
package vendor.weltalio.display.V1_0;

public final class DisplayUpdateStatus {
    public static final int DISPLAY_UPGRADE_IDLE = 0;
    public static final int DISPLAY_UPGRADING = 1;

    public static final String toString(int o) {
        if (o == DISPLAY_UPGRADE_IDLE) {
            return "DISPLAY_UPGRADE_IDLE";
        }
        if (o == DISPLAY_UPGRADING) {
            return "DISPLAY_UPGRADING";
        }
        return "0x" + Integer.toHexString(o);
    }

    public static final String dumpBitfield(int o) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        int flipped = 0;
        // The idle name is listed for every input; o = 1 gives DISPLAY_UPGRADE_IDLE |
        // DISPLAY_UPGRADING, and o = 3 adds a remainder of 0x2.
        list.add("DISPLAY_UPGRADE_IDLE");
        if ((o & DISPLAY_UPGRADING) == DISPLAY_UPGRADING) {
            list.add("DISPLAY_UPGRADING");
            flipped |= DISPLAY_UPGRADING;
        }
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(o & (~flipped)));
        }
        return String.join(" | ", list);
    }
}
