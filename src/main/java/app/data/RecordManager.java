package app.data;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.lorvera.solnodor.App;
import com.lorvera.solnodor.model.Baby;
import com.lorvera.solnodor.model.Record;

import constants.RecordType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.joda.time.DateTime;

/**
 * The old app's records (Record rows of Store), the current baby's records grouped
 * by day for its timeline (media and daily records; the day's summary apart) and for its media
 * collection. A record with no updated_at is not yet on the server.
 */
public final class RecordManager {
    private static RecordManager instance;

    /** The media collection's days (start of day), newest first. */
    public Set<DateTime> days = new TreeSet<>(Comparator.reverseOrder());
    /** Days of the timeline told with a few media (at most 9) and their summary. */
    public long smallMediaGroupCount;
    private HashMap<LocalDate, HashMap> groupedByDate;
    private HashMap<LocalDate, Record> singleByDate;
    private HashMap<DateTime, HashMap> recordsByDay;

    public static synchronized RecordManager getInstance() {
        if (instance == null) {
            instance = new RecordManager();
        }
        return instance;
    }

    private static long currentBabyId() {
        Baby baby = BabyRepository.getInstance().getCurrentBaby();
        return baby == null ? 0 : baby.getBabyId();
    }

    /** The current baby's records, newest first (undated last). */
    private List<Record> records() {
        final long babyId = currentBabyId();
        List<Record> list = Store.where(Record.class, r -> r.getBabyId() == babyId);
        list.sort(Comparator.comparing(Record::getStartAt, Comparator.nullsFirst(Comparator.<Date>naturalOrder())).reversed());
        return list;
    }

    private List<Record> ofType(long type) {
        List<Record> list = records();
        list.removeIf(r -> r.getRecordTypeId() != type);
        return list;
    }

    public Record findRecordById(long id) {
        return Store.get(Record.class, id);
    }

    public Record findRecordByServerId(long recordId) {
        return recordId == 0 ? null : Store.first(Record.class, r -> r.getRecordId() == recordId); // 0: not on the server yet, no record to find
    }

    /** A new record of the current baby, dated now (not stored until saved). */
    public Record newRecord() {
        Date now = Store.now();
        Record record = new Record();
        record.setBabyId(currentBabyId());
        record.setStartAt(now);
        record.setEndAt(now);
        record.setCreatedAt(now);
        record.setModifiedAt(now);
        return record;
    }

    /** Stores the record locally (changed since the last sync: sent again, as updateRecords marks rows). */
    public void removeLocalRecord(Record record) {
        record.setUpdatedAt(null);
        record.setModifiedAt(Store.now());
        Store.put(Record.class, record);
    }

    public void saveAll(List<Record> records) {
        for (Record record : records) {
            record.setModifiedAt(Store.now());
            Store.put(Record.class, record);
        }
    }

    /** Stores records changed on the media collection, to be synced again. */
    public void updateRecords(List<Record> records) {
        for (Record record : records) {
            record.setUpdatedAt(null);
        }
        saveAll(records);
    }

    /** Deletes the record here (and from the day groups the feed refills from) and queues its deletion on the server. */
    public void deleteRecord(Record record) {
        Store.remove(Record.class, record.getId());
        Store.queueDeletion(2, record.getRecordId());
        regroupRecordsByDate();
    }

    public void deleteRecordsOfBaby(long babyId) {
        for (Record record : Store.where(Record.class, r -> r.getBabyId() == babyId)) {
            Store.remove(Record.class, record.getId());
        }
    }

    public long countRecordsForBaby(Baby baby) {
        return Store.where(Record.class, r -> r.getBabyId() == baby.getBabyId()).size();
    }

    public long countAllRecords() {
        return records().size();
    }

    private static long uploaded(Collection<Record> records) {
        long n = 0;
        for (Record record : records) {
            if (record.getUpdatedAt() != null) {
                n++;
            }
        }
        return n;
    }

    /** Records already on the server (shown as uploaded of all). */
    public long countUploadedRecords() {
        return uploaded(records());
    }

    public long countPhotos() {
        return ofType(RecordType.PHOTO).size();
    }

    public long countVideos() {
        return ofType(RecordType.VIDEO).size();
    }

    /** Photos whose file is uploaded (their URL in value). */
    public long countUploadedPhotos() {
        return ofType(RecordType.PHOTO).size() - listTypeARecords().size();
    }

    /** Videos whose file is uploaded (their URL in value_en). */
    public long countUploadedVideos() {
        return ofType(RecordType.VIDEO).size() - listTypeBRecords().size();
    }

    public long countTypeA() {
        return countPhotos();
    }

    public long countTypeAWithN() {
        return countUploadedPhotos();
    }

    public long countRecordsOfTypeB() {
        return countVideos();
    }

    public long countRecordsFlaggedO() {
        return countUploadedVideos();
    }

    private static boolean empty(String text) {
        return text == null || text.length() == 0;
    }

    /** Photos whose file is not uploaded yet (what a backup uploads). */
    public List<Record> listTypeARecords() {
        List<Record> list = new ArrayList<>();
        for (Record record : ofType(RecordType.PHOTO)) {
            if (empty(record.getValue())) {
                list.add(record);
            }
        }
        return list;
    }

    /** Videos whose file is not uploaded yet (what a backup uploads). */
    public List<Record> listTypeBRecords() {
        List<Record> list = new ArrayList<>();
        for (Record record : ofType(RecordType.VIDEO)) {
            if (empty(record.getValueEn())) {
                list.add(record);
            }
        }
        return list;
    }

    public List<Record> listWeightRecords() {
        return ofType(RecordType.WEIGHT);
    }

    public List<Record> listHeightRecords() {
        return ofType(RecordType.HEIGHT);
    }

    public List<Record> listIllnessRecords() {
        return ofType(com.lorvera.solnodor.data.local.entity.RecordType.SICK);
    }

    public List<Record> listInjuryRecords() {
        return ofType(com.lorvera.solnodor.data.local.entity.RecordType.INJURY);
    }

    /** The account's storage in MB: used and allowed. */
    public long getStorageUsed() {
        return AccountManager.getInstance().getUsedStorage();
    }

    public long getStorageLimit() {
        return AccountManager.getInstance().getTotalStorage();
    }

    /** What the account may still sync, in MB. */
    public long computeSyncLimit() {
        return Math.max(0, getStorageLimit() - getStorageUsed());
    }

    public boolean canAddMedia() {
        return getStorageUsed() < getStorageLimit();
    }

    public boolean canAddText() {
        return AccountManager.getInstance().getCanBackup();
    }

    private static LocalDate day(Date date) {
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The timeline's days: HomeFragment looks a day up by its LocalDate, DailyRecordActivity by the Joda DateTime it parses. */
    private static final class DayMap<V> extends HashMap<LocalDate, V> {
        @Override
        public V get(Object key) {
            return super.get(key instanceof DateTime ? LocalDate.parse(((DateTime) key).toLocalDate().toString()) : key);
        }
    }

    private static boolean isMedia(Record record) {
        return record.isMediaType();
    }

    /** Regroups the current baby's records by day: media and daily records, and the summaries. */
    public void regroupRecordsByDate() {
        HashMap<LocalDate, HashMap> grouped = new DayMap<>();
        HashMap<LocalDate, Record> singles = new HashMap<>();
        for (Record record : records()) {
            if (record.getStartAt() == null) {
                continue;
            }
            LocalDate day = day(record.getStartAt());
            if (record.getRecordTypeId() == RecordType.DIARY) {
                singles.put(day, record);
                continue;
            }
            HashMap group = grouped.get(day);
            if (group == null) {
                group = new HashMap();
                group.put("media", new ArrayList<Record>());
                group.put("daily", new ArrayList<Record>());
                grouped.put(day, group);
            }
            ((List) group.get(isMedia(record) ? "media" : "daily")).add(record);
        }
        long small = 0;
        for (Map.Entry<LocalDate, HashMap> day : grouped.entrySet()) {
            int media = ((List) day.getValue().get("media")).size();
            if (media > 0 && media <= 9 && singles.containsKey(day.getKey())) { // GoodRecordStyleActivity: 需要有妈妈总结和9张以内的照片
                small++;
            }
        }
        groupedByDate = grouped;
        singleByDate = singles;
        smallMediaGroupCount = small;
    }

    public HashMap<LocalDate, HashMap> getGroupedByDate() {
        if (groupedByDate == null) {
            regroupRecordsByDate();
        }
        return groupedByDate;
    }

    public HashMap<LocalDate, Record> getSingleByDate() {
        if (singleByDate == null) {
            regroupRecordsByDate();
        }
        return singleByDate;
    }

    /** Days whose records' text holds the keyword; null when there is no keyword (no filter). */
    public AbstractCollection<LocalDate> findDatesByKeyword(String keyword) {
        if (keyword == null || keyword.length() == 0) {
            return null;
        }
        HashSet<LocalDate> dates = new HashSet<>();
        for (Record record : records()) {
            String text = record.getDisplayTitle() + " " + record.getNoteText();
            if (record.getStartAt() != null && text.contains(keyword)) {
                dates.add(day(record.getStartAt()));
            }
        }
        return dates;
    }

    /** Regroups the current baby's media records by day for the media collection. */
    public void refresh() {
        HashMap<DateTime, HashMap> byDay = new HashMap<>();
        Set<DateTime> newDays = new TreeSet<>(Comparator.reverseOrder());
        for (Record record : records()) {
            if (record.getStartAt() == null || !isMedia(record)) {
                continue;
            }
            DateTime day = new DateTime(record.getStartAt()).withTimeAtStartOfDay();
            HashMap group = byDay.get(day);
            if (group == null) {
                group = new HashMap();
                group.put("media", new ArrayList<Record>());
                byDay.put(day, group);
                newDays.add(day);
            }
            ((List) group.get("media")).add(record);
        }
        recordsByDay = byDay;
        days = newDays;
    }

    public HashMap<DateTime, HashMap> getRecordsByDay() {
        if (recordsByDay == null) {
            refresh();
        }
        return recordsByDay;
    }

    /** Writes a frame of the video record as its photo (a JPEG under files/thumbs). */
    public void generateThumbnail(Record record) {
        String path = record.getVideoFilePath();
        Bitmap thumb = path == null ? null
                : ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        if (thumb == null) {
            return;
        }
        File dir = new File(App.getInstance().getFilesDir(), "thumbs");
        dir.mkdirs();
        File file = new File(dir, new File(path).getName() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            return;
        }
        record.setPhotoPath("thumbs/" + file.getName());
    }
}
