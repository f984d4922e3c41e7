/*
 * Keeps List<RecordEntity> as a runtime generic type for Gson through TypeToken.
 */
package app.diary.ui;

import com.google.gson.reflect.TypeToken;
import com.lorvera.solnodor.data.local.entity.RecordEntity;
import java.util.List;

public final class RecordListTypeToken extends TypeToken<List<RecordEntity>> {
}
