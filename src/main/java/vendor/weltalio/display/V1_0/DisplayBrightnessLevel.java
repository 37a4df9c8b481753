/*
 * Turns brightness-level integers into readable text. It holds 101 int constants, levels 0 to 100,
 * and each constant's value equals its numeric suffix. toString treats the input as a single
 * value: it returns the name of the one constant it equals, or a hex string. dumpBitfield treats
 * the same input as a bit set: it lists every constant whose bits are all present, and then any
 * uncovered bits in hex, joined with " | ". Neither method keeps state between calls, so each
 * result depends only on the argument and the calls can be made in any order.
 */
package vendor.weltalio.display.V1_0;

import java.util.ArrayList;

/**
 * The class is final and has only static members, so it serves purely as a namespace for the
 * constants and the two formatters. A level is passed around as a bare int, so any int can reach
 * these methods, including negative values and values above 100. Neither method rejects such
 * values: toString falls back to hex, and dumpBitfield reports the bits it cannot explain.
 */
public final class DisplayBrightnessLevel {
    /**
     * Zero is the one value that is a submask of every int. So dumpBitfield lists this name for
     * every input, while toString names it only when the input is exactly 0.
     */
    public static final int DISPLAY_BRIGHTNESS_LEVEL_0 = 0;
    /**
     * Levels 1, 2, 4, 8, 16, 32 and 64 are single bits. In dumpBitfield each of them works like a
     * flag: this one matches every odd input, for example 3, 5 or -1.
     */
    public static final int DISPLAY_BRIGHTNESS_LEVEL_1 = 1;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_2 = 2;
    /**
     * Level 3 is 1|2, so dumpBitfield lists it only when both low bits are set. For input 7, every
     * constant from 0 to 7 is listed, because each one is a submask of binary 111.
     */
    public static final int DISPLAY_BRIGHTNESS_LEVEL_3 = 3;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_4 = 4;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_5 = 5;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_6 = 6;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_7 = 7;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_8 = 8;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_9 = 9;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_10 = 10;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_11 = 11;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_12 = 12;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_13 = 13;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_14 = 14;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_15 = 15;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_16 = 16;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_17 = 17;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_18 = 18;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_19 = 19;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_20 = 20;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_21 = 21;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_22 = 22;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_23 = 23;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_24 = 24;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_25 = 25;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_26 = 26;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_27 = 27;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_28 = 28;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_29 = 29;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_30 = 30;
    /**
     * Level 31 is 0x1f, the five low bits. For input 63 (0x3f), dumpBitfield lists every constant
     * from 0 to 63, and the hex remainder is empty.
     */
    public static final int DISPLAY_BRIGHTNESS_LEVEL_31 = 31;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_32 = 32;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_33 = 33;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_34 = 34;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_35 = 35;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_36 = 36;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_37 = 37;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_38 = 38;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_39 = 39;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_40 = 40;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_41 = 41;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_42 = 42;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_43 = 43;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_44 = 44;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_45 = 45;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_46 = 46;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_47 = 47;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_48 = 48;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_49 = 49;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_50 = 50;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_51 = 51;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_52 = 52;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_53 = 53;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_54 = 54;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_55 = 55;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_56 = 56;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_57 = 57;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_58 = 58;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_59 = 59;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_60 = 60;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_61 = 61;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_62 = 62;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_63 = 63;
    /**
     * Level 64 is the highest bit any constant uses, because every value from 0 to 100 fits in
     * seven bits. As a result, OR-ing every constant gives 127 (0x7f), which is the most that
     * dumpBitfield can ever account for.
     */
    public static final int DISPLAY_BRIGHTNESS_LEVEL_64 = 64;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_65 = 65;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_66 = 66;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_67 = 67;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_68 = 68;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_69 = 69;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_70 = 70;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_71 = 71;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_72 = 72;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_73 = 73;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_74 = 74;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_75 = 75;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_76 = 76;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_77 = 77;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_78 = 78;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_79 = 79;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_80 = 80;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_81 = 81;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_82 = 82;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_83 = 83;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_84 = 84;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_85 = 85;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_86 = 86;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_87 = 87;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_88 = 88;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_89 = 89;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_90 = 90;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_91 = 91;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_92 = 92;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_93 = 93;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_94 = 94;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_95 = 95;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_96 = 96;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_97 = 97;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_98 = 98;
    public static final int DISPLAY_BRIGHTNESS_LEVEL_99 = 99;
    /**
     * Level 100 is 0x64, which is 64+32+4. dumpBitfield matches it only when all three of those
     * bits are set. For input 100 it lists levels 0, 4, 32, 36, 64, 68, 96 and 100, the full set
     * of submasks.
     */
    public static final int DISPLAY_BRIGHTNESS_LEVEL_100 = 100;

    /**
     * Returns the constant's name when o equals one of the 101 values, and otherwise returns "0x"
     * plus the unsigned hex digits from Integer.toHexString. Every constant is distinct, so at
     * most one branch can match, and the order of the checks only decides how many comparisons
     * run. A value that matches nothing is compared against all 101 constants before reaching the
     * fallback.
     */
    public static final String toString(int o) {
        // The checks run from the lowest value upward, and each one returns on its first match.
        // For example, toString(42) passes 42 failed comparisons and then returns
        // "DISPLAY_BRIGHTNESS_LEVEL_42".
        if (o == DISPLAY_BRIGHTNESS_LEVEL_0) {
            return "DISPLAY_BRIGHTNESS_LEVEL_0";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_1) {
            return "DISPLAY_BRIGHTNESS_LEVEL_1";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_2) {
            return "DISPLAY_BRIGHTNESS_LEVEL_2";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_3) {
            return "DISPLAY_BRIGHTNESS_LEVEL_3";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_4) {
            return "DISPLAY_BRIGHTNESS_LEVEL_4";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_5) {
            return "DISPLAY_BRIGHTNESS_LEVEL_5";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_6) {
            return "DISPLAY_BRIGHTNESS_LEVEL_6";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_7) {
            return "DISPLAY_BRIGHTNESS_LEVEL_7";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_8) {
            return "DISPLAY_BRIGHTNESS_LEVEL_8";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_9) {
            return "DISPLAY_BRIGHTNESS_LEVEL_9";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_10) {
            return "DISPLAY_BRIGHTNESS_LEVEL_10";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_11) {
            return "DISPLAY_BRIGHTNESS_LEVEL_11";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_12) {
            return "DISPLAY_BRIGHTNESS_LEVEL_12";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_13) {
            return "DISPLAY_BRIGHTNESS_LEVEL_13";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_14) {
            return "DISPLAY_BRIGHTNESS_LEVEL_14";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_15) {
            return "DISPLAY_BRIGHTNESS_LEVEL_15";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_16) {
            return "DISPLAY_BRIGHTNESS_LEVEL_16";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_17) {
            return "DISPLAY_BRIGHTNESS_LEVEL_17";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_18) {
            return "DISPLAY_BRIGHTNESS_LEVEL_18";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_19) {
            return "DISPLAY_BRIGHTNESS_LEVEL_19";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_20) {
            return "DISPLAY_BRIGHTNESS_LEVEL_20";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_21) {
            return "DISPLAY_BRIGHTNESS_LEVEL_21";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_22) {
            return "DISPLAY_BRIGHTNESS_LEVEL_22";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_23) {
            return "DISPLAY_BRIGHTNESS_LEVEL_23";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_24) {
            return "DISPLAY_BRIGHTNESS_LEVEL_24";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_25) {
            return "DISPLAY_BRIGHTNESS_LEVEL_25";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_26) {
            return "DISPLAY_BRIGHTNESS_LEVEL_26";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_27) {
            return "DISPLAY_BRIGHTNESS_LEVEL_27";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_28) {
            return "DISPLAY_BRIGHTNESS_LEVEL_28";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_29) {
            return "DISPLAY_BRIGHTNESS_LEVEL_29";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_30) {
            return "DISPLAY_BRIGHTNESS_LEVEL_30";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_31) {
            return "DISPLAY_BRIGHTNESS_LEVEL_31";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_32) {
            return "DISPLAY_BRIGHTNESS_LEVEL_32";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_33) {
            return "DISPLAY_BRIGHTNESS_LEVEL_33";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_34) {
            return "DISPLAY_BRIGHTNESS_LEVEL_34";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_35) {
            return "DISPLAY_BRIGHTNESS_LEVEL_35";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_36) {
            return "DISPLAY_BRIGHTNESS_LEVEL_36";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_37) {
            return "DISPLAY_BRIGHTNESS_LEVEL_37";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_38) {
            return "DISPLAY_BRIGHTNESS_LEVEL_38";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_39) {
            return "DISPLAY_BRIGHTNESS_LEVEL_39";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_40) {
            return "DISPLAY_BRIGHTNESS_LEVEL_40";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_41) {
            return "DISPLAY_BRIGHTNESS_LEVEL_41";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_42) {
            return "DISPLAY_BRIGHTNESS_LEVEL_42";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_43) {
            return "DISPLAY_BRIGHTNESS_LEVEL_43";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_44) {
            return "DISPLAY_BRIGHTNESS_LEVEL_44";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_45) {
            return "DISPLAY_BRIGHTNESS_LEVEL_45";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_46) {
            return "DISPLAY_BRIGHTNESS_LEVEL_46";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_47) {
            return "DISPLAY_BRIGHTNESS_LEVEL_47";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_48) {
            return "DISPLAY_BRIGHTNESS_LEVEL_48";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_49) {
            return "DISPLAY_BRIGHTNESS_LEVEL_49";
        }
        // The checks test exact equality, not bit membership. So 50 gives only the level-50 name,
        // whereas dumpBitfield would list eight names for the same input.
        if (o == DISPLAY_BRIGHTNESS_LEVEL_50) {
            return "DISPLAY_BRIGHTNESS_LEVEL_50";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_51) {
            return "DISPLAY_BRIGHTNESS_LEVEL_51";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_52) {
            return "DISPLAY_BRIGHTNESS_LEVEL_52";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_53) {
            return "DISPLAY_BRIGHTNESS_LEVEL_53";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_54) {
            return "DISPLAY_BRIGHTNESS_LEVEL_54";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_55) {
            return "DISPLAY_BRIGHTNESS_LEVEL_55";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_56) {
            return "DISPLAY_BRIGHTNESS_LEVEL_56";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_57) {
            return "DISPLAY_BRIGHTNESS_LEVEL_57";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_58) {
            return "DISPLAY_BRIGHTNESS_LEVEL_58";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_59) {
            return "DISPLAY_BRIGHTNESS_LEVEL_59";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_60) {
            return "DISPLAY_BRIGHTNESS_LEVEL_60";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_61) {
            return "DISPLAY_BRIGHTNESS_LEVEL_61";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_62) {
            return "DISPLAY_BRIGHTNESS_LEVEL_62";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_63) {
            return "DISPLAY_BRIGHTNESS_LEVEL_63";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_64) {
            return "DISPLAY_BRIGHTNESS_LEVEL_64";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_65) {
            return "DISPLAY_BRIGHTNESS_LEVEL_65";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_66) {
            return "DISPLAY_BRIGHTNESS_LEVEL_66";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_67) {
            return "DISPLAY_BRIGHTNESS_LEVEL_67";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_68) {
            return "DISPLAY_BRIGHTNESS_LEVEL_68";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_69) {
            return "DISPLAY_BRIGHTNESS_LEVEL_69";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_70) {
            return "DISPLAY_BRIGHTNESS_LEVEL_70";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_71) {
            return "DISPLAY_BRIGHTNESS_LEVEL_71";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_72) {
            return "DISPLAY_BRIGHTNESS_LEVEL_72";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_73) {
            return "DISPLAY_BRIGHTNESS_LEVEL_73";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_74) {
            return "DISPLAY_BRIGHTNESS_LEVEL_74";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_75) {
            return "DISPLAY_BRIGHTNESS_LEVEL_75";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_76) {
            return "DISPLAY_BRIGHTNESS_LEVEL_76";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_77) {
            return "DISPLAY_BRIGHTNESS_LEVEL_77";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_78) {
            return "DISPLAY_BRIGHTNESS_LEVEL_78";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_79) {
            return "DISPLAY_BRIGHTNESS_LEVEL_79";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_80) {
            return "DISPLAY_BRIGHTNESS_LEVEL_80";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_81) {
            return "DISPLAY_BRIGHTNESS_LEVEL_81";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_82) {
            return "DISPLAY_BRIGHTNESS_LEVEL_82";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_83) {
            return "DISPLAY_BRIGHTNESS_LEVEL_83";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_84) {
            return "DISPLAY_BRIGHTNESS_LEVEL_84";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_85) {
            return "DISPLAY_BRIGHTNESS_LEVEL_85";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_86) {
            return "DISPLAY_BRIGHTNESS_LEVEL_86";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_87) {
            return "DISPLAY_BRIGHTNESS_LEVEL_87";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_88) {
            return "DISPLAY_BRIGHTNESS_LEVEL_88";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_89) {
            return "DISPLAY_BRIGHTNESS_LEVEL_89";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_90) {
            return "DISPLAY_BRIGHTNESS_LEVEL_90";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_91) {
            return "DISPLAY_BRIGHTNESS_LEVEL_91";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_92) {
            return "DISPLAY_BRIGHTNESS_LEVEL_92";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_93) {
            return "DISPLAY_BRIGHTNESS_LEVEL_93";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_94) {
            return "DISPLAY_BRIGHTNESS_LEVEL_94";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_95) {
            return "DISPLAY_BRIGHTNESS_LEVEL_95";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_96) {
            return "DISPLAY_BRIGHTNESS_LEVEL_96";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_97) {
            return "DISPLAY_BRIGHTNESS_LEVEL_97";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_98) {
            return "DISPLAY_BRIGHTNESS_LEVEL_98";
        }
        if (o == DISPLAY_BRIGHTNESS_LEVEL_99) {
            return "DISPLAY_BRIGHTNESS_LEVEL_99";
        }
        // This is the last named value. Any int above 100 or below 0 falls past this test to the
        // hex fallback.
        if (o == DISPLAY_BRIGHTNESS_LEVEL_100) {
            return "DISPLAY_BRIGHTNESS_LEVEL_100";
        }
        // Integer.toHexString prints the two's-complement bits without a sign, in lowercase and
        // without leading zeros. So 101 gives "0x65", 255 gives "0xff", and -1 gives "0xffffffff",
        // not "-0x1".
        return "0x" + Integer.toHexString(o);
    }

    /**
     * Decomposes o into every constant that is a bitwise submask of it, in ascending order of
     * value. Any bits that no matched constant covers are then appended as one hex term. The input
     * is not split into disjoint parts, so overlapping constants are all listed. For example, 5
     * yields levels 0, 1, 4 and 5, because 1, 4 and 5 are each contained in binary 101.
     */
    public static final String dumpBitfield(int o) {
        // Names are appended in the same ascending order as the checks below, so the output order
        // is fixed by value and does not depend on which bits were tested first.
        ArrayList<String> list = new ArrayList<>();
        // This holds the OR of every constant matched so far. After the last check it marks which
        // bits of o the listed names explain, and the remainder test relies on that.
        int flipped = 0;
        // The name is added without a test because (o & 0) == 0 holds for every o, so a test would
        // always pass. This guarantees the list is never empty: even for input 0 the result is
        // just this one name.
        list.add("DISPLAY_BRIGHTNESS_LEVEL_0"); // DISPLAY_BRIGHTNESS_LEVEL_0 == 0
        // The test (o & k) == k passes only when every set bit of k is also set in o. For a
        // single-bit constant that means the bit is on. For a multi-bit constant it means all of
        // its bits are on together.
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_1) == DISPLAY_BRIGHTNESS_LEVEL_1) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_1");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_1;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_2) == DISPLAY_BRIGHTNESS_LEVEL_2) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_2");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_2;
        }
        // Example for input 2: 2 & 3 is 2, which is not 3, so level 3 is skipped while level 2
        // above was listed. A single matching bit is not enough for a multi-bit constant.
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_3) == DISPLAY_BRIGHTNESS_LEVEL_3) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_3");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_3;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_4) == DISPLAY_BRIGHTNESS_LEVEL_4) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_4");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_4;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_5) == DISPLAY_BRIGHTNESS_LEVEL_5) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_5");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_5;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_6) == DISPLAY_BRIGHTNESS_LEVEL_6) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_6");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_6;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_7) == DISPLAY_BRIGHTNESS_LEVEL_7) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_7");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_7;
        }
        // Level 8 is a single bit, so every input with bit 3 set lists it, including inputs such
        // as 8, 9, 15 and 200.
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_8) == DISPLAY_BRIGHTNESS_LEVEL_8) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_8");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_8;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_9) == DISPLAY_BRIGHTNESS_LEVEL_9) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_9");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_9;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_10) == DISPLAY_BRIGHTNESS_LEVEL_10) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_10");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_10;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_11) == DISPLAY_BRIGHTNESS_LEVEL_11) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_11");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_11;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_12) == DISPLAY_BRIGHTNESS_LEVEL_12) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_12");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_12;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_13) == DISPLAY_BRIGHTNESS_LEVEL_13) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_13");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_13;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_14) == DISPLAY_BRIGHTNESS_LEVEL_14) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_14");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_14;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_15) == DISPLAY_BRIGHTNESS_LEVEL_15) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_15");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_15;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_16) == DISPLAY_BRIGHTNESS_LEVEL_16) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_16");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_16;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_17) == DISPLAY_BRIGHTNESS_LEVEL_17) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_17");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_17;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_18) == DISPLAY_BRIGHTNESS_LEVEL_18) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_18");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_18;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_19) == DISPLAY_BRIGHTNESS_LEVEL_19) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_19");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_19;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_20) == DISPLAY_BRIGHTNESS_LEVEL_20) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_20");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_20;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_21) == DISPLAY_BRIGHTNESS_LEVEL_21) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_21");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_21;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_22) == DISPLAY_BRIGHTNESS_LEVEL_22) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_22");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_22;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_23) == DISPLAY_BRIGHTNESS_LEVEL_23) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_23");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_23;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_24) == DISPLAY_BRIGHTNESS_LEVEL_24) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_24");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_24;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_25) == DISPLAY_BRIGHTNESS_LEVEL_25) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_25");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_25;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_26) == DISPLAY_BRIGHTNESS_LEVEL_26) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_26");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_26;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_27) == DISPLAY_BRIGHTNESS_LEVEL_27) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_27");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_27;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_28) == DISPLAY_BRIGHTNESS_LEVEL_28) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_28");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_28;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_29) == DISPLAY_BRIGHTNESS_LEVEL_29) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_29");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_29;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_30) == DISPLAY_BRIGHTNESS_LEVEL_30) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_30");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_30;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_31) == DISPLAY_BRIGHTNESS_LEVEL_31) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_31");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_31;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_32) == DISPLAY_BRIGHTNESS_LEVEL_32) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_32");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_32;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_33) == DISPLAY_BRIGHTNESS_LEVEL_33) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_33");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_33;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_34) == DISPLAY_BRIGHTNESS_LEVEL_34) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_34");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_34;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_35) == DISPLAY_BRIGHTNESS_LEVEL_35) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_35");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_35;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_36) == DISPLAY_BRIGHTNESS_LEVEL_36) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_36");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_36;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_37) == DISPLAY_BRIGHTNESS_LEVEL_37) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_37");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_37;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_38) == DISPLAY_BRIGHTNESS_LEVEL_38) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_38");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_38;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_39) == DISPLAY_BRIGHTNESS_LEVEL_39) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_39");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_39;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_40) == DISPLAY_BRIGHTNESS_LEVEL_40) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_40");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_40;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_41) == DISPLAY_BRIGHTNESS_LEVEL_41) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_41");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_41;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_42) == DISPLAY_BRIGHTNESS_LEVEL_42) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_42");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_42;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_43) == DISPLAY_BRIGHTNESS_LEVEL_43) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_43");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_43;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_44) == DISPLAY_BRIGHTNESS_LEVEL_44) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_44");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_44;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_45) == DISPLAY_BRIGHTNESS_LEVEL_45) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_45");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_45;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_46) == DISPLAY_BRIGHTNESS_LEVEL_46) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_46");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_46;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_47) == DISPLAY_BRIGHTNESS_LEVEL_47) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_47");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_47;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_48) == DISPLAY_BRIGHTNESS_LEVEL_48) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_48");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_48;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_49) == DISPLAY_BRIGHTNESS_LEVEL_49) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_49");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_49;
        }
        // Level 50 is 0x32, which is 32+16+2. For input 50 this method lists levels 0, 2, 16, 18,
        // 32, 34, 48 and 50, and then no hex term, because flipped ends up equal to 50.
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_50) == DISPLAY_BRIGHTNESS_LEVEL_50) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_50");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_50;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_51) == DISPLAY_BRIGHTNESS_LEVEL_51) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_51");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_51;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_52) == DISPLAY_BRIGHTNESS_LEVEL_52) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_52");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_52;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_53) == DISPLAY_BRIGHTNESS_LEVEL_53) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_53");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_53;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_54) == DISPLAY_BRIGHTNESS_LEVEL_54) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_54");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_54;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_55) == DISPLAY_BRIGHTNESS_LEVEL_55) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_55");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_55;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_56) == DISPLAY_BRIGHTNESS_LEVEL_56) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_56");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_56;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_57) == DISPLAY_BRIGHTNESS_LEVEL_57) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_57");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_57;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_58) == DISPLAY_BRIGHTNESS_LEVEL_58) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_58");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_58;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_59) == DISPLAY_BRIGHTNESS_LEVEL_59) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_59");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_59;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_60) == DISPLAY_BRIGHTNESS_LEVEL_60) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_60");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_60;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_61) == DISPLAY_BRIGHTNESS_LEVEL_61) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_61");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_61;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_62) == DISPLAY_BRIGHTNESS_LEVEL_62) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_62");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_62;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_63) == DISPLAY_BRIGHTNESS_LEVEL_63) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_63");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_63;
        }
        // Any input with bit 6 (value 64) set passes this test. Levels 65 through 100 below then
        // match only if their lower bits are also present in o.
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_64) == DISPLAY_BRIGHTNESS_LEVEL_64) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_64");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_64;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_65) == DISPLAY_BRIGHTNESS_LEVEL_65) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_65");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_65;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_66) == DISPLAY_BRIGHTNESS_LEVEL_66) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_66");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_66;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_67) == DISPLAY_BRIGHTNESS_LEVEL_67) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_67");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_67;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_68) == DISPLAY_BRIGHTNESS_LEVEL_68) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_68");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_68;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_69) == DISPLAY_BRIGHTNESS_LEVEL_69) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_69");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_69;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_70) == DISPLAY_BRIGHTNESS_LEVEL_70) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_70");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_70;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_71) == DISPLAY_BRIGHTNESS_LEVEL_71) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_71");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_71;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_72) == DISPLAY_BRIGHTNESS_LEVEL_72) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_72");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_72;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_73) == DISPLAY_BRIGHTNESS_LEVEL_73) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_73");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_73;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_74) == DISPLAY_BRIGHTNESS_LEVEL_74) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_74");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_74;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_75) == DISPLAY_BRIGHTNESS_LEVEL_75) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_75");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_75;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_76) == DISPLAY_BRIGHTNESS_LEVEL_76) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_76");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_76;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_77) == DISPLAY_BRIGHTNESS_LEVEL_77) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_77");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_77;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_78) == DISPLAY_BRIGHTNESS_LEVEL_78) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_78");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_78;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_79) == DISPLAY_BRIGHTNESS_LEVEL_79) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_79");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_79;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_80) == DISPLAY_BRIGHTNESS_LEVEL_80) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_80");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_80;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_81) == DISPLAY_BRIGHTNESS_LEVEL_81) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_81");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_81;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_82) == DISPLAY_BRIGHTNESS_LEVEL_82) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_82");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_82;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_83) == DISPLAY_BRIGHTNESS_LEVEL_83) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_83");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_83;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_84) == DISPLAY_BRIGHTNESS_LEVEL_84) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_84");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_84;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_85) == DISPLAY_BRIGHTNESS_LEVEL_85) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_85");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_85;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_86) == DISPLAY_BRIGHTNESS_LEVEL_86) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_86");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_86;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_87) == DISPLAY_BRIGHTNESS_LEVEL_87) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_87");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_87;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_88) == DISPLAY_BRIGHTNESS_LEVEL_88) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_88");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_88;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_89) == DISPLAY_BRIGHTNESS_LEVEL_89) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_89");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_89;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_90) == DISPLAY_BRIGHTNESS_LEVEL_90) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_90");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_90;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_91) == DISPLAY_BRIGHTNESS_LEVEL_91) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_91");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_91;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_92) == DISPLAY_BRIGHTNESS_LEVEL_92) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_92");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_92;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_93) == DISPLAY_BRIGHTNESS_LEVEL_93) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_93");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_93;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_94) == DISPLAY_BRIGHTNESS_LEVEL_94) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_94");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_94;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_95) == DISPLAY_BRIGHTNESS_LEVEL_95) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_95");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_95;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_96) == DISPLAY_BRIGHTNESS_LEVEL_96) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_96");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_96;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_97) == DISPLAY_BRIGHTNESS_LEVEL_97) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_97");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_97;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_98) == DISPLAY_BRIGHTNESS_LEVEL_98) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_98");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_98;
        }
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_99) == DISPLAY_BRIGHTNESS_LEVEL_99) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_99");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_99;
        }
        // After this final check, flipped is the OR of all matched constants, so it can never
        // exceed 0x7f. Bits 7 to 31 of o are therefore always left for the remainder term.
        if ((o & DISPLAY_BRIGHTNESS_LEVEL_100) == DISPLAY_BRIGHTNESS_LEVEL_100) {
            list.add("DISPLAY_BRIGHTNESS_LEVEL_100");
            flipped |= DISPLAY_BRIGHTNESS_LEVEL_100;
        }
        // A hex term is added only when o has bits that no listed constant covers. For input 200
        // (128+64+8), the matches are 8, 64 and 72, so flipped becomes 72, and 200 differs from
        // 72, so the remainder is reported.
        if (o != flipped) {
            // The expression o & ~flipped keeps just the unexplained bits. For 200 it gives 128,
            // printed as "0x80". For -1 it gives 0xffffff80, printed as "0xffffff80" after all 101
            // names, because toHexString prints without a sign.
            list.add("0x" + Integer.toHexString((o & (~flipped))));
        }
        // The parts are joined with " | " in the order they were added: the level-0 name first,
        // then the matches in ascending value, then any hex remainder last. For example, 200 gives
        // "DISPLAY_BRIGHTNESS_LEVEL_0 | DISPLAY_BRIGHTNESS_LEVEL_8 | DISPLAY_BRIGHTNESS_LEVEL_64 |
        // DISPLAY_BRIGHTNESS_LEVEL_72 | 0x80".
        return String.join(" | ", list);
    }
};
