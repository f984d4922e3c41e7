package app.data;

import com.lorvera.solnodor.model.Record;
import com.lorvera.solnodor.model.Recordship;
import com.lorvera.solnodor.model.RecordshipInfo;

import io.objectbox.Box;

import java.util.List;

/**
 * Links between the old app's records (Recordship box): a host record and an attached one, by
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

    private Box<Recordship> box() {
        return Store.box(Recordship.class);
    }

    /** The attachments of this record. */
    public List<Recordship> listByRecord(Record host) {
        return box().query(RecordshipInfo.hostIdProperty.equal(host.getRecordId())
                .and(RecordshipInfo.rtypeProperty.equal(1))).build().find();
    }

    /** The treatments linked to this record. */
    public List<Recordship> listTypeTwoLinked(Record host) {
        return box().query(RecordshipInfo.hostIdProperty.equal(host.getRecordId())
                .and(RecordshipInfo.rtypeProperty.equal(2))).build().find();
    }

    /** The link that attaches this record to its host, or null. */
    public Recordship findByRecord(Record attached) {
        return box().query(RecordshipInfo.attachIdProperty.equal(attached.getRecordId())).build().findFirst();
    }

    public Recordship newRecordship(Record host, Record attached, int rtype) {
        Recordship ship = new Recordship();
        ship.setHostId(host.getRecordId());
        ship.setAttachId(attached.getRecordId());
        ship.setRtype(rtype);
        ship.setUserId(AccountManager.getInstance().getUserId());
        ship.setCreatedAt(Store.now());
        box().put(ship);
        return ship;
    }

    public void deleteRecordship(Recordship ship) {
        box().remove(ship.getId());
    }

    public void remove(Recordship ship) {
        deleteRecordship(ship);
    }
}
