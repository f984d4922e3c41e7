package app.data;

import com.lorvera.solnodor.App;
import com.lorvera.solnodor.model.Deletion;

import io.objectbox.BoxStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Where the old managers keep their entities: the old app's ObjectBox store (App.getBoxStore(),
 * opened on first use) where ObjectBox's native library loads (an Android device), else rows held
 * in this process's memory with ids given as ObjectBox gives them (1, 2, ...): under Robolectric
 * neither machine has ObjectBox's JVM library (objectbox-linux is x86-only and not served for Arm).
 * The managers use only these calls, so the same code runs both ways.
 */
public final class Store {
    private static BoxStore objectBox;
    private static boolean inMemory;
    private static final Map<Class<?>, TreeMap<Long, Object>> ROWS = new HashMap<>();
    private static final Map<Class<?>, Long> LAST_IDS = new HashMap<>();

    private Store() {
    }

    /** The ObjectBox store, or null once it is known not to open here. */
    private static synchronized BoxStore objectBox() {
        if (objectBox == null && !inMemory) {
            try {
                objectBox = App.getInstance().getBoxStore();
            } catch (LinkageError | RuntimeException noNativeLibrary) {
                inMemory = true;
            }
        }
        return objectBox;
    }

    private static TreeMap<Long, Object> rows(Class<?> type) {
        TreeMap<Long, Object> rows = ROWS.get(type);
        if (rows == null) {
            rows = new TreeMap<>();
            ROWS.put(type, rows);
        }
        return rows;
    }

    private static long idOf(Object entity) {
        try {
            return (Long) entity.getClass().getMethod("getId").invoke(entity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized <T> List<T> all(Class<T> type) {
        BoxStore store = objectBox();
        if (store != null) {
            return store.boxFor(type).getAll();
        }
        List<T> list = new ArrayList<>();
        for (Object row : rows(type).values()) {
            list.add(type.cast(row));
        }
        return list;
    }

    public static <T> List<T> where(Class<T> type, Predicate<T> filter) {
        List<T> list = new ArrayList<>();
        for (T row : all(type)) {
            if (filter.test(row)) {
                list.add(row);
            }
        }
        return list;
    }

    public static <T> T first(Class<T> type, Predicate<T> filter) {
        List<T> rows = where(type, filter);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static synchronized <T> T get(Class<T> type, long id) {
        BoxStore store = objectBox();
        return store != null ? store.boxFor(type).get(id) : type.cast(rows(type).get(id));
    }

    /** Stores the entity; a new one (id 0) gets the next id. */
    public static synchronized <T> void put(Class<T> type, T entity) {
        BoxStore store = objectBox();
        if (store != null) {
            store.boxFor(type).put(entity);
            return;
        }
        TreeMap<Long, Object> rows = rows(type);
        long id = idOf(entity);
        if (id == 0) {
            Long last = LAST_IDS.get(type);
            id = Math.max(last == null ? 0 : last, rows.isEmpty() ? 0 : rows.lastKey()) + 1;
            LAST_IDS.put(type, id);
            try {
                entity.getClass().getMethod("setId", long.class).invoke(entity, id);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        rows.put(id, entity);
    }

    public static synchronized <T> void remove(Class<T> type, long id) {
        BoxStore store = objectBox();
        if (store != null) {
            store.boxFor(type).remove(id);
        } else {
            rows(type).remove(id);
        }
    }

    /** Queues the deletion of a server row (table 1 babies, 2 records, 3 recordships) for the next sync. */
    static void queueDeletion(long tableId, long serverId) {
        if (serverId <= 0) {
            return;
        }
        Deletion deletion = new Deletion();
        deletion.setTableId(tableId);
        deletion.setIdToDelete(serverId);
        deletion.setUserId(AccountManager.getInstance().getUserId());
        put(Deletion.class, deletion);
    }

    static Date now() {
        return new Date();
    }
}
