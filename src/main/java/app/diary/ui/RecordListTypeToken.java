package app.diary.ui;

import com.google.gson.reflect.TypeToken;

/**
 * Gson reads the target type from a TypeToken subclass's declared supertype.
 */
public final class RecordListTypeToken extends TypeToken {
}
