/*
 * Maps integer record-type codes to Chinese display labels and emoji, and sorts them into media,
 * text and routine groups. The codes fall in two bands, 1 to 18 and 99 to 105, and are held as
 * plain int constants on a single INSTANCE rather than as an enum, so any int can be passed in.
 * name and emoji fall back to a default for codes outside the known set. The three is* checks
 * return false for such codes.
 */
package com.lorvera.solnodor.data.local.entity;

public final class RecordType {
    public static final int $stable = 0;
    public static final int ALLERGY = 105;
    public static final int AUDIO = 15;
    public static final int DIAPER = 6;
    public static final int DISLIKE = 104;
    public static final int FIRST_TIME = 16;
    public static final int FOOD = 14;
    public static final int FORMULA = 4;
    public static final int HEIGHT = 8;
    /**
     * Code 99 sits outside both numeric bands, so name and emoji test for it before any switch.
     */
    public static final int HEIGHT_WEIGHT = 99;
    public static final int INJURY = 12;
    /**
     * The private constructor leaves INSTANCE as the only way to reach the lookup methods.
     */
    public static final RecordType INSTANCE = new RecordType();
    public static final int LIKE = 103;
    public static final int NOTE = 9;
    public static final int NURSING = 2;
    public static final int PHOTO = 1;
    public static final int PRENATAL_CARE = 102;
    public static final int PUMPING = 3;
    public static final int QUOTE = 17;
    public static final int SICK = 11;
    public static final int SLEEP = 5;
    public static final int SUMMARY = 10;
    public static final int TREATMENT = 13;
    public static final int VACCINE = 101;
    public static final int VIDEO = 18;
    public static final int WEIGHT = 7;

    private RecordType() {
    }

    /**
     * Tests 99 first, then 101 and 102, then the 1 to 18 switch, then 103 to 105 in a nested
     * default switch. Any other code, such as 0 or 100, gets the same label that NOTE (9) returns.
     */
    public final String name(int i) {
        if (i != 99) {
            if (i == 101) {
                return "疫苗";
            }
            if (i == 102) {
                return "产检";
            }
            switch (i) {
                case 1:
                    return "照片";
                case 2:
                    return "母乳";
                case 3:
                    return "吸奶";
                case 4:
                    return "配方奶";
                case 5:
                    return "睡眠";
                case 6:
                    return "换尿布";
                case 7:
                    return "体重";
                case 8:
                    return "身高";
                case 9:
                    return "记录";
                case 10:
                    return "妈妈总结";
                case 11:
                    return "生病";
                case 12:
                    return "受伤";
                case 13:
                    return "病程记录";
                case 14:
                    return "辅食";
                case 15:
                    return "音频";
                case 16:
                    return "第一次";
                case 17:
                    return "童言童语";
                case 18:
                    return "视频";
                default:
                    // Reached only when the code is not 99, 101, 102 or 1 to 18.
                    switch (i) {
                        case 103:
                            return "喜欢";
                        case 104:
                            return "不喜欢";
                        case ALLERGY /* 105 */:
                            return "过敏";
                        default:
                            return "记录";
                    }
            }
        }
        // Only code 99 reaches this point and gets a combined height/weight label.
        return "身高/体重";
    }

    /**
     * Follows the same branch order as name. Unknown codes get the pushpin, which no listed code
     * uses, while 99 shares the ruler emoji with HEIGHT (8).
     */
    public final String emoji(int i) {
        if (i != 99) {
            if (i == 101) {
                return "💉";
            }
            if (i == 102) {
                return "🏥";
            }
            switch (i) {
                case 1:
                    return "📷";
                case 2:
                    return "🍼";
                case 3:
                    return "💧";
                case 4:
                    return "🍶";
                case 5:
                    return "😴";
                case 6:
                    return "👶";
                case 7:
                    // This emoji carries a variation selector, so the string is two chars long,
                    // not one; the same holds for the heart and warning signs below.
                    return "⚖️";
                case 8:
                    return "📏";
                case 9:
                    return "📝";
                case 10:
                    return "📖";
                case 11:
                    return "🤒";
                case 12:
                    return "🩹";
                case 13:
                    return "💊";
                case 14:
                    return "🍎";
                case 15:
                    return "🎙";
                case 16:
                    return "🌟";
                case 17:
                    return "💬";
                case 18:
                    return "🎥";
                default:
                    switch (i) {
                        case 103:
                            return "❤️";
                        case 104:
                            return "💔";
                        case ALLERGY /* 105 */:
                            return "⚠️";
                        default:
                            return "📌";
                    }
            }
        }
        return "📏";
    }

    /**
     * True only for PHOTO (1), VIDEO (18) and AUDIO (15).
     */
    public final boolean isMedia(int i) {
        return i == 1 || i == 18 || i == 15;
    }

    public final boolean isTextType(int i) {
        // Eight codes count as text: NOTE, SICK, INJURY, TREATMENT, FIRST_TIME, QUOTE, FOOD and
        // SUMMARY. FOOD (14) is also routine, so this set and the routine set overlap.
        return i == 9 || i == 11 || i == 12 || i == 13 || i == 16 || i == 17 || i == 14 || i == 10;
    }

    /**
     * Covers codes 2 to 8 plus FOOD (14). Codes 99 and 101 to 105 fall in none of the three
     * groups.
     */
    public final boolean isRoutineType(int i) {
        return i == 2 || i == 4 || i == 3 || i == 5 || i == 6 || i == 14 || i == 7 || i == 8;
    }
}
