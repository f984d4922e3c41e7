package com.lorvera.solnodor.model;

import constants.RecordKind;

/**
 * A kind of record the old app's panel offers (its name, its icon's drawable id, its type id), and
 * what its editor and lists know of each type id: names from data/local/entity/RecordType, the
 * three-choice types, the ones with a unit, an end time or a day only.
 */
public final class RecordType {
    private static final com.lorvera.solnodor.data.local.entity.RecordType TYPES =
            com.lorvera.solnodor.data.local.entity.RecordType.INSTANCE;

    private final String name;
    private final int id;
    private final int kind;

    public RecordType(String name, int id, int kind) {
        this.name = name;
        this.id = id;
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    /** The icon's drawable id. */
    public int getId() {
        return id;
    }

    public int getKind() {
        return kind;
    }

    public static String getLabel(int type) {
        return TYPES.name(type);
    }

    public static String nameOf(int type) {
        return TYPES.name(type);
    }

    public static String getTypeName(int type) {
        return TYPES.name(type);
    }

    /** Types whose value is one of three choices (nursing side, diaper, sleep quality). */
    public static boolean isVaccineRelated(int type) {
        return type == RecordKind.NURSING || type == RecordKind.DIAPER || type == RecordKind.MOOD;
    }

    /** Types whose value is a number with a unit. */
    public static boolean isUnitMeasured(int type) {
        return type == RecordKind.WEIGHT || type == RecordKind.HEIGHT
                || type == RecordKind.FORMULA_FEEDING || type == RecordKind.BOTTLE_FEEDING;
    }

    public static boolean isCountable(int type) {
        return isUnitMeasured(type);
    }

    public static boolean isMeasurable(int type) {
        return type == RecordKind.WEIGHT || type == RecordKind.HEIGHT;
    }

    public static String getUnit(int type) {
        if (type == RecordKind.WEIGHT) {
            return "公斤";
        }
        return type == RecordKind.HEIGHT ? "厘米" : "毫升";
    }

    /** Types with an end time (an illness or injury until it heals, nursing, sleep). */
    public static boolean isCheckupType(int type) {
        return type == RecordKind.ILLNESS || type == RecordKind.INJURY || type == RecordKind.NURSING
                || type == RecordKind.NAP;
    }

    /** Types of a day, not a time (the codes above 100: vaccine, prenatal care, likes, allergy). */
    public static boolean isReserved(int type) {
        return type > 100;
    }

    public static boolean isSubtypeCode(int type) {
        return isReserved(type);
    }
}
