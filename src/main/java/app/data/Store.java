package app.data;

import com.lorvera.solnodor.App;
import com.lorvera.solnodor.model.Deletion;

import io.objectbox.Box;

import java.util.Date;

/** The boxes of the old app's ObjectBox store (App.getBoxStore(), opened on first use). */
public final class Store {
    private Store() {
    }

    public static <T> Box<T> box(Class<T> type) {
        return App.getInstance().getBoxStore().boxFor(type);
    }

    /** Queues the deletion of a server row (table 1 babies, 2 records) for the next sync. */
    static void queueDeletion(long tableId, long serverId) {
        if (serverId <= 0) {
            return;
        }
        Deletion deletion = new Deletion();
        deletion.setTableId(tableId);
        deletion.setIdToDelete(serverId);
        deletion.setUserId(AccountManager.getInstance().getUserId());
        box(Deletion.class).put(deletion);
    }

    static Date now() {
        return new Date();
    }
}
