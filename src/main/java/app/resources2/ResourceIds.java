/*
 * Holds two kinds of constants: int positions, and int arrays whose values the code gives no
 * meaning for. An index is only useful against an array it fits: each array's positions run from 0
 * to its length minus one, and a larger value throws ArrayIndexOutOfBoundsException. Every
 * non-empty array below is in strictly ascending order. If a value is inserted into an array,
 * every later entry moves up one place, so any index constant that pointed at one of those entries
 * now names a different one. No method, state or call order is involved; everything is a
 * compile-time-initialised static final field.
 */
package app.resources2;

// Attribute indices and arrays of attribute resource ids.
public final class ResourceIds {
    /**
     * The index names repeat their own value, and a letter suffix keeps apart constants that share
     * that value. INDEX_2_A and INDEX_2_B are both 2, so code cannot tell which array an index
     * belongs to from its value. When a position changes, update only the constant tied to that
     * array, and never a same-valued sibling.
     */
    public static final int INDEX_2_A = 2;
    public static final int INDEX_1_A = 1;
    /**
     * A value of 28 fits only arrays with at least 29 entries: ATTRS_29, where it is the last
     * slot, ATTRS_30 and ATTRS_127. Against any shorter array it throws.
     */
    public static final int INDEX_28_A = 28;
    public static final int INDEX_18_A = 18;
    /**
     * Same value as INDEX_2_A but a separate constant, so the two may be changed independently.
     */
    public static final int INDEX_2_B = 2;
    public static final int INDEX_7_A = 7;
    public static final int INDEX_12_A = 12;
    public static final int INDEX_8_A = 8;
    public static final int INDEX_3_A = 3;
    public static final int INDEX_1_B = 1;
    public static final int INDEX_6_A = 6;
    public static final int INDEX_10_A = 10;
    public static final int INDEX_1_C = 1;
    public static final int INDEX_21_A = 21;
    public static final int INDEX_1_D = 1;
    public static final int INDEX_1_E = 1;
    /**
     * Zero is valid for every array here except ATTRS_EMPTY_A and ATTRS_EMPTY_B, which have no
     * slot at all.
     */
    public static final int INDEX_0_A = 0;
    public static final int INDEX_8_B = 8;
    public static final int INDEX_12_B = 12;
    public static final int INDEX_7_B = 7;
    public static final int INDEX_0_B = 0;
    /**
     * Only ATTRS_127 is long enough for 125. Its positions are 0 to 126, so 125 is the
     * second-to-last entry.
     */
    public static final int INDEX_125 = 125;
    public static final int INDEX_22_A = 22;
    public static final int INDEX_19_A = 19;
    public static final int INDEX_3_B = 3;
    public static final int INDEX_17_A = 17;
    public static final int INDEX_6_B = 6;
    public static final int INDEX_0_C = 0;
    public static final int INDEX_14_A = 14;
    public static final int INDEX_0_D = 0;
    public static final int INDEX_0_E = 0;
    public static final int INDEX_26_A = 26;
    /**
     * 117 is only in range for ATTRS_127. The next-largest array, ATTRS_30, stops at position 29.
     */
    public static final int INDEX_117 = 117;
    public static final int INDEX_12_C = 12;
    public static final int INDEX_5_A = 5;
    public static final int INDEX_2_C = 2;
    public static final int INDEX_25_A = 25;
    public static final int INDEX_3_C = 3;
    public static final int INDEX_9_A = 9;
    public static final int INDEX_1_F = 1;
    public static final int INDEX_0_F = 0;
    public static final int INDEX_5_B = 5;
    public static final int INDEX_3_D = 3;
    public static final int INDEX_19_B = 19;
    public static final int INDEX_14_B = 14;
    public static final int INDEX_11_A = 11;
    public static final int INDEX_5_C = 5;
    public static final int INDEX_0_G = 0;
    public static final int INDEX_5_D = 5;
    public static final int INDEX_1_G = 1;
    public static final int INDEX_6_C = 6;
    public static final int INDEX_19_C = 19;
    public static final int INDEX_22_B = 22;
    public static final int INDEX_13_A = 13;
    /**
     * ATTRS_127 has 127 entries, so its positions run from 0 to 126 and 126 is its final entry.
     * Appending to that array leaves this index in place, but inserting before the end moves the
     * entry it names.
     */
    public static final int INDEX_126 = 126;
    public static final int INDEX_24 = 24;
    public static final int INDEX_1_H = 1;
    public static final int INDEX_1_I = 1;
    public static final int INDEX_116 = 116;
    public static final int INDEX_13_B = 13;
    public static final int INDEX_0_H = 0;
    public static final int INDEX_4_A = 4;
    public static final int INDEX_10_B = 10;
    public static final int INDEX_1_J = 1;
    public static final int INDEX_0_I = 0;
    public static final int INDEX_1_K = 1;
    public static final int INDEX_4_B = 4;
    public static final int INDEX_5_E = 5;
    public static final int INDEX_12_D = 12;
    public static final int INDEX_27_A = 27;
    public static final int INDEX_0_J = 0;
    public static final int INDEX_0_K = 0;
    public static final int INDEX_4_C = 4;
    public static final int INDEX_5_F = 5;
    public static final int INDEX_3_E = 3;
    public static final int INDEX_7_C = 7;
    public static final int INDEX_9_B = 9;
    public static final int INDEX_25_B = 25;
    public static final int INDEX_3_F = 3;
    public static final int INDEX_20_A = 20;
    public static final int INDEX_1_L = 1;
    public static final int INDEX_16_A = 16;
    public static final int INDEX_1_M = 1;
    public static final int INDEX_0_L = 0;
    public static final int INDEX_5_G = 5;
    public static final int INDEX_118 = 118;
    public static final int INDEX_2_D = 2;
    public static final int INDEX_5_H = 5;
    public static final int INDEX_1_N = 1;
    public static final int INDEX_26_B = 26;
    public static final int INDEX_4_D = 4;
    public static final int INDEX_1_O = 1;
    public static final int INDEX_3_G = 3;
    public static final int INDEX_14_C = 14;
    public static final int INDEX_5_I = 5;
    public static final int INDEX_16_B = 16;
    public static final int INDEX_4_E = 4;
    public static final int INDEX_15_A = 15;
    public static final int INDEX_0_M = 0;
    public static final int INDEX_0_N = 0;
    public static final int INDEX_4_F = 4;
    public static final int INDEX_0_O = 0;
    public static final int INDEX_2_E = 2;
    public static final int INDEX_3_H = 3;
    public static final int INDEX_15_B = 15;
    public static final int INDEX_1_P = 1;
    public static final int INDEX_14_D = 14;
    public static final int INDEX_10_C = 10;
    public static final int INDEX_8_C = 8;
    public static final int INDEX_15_C = 15;
    public static final int INDEX_11_B = 11;
    public static final int INDEX_3_I = 3;
    public static final int INDEX_2_F = 2;
    public static final int INDEX_123 = 123;
    public static final int INDEX_3_J = 3;
    public static final int INDEX_14_E = 14;
    public static final int INDEX_3_K = 3;
    public static final int INDEX_11_C = 11;
    public static final int INDEX_4_G = 4;
    public static final int INDEX_6_D = 6;
    public static final int INDEX_15_D = 15;
    public static final int INDEX_3_L = 3;
    public static final int INDEX_0_P = 0;
    public static final int INDEX_13_C = 13;
    public static final int INDEX_0_Q = 0;
    public static final int INDEX_3_M = 3;
    public static final int INDEX_2_G = 2;
    public static final int INDEX_119 = 119;
    public static final int INDEX_122 = 122;
    public static final int INDEX_11_D = 11;
    public static final int INDEX_7_D = 7;
    public static final int INDEX_1_Q = 1;
    public static final int INDEX_13_D = 13;
    public static final int INDEX_0_R = 0;
    public static final int INDEX_6_E = 6;
    public static final int INDEX_2_H = 2;
    public static final int INDEX_2_I = 2;
    public static final int INDEX_2_J = 2;
    public static final int INDEX_4_H = 4;
    /**
     * 29 is the last position of ATTRS_30 and also fits ATTRS_127. ATTRS_29 ends at position 28,
     * so using this index against it throws.
     */
    public static final int INDEX_29 = 29;
    public static final int INDEX_3_N = 3;
    public static final int INDEX_4_I = 4;
    public static final int INDEX_14_F = 14;
    public static final int INDEX_121 = 121;
    public static final int INDEX_0_S = 0;
    public static final int INDEX_13_E = 13;
    public static final int INDEX_9_C = 9;
    public static final int INDEX_0_T = 0;
    /**
     * Also 28, the last position of ATTRS_29, like INDEX_28_A. Two constants can point at the same
     * slot number in different arrays.
     */
    public static final int INDEX_28_B = 28;
    public static final int INDEX_0_U = 0;
    public static final int INDEX_2_K = 2;
    public static final int INDEX_7_E = 7;
    public static final int INDEX_0_V = 0;
    public static final int INDEX_18_B = 18;
    public static final int INDEX_17_B = 17;
    public static final int INDEX_21_B = 21;
    public static final int INDEX_7_F = 7;
    public static final int INDEX_13_F = 13;
    public static final int INDEX_0_W = 0;
    public static final int INDEX_10_D = 10;
    public static final int INDEX_2_L = 2;
    public static final int INDEX_17_C = 17;
    public static final int INDEX_6_F = 6;
    public static final int INDEX_120 = 120;
    public static final int INDEX_4_J = 4;
    public static final int INDEX_8_D = 8;
    public static final int INDEX_5_J = 5;
    public static final int INDEX_0_X = 0;
    /**
     * 86 is only reachable in ATTRS_127, whose entry at that position is 2130969337.
     */
    public static final int INDEX_86 = 86;
    public static final int INDEX_22_C = 22;
    public static final int INDEX_7_G = 7;
    public static final int INDEX_7_H = 7;
    public static final int INDEX_0_Y = 0;
    public static final int INDEX_3_O = 3;
    /**
     * 23 fits only arrays longer than 23 entries: ATTRS_29, ATTRS_30 and ATTRS_127. ATTRS_23
     * itself ends at position 22.
     */
    public static final int INDEX_23 = 23;
    public static final int INDEX_1_R = 1;
    public static final int INDEX_2_M = 2;
    public static final int INDEX_12_E = 12;
    public static final int INDEX_9_D = 9;
    public static final int INDEX_12_F = 12;
    public static final int INDEX_124 = 124;
    public static final int INDEX_13_G = 13;
    public static final int INDEX_10_E = 10;
    public static final int INDEX_10_F = 10;
    public static final int INDEX_0_Z = 0;
    public static final int INDEX_11_E = 11;
    public static final int INDEX_7_I = 7;
    public static final int INDEX_8_E = 8;
    public static final int INDEX_15_E = 15;
    public static final int INDEX_6_G = 6;
    public static final int INDEX_2_N = 2;
    public static final int INDEX_8_F = 8;
    public static final int INDEX_1_S = 1;
    public static final int INDEX_20_B = 20;
    public static final int INDEX_9_E = 9;
    public static final int INDEX_8_G = 8;
    public static final int INDEX_10_G = 10;
    public static final int INDEX_2_O = 2;
    public static final int INDEX_16_C = 16;
    public static final int INDEX_27_B = 27;
    public static final int INDEX_4_K = 4;
    public static final int INDEX_4_L = 4;
    public static final int INDEX_2_P = 2;
    public static final int INDEX_1_T = 1;
    public static final int INDEX_9_F = 9;
    public static final int INDEX_11_F = 11;
    public static final int INDEX_2_Q = 2;
    public static final int INDEX_6_H = 6;
    public static final int INDEX_20_C = 20;
    public static final int INDEX_2_R = 2;
    public static final int INDEX_3_P = 3;
    public static final int INDEX_12_G = 12;
    public static final int INDEX_5_K = 5;
    public static final int INDEX_2_S = 2;
    public static final int INDEX_3_Q = 3;
    public static final int INDEX_15_F = 15;
    public static final int INDEX_18_C = 18;
    public static final int INDEX_2_T = 2;
    public static final int INDEX_1_U = 1;
    public static final int INDEX_1_V = 1;
    /**
     * Has 29 entries, so its positions run from 0 to 28. Several values recur in ATTRS_6_A, but at
     * other positions. 2130969085 sits at position 13 here and at position 3 there, so an index
     * only has meaning against one array.
     */
    public static final int[] ATTRS_29 = {2130968646, 2130968653, 2130968654, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968924, 2130968941, 2130968942, 2130968973, 2130969085, 2130969092, 2130969131, 2130969132, 2130969136, 2130969192, 2130969215, 2130969338, 2130969460, 2130969509, 2130969517, 2130969518, 2130969694, 2130969698, 2130969836, 2130969849};
    /**
     * Single entry, so only position 0 is valid. The same value opens ATTRS_4_E, again at position
     * 0.
     */
    public static final int[] ATTRS_1_A = {16842931};
    public static final int[] ATTRS_1_B = {16843071};
    /**
     * Length zero, so any index read throws. Code that walks it with a loop bound by length simply
     * runs no iterations.
     */
    public static final int[] ATTRS_EMPTY_A = {};
    /**
     * Six entries, positions 0 to 5. Every one of its values except 2130968813 also appears in
     * ATTRS_29.
     */
    public static final int[] ATTRS_6_A = {2130968646, 2130968653, 2130968813, 2130969085, 2130969698, 2130969849};
    public static final int[] ATTRS_2_A = {2130968997, 2130969198};
    public static final int[] ATTRS_8_A = {16842994, 2130968727, 2130968728, 2130969327, 2130969328, 2130969456, 2130969643, 2130969647};
    /**
     * Empty like ATTRS_EMPTY_A, but a separate array object, so the two are not equal under the ==
     * operator even though both have length zero.
     */
    public static final int[] ATTRS_EMPTY_B = {};
    public static final int[] ATTRS_4_A = {16843033, 2130969667, 2130969834, 2130969835};
    public static final int[] ATTRS_4_B = {16843074, 2130969829, 2130969830, 2130969831};
    /**
     * Seven entries, so the largest usable index is 6. INDEX_7_A and its siblings are already one
     * past the end here.
     */
    public static final int[] ATTRS_7 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Has 22 entries, so positions 0 to 21 are valid and 21 is its last. It shares 2130969059,
     * 2130969068, 2130969740 and 2130969796 with the end of ATTRS_16. In this array two other
     * values sit between the second and third of those, so their positions differ.
     */
    public static final int[] ATTRS_22 = {16842804, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968954, 2130968955, 2130968956, 2130968957, 2130968959, 2130968960, 2130968961, 2130968962, 2130968977, 2130969027, 2130969059, 2130969068, 2130969241, 2130969320, 2130969740, 2130969796};
    /**
     * The longest array, with 127 entries. Indices from 116 to 126 reach only this array, and 126
     * is its last slot.
     */
    public static final int[] ATTRS_127 = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968618, 2130968619, 2130968620, 2130968621, 2130968638, 2130968702, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968730, 2130968731, 2130968759, 2130968769, 2130968826, 2130968827, 2130968828, 2130968830, 2130968831, 2130968832, 2130968833, 2130968850, 2130968852, 2130968863, 2130968891, 2130968938, 2130968939, 2130968940, 2130968944, 2130968949, 2130968966, 2130968967, 2130968970, 2130968971, 2130968972, 2130969131, 2130969186, 2130969323, 2130969324, 2130969325, 2130969326, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969486, 2130969487, 2130969488, 2130969508, 2130969510, 2130969529, 2130969531, 2130969532, 2130969533, 2130969619, 2130969620, 2130969621, 2130969622, 2130969658, 2130969659, 2130969706, 2130969763, 2130969765, 2130969766, 2130969767, 2130969769, 2130969770, 2130969771, 2130969772, 2130969784, 2130969785, 2130969851, 2130969852, 2130969854, 2130969855, 2130969887, 2130969901, 2130969902, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910};
    public static final int[] ATTRS_1_C = {2130968622};
    public static final int[] ATTRS_4_C = {16843016, 2130968756, 2130968757, 2130968758};
    public static final int[] ATTRS_4_D = {16843015, 2130968725, 2130968732, 2130968733};
    public static final int[] ATTRS_8_B = {2130968633, 2130968634, 2130968668, 2130968825, 2130968958, 2130969073, 2130969657, 2130969817};
    public static final int[] ATTRS_9_A = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968942, 2130968947, 2130969411, 2130969639};
    /**
     * Opens with the same value as ATTRS_1_A. Its four entries take positions 0 to 3.
     */
    public static final int[] ATTRS_4_E = {16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_2_B = {16843436, 16843437};
    public static final int[] ATTRS_6_B = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Has 23 entries, so its last valid position is 22. It shares five values with ATTRS_6_B:
     * 16842766, 16842960, 16843156, 16843230 and 16843231.
     */
    public static final int[] ATTRS_23 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968624, 2130968875, 2130969142, 2130969143, 2130969467, 2130969637, 2130969857};
    /**
     * Nine entries, positions 0 to 8. Its first value is also the second entry of ATTRS_127.
     */
    public static final int[] ATTRS_9_B = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969515, 2130969688};
    public static final int[] ATTRS_3_A = {16843126, 16843465, 2130969475};
    public static final int[] ATTRS_1_D = {2130969676};
    public static final int[] ATTRS_2_C = {2130969477, 2130969483};
    /**
     * Has 17 entries, so its positions run from 0 to 16. An index of 17 would already be past the
     * end.
     */
    public static final int[] ATTRS_17 = {16842970, 16843039, 16843296, 16843364, 2130968806, 2130968866, 2130968933, 2130969075, 2130969181, 2130969243, 2130969525, 2130969526, 2130969617, 2130969618, 2130969693, 2130969702, 2130969893};
    public static final int[] ATTRS_5_A = {16842930, 16843126, 16843131, 16843362, 2130969509};
    /**
     * Has 14 entries with positions 0 to 13. Its third value, 16843074, also opens ATTRS_4_B.
     */
    public static final int[] ATTRS_14 = {16843044, 16843045, 16843074, 2130969642, 2130969660, 2130969704, 2130969705, 2130969707, 2130969823, 2130969824, 2130969825, 2130969862, 2130969869, 2130969870};
    /**
     * Has 16 entries, so 15 is its last valid position. Its final four values also appear in
     * ATTRS_22.
     */
    public static final int[] ATTRS_16 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969059, 2130969068, 2130969740, 2130969796};
    /**
     * Has 30 entries, positions 0 to 29. It shares the six consecutive values 2130968876 to
     * 2130968881 with ATTRS_29, where they sit at positions 3 to 8 rather than 5 to 10 here.
     */
    public static final int[] ATTRS_30 = {16842927, 16843072, 2130968726, 2130968814, 2130968815, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130969338, 2130969340, 2130969403, 2130969412, 2130969457, 2130969458, 2130969509, 2130969694, 2130969696, 2130969697, 2130969836, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969847, 2130969848};
    /**
     * Five entries, positions 0 to 4. Its second value, 16842970, is also the first entry of
     * ATTRS_17.
     */
    public static final int[] ATTRS_5_B = {16842752, 16842970, 2130969479, 2130969482, 2130969815};
    public static final int[] ATTRS_3_B = {16842964, 2130968655, 2130968656};
    /**
     * Three entries, so position 2 is its last. Its first value also appears in ATTRS_6_B and
     * ATTRS_23.
     */
    public static final int[] ATTRS_3_C = {16842960, 16842994, 16842995};
}
