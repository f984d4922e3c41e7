package app.data;

import com.lorvera.solnodor.model.Record;
import com.lorvera.solnodor.model.Recordship;

import java.util.List;

/**
 * Links between the old app's records (Recordship rows of Store): a host record and an attached one, by
 * server ids; rtype 1 an attachment, 2 a treatment of an illness or injury.
 */
public class RecordshipManager {
    private static RecordshipManager instance;

    protected RecordshipManager() {
    }

    public static synchronized RecordshipManager getInstance() {
        if (instance == null) {
            instance = new RecordshipManager();
        }
        return instance;
    }

    /** The attachments of this record. */
    public List<Recordship> listByRecord(Record host) {
        return Store.where(Recordship.class, s -> s.getHostId() == host.getRecordId() && s.getRtype() == 1);
    }

    /** The treatments linked to this record. */
    public List<Recordship> listTypeTwoLinked(Record host) {
        return Store.where(Recordship.class, s -> s.getHostId() == host.getRecordId() && s.getRtype() == 2);
    }

    /** The link that attaches this record to its host, or null. */
    public Recordship findByRecord(Record attached) {
        return Store.first(Recordship.class, s -> s.getAttachId() == attached.getRecordId());
    }

    /** The link of host and attached (rtype), made and stored when there is none yet (the editor saves its links again on back). */
    public Recordship newRecordship(Record host, Record attached, int rtype) {
        Recordship ship = Store.first(Recordship.class, s -> s.getHostId() == host.getRecordId()
                && s.getAttachId() == attached.getRecordId() && s.getRtype() == rtype);
        if (ship != null) {
            return ship;
        }
        ship = new Recordship();
        ship.setHostId(host.getRecordId());
        ship.setAttachId(attached.getRecordId());
        ship.setRtype(rtype);
        ship.setUserId(AccountManager.getInstance().getUserId());
        ship.setCreatedAt(Store.now());
        Store.put(Recordship.class, ship);
        return ship;
    }

    /** Removes the link here and queues its deletion on the server (table 3, recordships). */
    public void deleteRecordship(Recordship ship) {
        Store.remove(Recordship.class, ship.getId());
        Store.queueDeletion(3, ship.getRecordshipId());
    }

    public void remove(Recordship ship) {
        deleteRecordship(ship);
    }
}
