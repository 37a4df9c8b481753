/*
 * Maps integer rotate-level codes 0 through 20 to their constant names for printing. toString
 * looks for one exact match and falls back to hexadecimal. dumpBitfield treats the input as a set
 * of bits, names every constant whose bits are all present, then appends any bits no constant
 * accounted for. Both methods are static and keep no state beyond the constants, so they can be
 * called in any order.
 */
package vendor.weltalio.display.V1_0;

public final class DisplayRotateLevel {
    /**
     * The codes are consecutive integers rather than single-bit flags, so most of them share bits;
     * the largest, 20, is 0x14, and every constant fits inside the low five bits 0x1f.
     */
    public static final int DISPLAY_ROTATE_LEVEL_0 = 0;
    public static final int DISPLAY_ROTATE_LEVEL_1 = 1;
    public static final int DISPLAY_ROTATE_LEVEL_2 = 2;
    public static final int DISPLAY_ROTATE_LEVEL_3 = 3;
    public static final int DISPLAY_ROTATE_LEVEL_4 = 4;
    public static final int DISPLAY_ROTATE_LEVEL_5 = 5;
    public static final int DISPLAY_ROTATE_LEVEL_6 = 6;
    public static final int DISPLAY_ROTATE_LEVEL_7 = 7;
    public static final int DISPLAY_ROTATE_LEVEL_8 = 8;
    public static final int DISPLAY_ROTATE_LEVEL_9 = 9;
    public static final int DISPLAY_ROTATE_LEVEL_10 = 10;
    public static final int DISPLAY_ROTATE_LEVEL_11 = 11;
    public static final int DISPLAY_ROTATE_LEVEL_12 = 12;
    public static final int DISPLAY_ROTATE_LEVEL_13 = 13;
    public static final int DISPLAY_ROTATE_LEVEL_14 = 14;
    public static final int DISPLAY_ROTATE_LEVEL_15 = 15;
    public static final int DISPLAY_ROTATE_LEVEL_16 = 16;
    public static final int DISPLAY_ROTATE_LEVEL_17 = 17;
    public static final int DISPLAY_ROTATE_LEVEL_18 = 18;
    public static final int DISPLAY_ROTATE_LEVEL_19 = 19;
    public static final int DISPLAY_ROTATE_LEVEL_20 = 20;

    /**
     * Checks the constants in ascending order and returns the first name whose value equals o;
     * because the values are distinct, at most one can match.
     */
    public static final String toString(int o) {
        if (o == DISPLAY_ROTATE_LEVEL_0) {
            return "DISPLAY_ROTATE_LEVEL_0";
        }
        if (o == DISPLAY_ROTATE_LEVEL_1) {
            return "DISPLAY_ROTATE_LEVEL_1";
        }
        if (o == DISPLAY_ROTATE_LEVEL_2) {
            return "DISPLAY_ROTATE_LEVEL_2";
        }
        if (o == DISPLAY_ROTATE_LEVEL_3) {
            return "DISPLAY_ROTATE_LEVEL_3";
        }
        if (o == DISPLAY_ROTATE_LEVEL_4) {
            return "DISPLAY_ROTATE_LEVEL_4";
        }
        if (o == DISPLAY_ROTATE_LEVEL_5) {
            return "DISPLAY_ROTATE_LEVEL_5";
        }
        if (o == DISPLAY_ROTATE_LEVEL_6) {
            return "DISPLAY_ROTATE_LEVEL_6";
        }
        if (o == DISPLAY_ROTATE_LEVEL_7) {
            return "DISPLAY_ROTATE_LEVEL_7";
        }
        if (o == DISPLAY_ROTATE_LEVEL_8) {
            return "DISPLAY_ROTATE_LEVEL_8";
        }
        if (o == DISPLAY_ROTATE_LEVEL_9) {
            return "DISPLAY_ROTATE_LEVEL_9";
        }
        if (o == DISPLAY_ROTATE_LEVEL_10) {
            return "DISPLAY_ROTATE_LEVEL_10";
        }
        if (o == DISPLAY_ROTATE_LEVEL_11) {
            return "DISPLAY_ROTATE_LEVEL_11";
        }
        if (o == DISPLAY_ROTATE_LEVEL_12) {
            return "DISPLAY_ROTATE_LEVEL_12";
        }
        if (o == DISPLAY_ROTATE_LEVEL_13) {
            return "DISPLAY_ROTATE_LEVEL_13";
        }
        if (o == DISPLAY_ROTATE_LEVEL_14) {
            return "DISPLAY_ROTATE_LEVEL_14";
        }
        if (o == DISPLAY_ROTATE_LEVEL_15) {
            return "DISPLAY_ROTATE_LEVEL_15";
        }
        if (o == DISPLAY_ROTATE_LEVEL_16) {
            return "DISPLAY_ROTATE_LEVEL_16";
        }
        if (o == DISPLAY_ROTATE_LEVEL_17) {
            return "DISPLAY_ROTATE_LEVEL_17";
        }
        if (o == DISPLAY_ROTATE_LEVEL_18) {
            return "DISPLAY_ROTATE_LEVEL_18";
        }
        if (o == DISPLAY_ROTATE_LEVEL_19) {
            return "DISPLAY_ROTATE_LEVEL_19";
        }
        if (o == DISPLAY_ROTATE_LEVEL_20) {
            return "DISPLAY_ROTATE_LEVEL_20";
        }
        // Any value outside 0 to 20 prints as lowercase hex without padding; Integer.toHexString
        // reads the int as unsigned, so 21 gives 0x15 and -1 gives 0xffffffff.
        return "0x" + Integer.toHexString(o);
    }

    /**
     * Builds a " | "-joined list of names, with flipped collecting the union of the bits of every
     * constant matched so far, so the leftover part of o can be reported at the end.
     */
    public static final String dumpBitfield(int o) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        int flipped = 0;
        // Level 0 has no bits to test, so its name is placed first for every input, including 0
        // itself, where it is the only entry.
        list.add("DISPLAY_ROTATE_LEVEL_0");
        // Each test asks whether all bits of the constant are set in o, not whether o equals it.
        // Tracing o = 3: levels 1 (3&1=1), 2 (3&2=2) and 3 (3&3=3) pass, level 4 fails since
        // 3&4=0, so the names are levels 0, 1, 2 and 3, and flipped ends as 3.
        if ((o & DISPLAY_ROTATE_LEVEL_1) == DISPLAY_ROTATE_LEVEL_1) {
            list.add("DISPLAY_ROTATE_LEVEL_1");
            flipped |= DISPLAY_ROTATE_LEVEL_1;
        }
        if ((o & DISPLAY_ROTATE_LEVEL_2) == DISPLAY_ROTATE_LEVEL_2) {
            list.add("DISPLAY_ROTATE_LEVEL_2");
            flipped |= DISPLAY_ROTATE_LEVEL_2;
        }
        if ((o & DISPLAY_ROTATE_LEVEL_3) == DISPLAY_ROTATE_LEVEL_3) {
            list.add("DISPLAY_ROTATE_LEVEL_3");
            flipped |= DISPLAY_ROTATE_LEVEL_3;
        }
        if ((o & DISPLAY_ROTATE_LEVEL_4) == DISPLAY_ROTATE_LEVEL_4) {
            list.add("DISPLAY_ROTATE_LEVEL_4");
            flipped |= DISPLAY_ROTATE_LEVEL_4;
        }
        if ((o & DISPLAY_ROTATE_LEVEL_5) == DISPLAY_ROTATE_LEVEL_5) {
            list.add("DISPLAY_ROTATE_LEVEL_5");
            flipped |= DISPLAY_ROTATE_LEVEL_5;
        }
        if ((o & DISPLAY_ROTATE_LEVEL_6) == DISPLAY_ROTATE_LEVEL_6) {
            list.add("DISPLAY_ROTATE_LEVEL_6");
            flipped |= DISPLAY_ROTATE_LEVEL_6;
        }
        if ((o & DISPLAY_ROTATE_LEVEL_7) == DISPLAY_ROTATE_LEVEL_7) {
            list.add("DISPLAY_ROTATE_LEVEL_7");
            flipped |= DISPLAY_ROTATE_LEVEL_7;
        }
        if ((o & DISPLAY_ROTATE_LEVEL_8) == DISPLAY_ROTATE_LEVEL_8) {
            list.add("DISPLAY_ROTATE_LEVEL_8");
            flipped |= DISPLAY_ROTATE_LEVEL_8;
        }
        if ((o & DISPLAY_ROTATE_LEVEL_9) == DISPLAY_ROTATE_LEVEL_9) {
            list.add("DISPLAY_ROTATE_LEVEL_9");
            flipped |= DISPLAY_ROTATE_LEVEL_9;
        }
        if ((o & DISPLAY_ROTATE_LEVEL_10) == DISPLAY_ROTATE_LEVEL_10) {
            list.add("DISPLAY_ROTATE_LEVEL_10");
            flipped |= DISPLAY_ROTATE_LEVEL_10;
        }
        if ((o & DISPLAY_ROTATE_LEVEL_11) == DISPLAY_ROTATE_LEVEL_11) {
            list.add("DISPLAY_ROTATE_LEVEL_11");
            flipped |= DISPLAY_ROTATE_LEVEL_11;
        }
        if ((o & DISPLAY_ROTATE_LEVEL_12) == DISPLAY_ROTATE_LEVEL_12) {
            list.add("DISPLAY_ROTATE_LEVEL_12");
            flipped |= DISPLAY_ROTATE_LEVEL_12;
        }
        if ((o & DISPLAY_ROTATE_LEVEL_13) == DISPLAY_ROTATE_LEVEL_13) {
            list.add("DISPLAY_ROTATE_LEVEL_13");
            flipped |= DISPLAY_ROTATE_LEVEL_13;
        }
        if ((o & DISPLAY_ROTATE_LEVEL_14) == DISPLAY_ROTATE_LEVEL_14) {
            list.add("DISPLAY_ROTATE_LEVEL_14");
            flipped |= DISPLAY_ROTATE_LEVEL_14;
        }
        if ((o & DISPLAY_ROTATE_LEVEL_15) == DISPLAY_ROTATE_LEVEL_15) {
            list.add("DISPLAY_ROTATE_LEVEL_15");
            flipped |= DISPLAY_ROTATE_LEVEL_15;
        }
        // Level 16 is the single bit 0x10; together with the lower constants it lets flipped reach
        // any of the low five bits but nothing higher.
        if ((o & DISPLAY_ROTATE_LEVEL_16) == DISPLAY_ROTATE_LEVEL_16) {
            list.add("DISPLAY_ROTATE_LEVEL_16");
            flipped |= DISPLAY_ROTATE_LEVEL_16;
        }
        if ((o & DISPLAY_ROTATE_LEVEL_17) == DISPLAY_ROTATE_LEVEL_17) {
            list.add("DISPLAY_ROTATE_LEVEL_17");
            flipped |= DISPLAY_ROTATE_LEVEL_17;
        }
        if ((o & DISPLAY_ROTATE_LEVEL_18) == DISPLAY_ROTATE_LEVEL_18) {
            list.add("DISPLAY_ROTATE_LEVEL_18");
            flipped |= DISPLAY_ROTATE_LEVEL_18;
        }
        if ((o & DISPLAY_ROTATE_LEVEL_19) == DISPLAY_ROTATE_LEVEL_19) {
            list.add("DISPLAY_ROTATE_LEVEL_19");
            flipped |= DISPLAY_ROTATE_LEVEL_19;
        }
        if ((o & DISPLAY_ROTATE_LEVEL_20) == DISPLAY_ROTATE_LEVEL_20) {
            list.add("DISPLAY_ROTATE_LEVEL_20");
            flipped |= DISPLAY_ROTATE_LEVEL_20;
        }
        // Reports bits that no tested constant covers. With o = 0x25, levels 1, 4 and 5 match and
        // flipped becomes 5, so 0x25 & ~5 = 0x20 is appended as 0x20; when every set bit is
        // covered, o equals flipped and nothing is added.
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(o & (~flipped)));
        }
        // o = 0 yields just DISPLAY_ROTATE_LEVEL_0, and o = 3 yields DISPLAY_ROTATE_LEVEL_0 |
        // DISPLAY_ROTATE_LEVEL_1 | DISPLAY_ROTATE_LEVEL_2 | DISPLAY_ROTATE_LEVEL_3.
        return String.join(" | ", list);
    }
}
