/*
 * Keeps the device's babies, records, recordships and deletions in step with the backend through
 * OldApi, storing replies in Store and announcing results on EventBus. sync() fetches all babies,
 * then sync(Baby) sends queued deletions and each of that baby's records whose updatedAt is null.
 * It then pulls server changes page by page, from a cursor kept in a per-baby SharedPreferences
 * file. A null updatedAt marks a local change not yet acknowledged: local edits clear it and
 * successful replies set it to now. Backup uploads photo and video files to an OSS bucket on a
 * background thread, with temporary keys fetched from the backend.
 */
package app.data;

import android.content.SharedPreferences;
import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.SyncHttpClient;
import com.lorvera.solnodor.App;
import com.lorvera.solnodor.data.remote.ApiConfig;
import com.lorvera.solnodor.helper.ApiHelper;
import com.lorvera.solnodor.model.Baby;
import com.lorvera.solnodor.model.Deletion;
import com.lorvera.solnodor.model.Record;
import com.lorvera.solnodor.model.Recordship;

import constants.RecordType;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The old app's sync with the backend: babies, records (sent when changed here, fetched when
 * changed there since the baby's UMRecordSyncAt, kept per baby in the preferences file named by its
 * id), recordships and deletions; media files go to OSS (backup).
 */
public final class DataSyncManager {
    private static final String BUCKET = "diary-bucket";
    /**
     * Lazily created singleton; getInstance is synchronized so concurrent first calls share one
     * instance.
     */
    private static DataSyncManager instance;
    /**
     * Built once by getOssClient and reused for every upload.
     */
    private OSSClient ossClient;

    public static synchronized DataSyncManager getInstance() {
        if (instance == null) {
            instance = new DataSyncManager();
        }
        return instance;
    }

    /**
     * Base of every callback here: unless a subclass overrides fail, a failure becomes an
     * ErrorEvent on the bus.
     */
    private abstract static class Reply extends AccountManager.Reply {
        @Override
        void fail(String message) {
            EventBus.getDefault().post(new events.ErrorEvent(message));
        }
    }

    private static SharedPreferences babyPrefs(Baby baby) {
        // Mode 0 is MODE_PRIVATE. The file is named by the baby's server id, so each baby keeps
        // its own record-sync cursor.
        return App.getInstance().getSharedPreferences(String.valueOf(baby.getBabyId()), 0);
    }

    // ---- babies ----

    /** Sends the baby (new or changed), then closes the baby screens waiting for it. */
    public void syncBaby(final Baby baby) {
        // Server id 0 means the baby was never created there, so it goes to the create endpoint; a
        // known baby goes to the update endpoint.
        boolean isNew = baby.getBabyId() == 0;
        HashMap data = baby.toMap(!isNew);
        List babies = new ArrayList();
        babies.add(data);
        OldApi.post(isNew ? "/v1/babies" : "/v1/babies/update", OldApi.params("babies", babies), new Reply() {
            @Override
            void ok(JSONObject json) {
                JSONArray ids = json.optJSONArray("ids");
                if (ids != null && ids.length() > 0) {
                    // The first returned id becomes the baby's server id; for example, ids [42]
                    // gives babyId 42. A reply without ids keeps the current id.
                    baby.setBabyId(ids.optLong(0));
                }
                baby.setUpdatedAt(new Date());
                Store.put(Baby.class, baby);
                // The screens waiting on this save close on success and, below, on failure alike.
                EventBus.getDefault().post(new event.ActivityCloseEvent());
            }

            @Override
            void fail(String message) {
                // Keeps Reply's ErrorEvent, then still closes the waiting screens.
                super.fail(message);
                EventBus.getDefault().post(new event.ActivityCloseEvent());
            }
        });
    }

    /** Fetches the user's babies, then syncs the current baby. */
    public void sync() {
        OldApi.get("/v1/babies", OldApi.params(), new Reply() {
            @Override
            void ok(JSONObject json) throws JSONException {
                JSONArray array = json.getJSONArray("babies");
                // Every server baby is merged into Store before the current baby is synced.
                for (int i = 0; i < array.length(); i++) {
                    saveServerBaby(array.getJSONObject(i));
                }
                // Runs inside the reply, so record sync starts only after the baby list has
                // arrived and been stored.
                sync(BabyRepository.getInstance().getCurrentBaby());
            }
        });
    }

    private static void saveServerBaby(JSONObject data) {
        long babyId = data.optLong("id");
        Baby baby = null;
        // Linear search by server id; if there are duplicates, the last match wins.
        for (Baby b : BabyRepository.getInstance().listAll()) {
            if (b.getBabyId() == babyId) {
                baby = b;
            }
        }
        // A baby unknown here is created with the server's id. Every other field below is then
        // overwritten from the reply.
        if (baby == null) {
            baby = new Baby();
            baby.setBabyId(babyId);
        }
        baby.setUserId(data.optLong("user_id"));
        baby.setName(ApiHelper.getString(data, "name"));
        baby.setPhotoUrl(ApiHelper.getString(data, "photo_url"));
        baby.setGender(data.optInt("gender"));
        baby.setBirth(ApiHelper.getDate(data, "birth"));
        baby.setPresetBirth(ApiHelper.getDate(data, "preset_birth"));
        baby.setCreatedAt(ApiHelper.getDate(data, "created_at"));
        baby.setUpdatedAt(ApiHelper.getDate(data, "updated_at"));
        baby.setModifiedAt(ApiHelper.getDate(data, "modified_at"));
        Store.put(Baby.class, baby);
    }

    /** Sends the baby's deletions and changed records, then fetches what changed on the server. */
    public void sync(Baby baby) {
        // A null baby, or one without a server id, is skipped, because records are sent and
        // fetched by baby_id.
        if (baby == null || baby.getBabyId() == 0) {
            return;
        }
        // Deletions go out first, but the request is asynchronous and nothing here waits for it.
        sendDeletions();
        List<Record> changed = new ArrayList<>();
        for (Record record : Store.all(Record.class)) {
            // A null updatedAt selects this baby's records changed locally and not yet
            // acknowledged.
            if (record.getBabyId() == baby.getBabyId() && record.getUpdatedAt() == null) {
                changed.add(record);
            }
        }
        // Null host: these are plain records, so no recordship is created.
        syncRecords(changed, null);
        EventBus.getDefault().post(new events.LoadingEvent()); // one per sync, not per page: one RecordsChangedEvent ends it
        // Starts the paged fetch. Its final, empty page regroups the records and posts
        // RecordsChangedEvent.
        fetchRecords(baby);
    }

    public void startSync() {
        sync();
    }

    /** Refreshes what the account may still back up and its payment orders. */
    public void refreshStatus() {
        AccountManager.getInstance().fetchCanBackup();
        AccountManager.getInstance().fetchPaymentOrders();
    }

    private void sendDeletions() {
        // Captured so that only the deletions sent are removed on success; any queued meanwhile
        // stay for the next sync.
        final List<Deletion> deletions = Store.all(Deletion.class);
        if (deletions.isEmpty()) {
            return;
        }
        List list = new ArrayList();
        for (Deletion deletion : deletions) {
            list.add(deletion.toMap());
        }
        OldApi.post("/v1/deletions", OldApi.params("deletions", list), new Reply() {
            @Override
            void ok(JSONObject json) {
                for (Deletion deletion : deletions) {
                    // Removed only after the server accepts them. On failure they stay queued and
                    // are sent again on the next sync.
                    Store.remove(Deletion.class, deletion.getId());
                }
            }
        });
    }

    /** Fetches the baby's records changed on the server since its sync date, page by page. */
    private void fetchRecords(final Baby baby) {
        final SharedPreferences prefs = babyPrefs(baby);
        Map params = OldApi.params("baby_id", baby.getBabyId());
        String from = prefs.getString("UMRecordSyncAt", null);
        // Without a saved cursor, from_at and from_id are omitted and the request carries only the
        // token and baby_id.
        if (from != null) {
            params.put("from_at", from);
            params.put("from_id", prefs.getLong("UMRecordSyncId", 0));
        }
        OldApi.get("/v1/records", params, new Reply() {
            @Override
            void ok(JSONObject json) throws JSONException {
                JSONArray array = json.getJSONArray("records");
                for (int i = 0; i < array.length(); i++) {
                    saveServerRecord(array.getJSONObject(i));
                }
                if (array.length() > 0) {
                    // The cursor pair is saved after each non-empty page. For example, a page
                    // whose reply has last_id 500 makes the next request carry from_id 500 with
                    // that sync_at, and a later sync resumes from there.
                    prefs.edit().putString("UMRecordSyncAt", json.getString("sync_at"))
                            .putLong("UMRecordSyncId", json.getLong("last_id")).apply();
                    // Recurses once per page until a page comes back empty. Each call reads the
                    // cursor just saved back from prefs.
                    fetchRecords(baby);
                } else {
                    // Only the final empty page rebuilds the timeline and media groups and ends
                    // the loading state started in sync(Baby).
                    RecordManager.getInstance().regroupRecordsByDate();
                    RecordManager.getInstance().refresh();
                    EventBus.getDefault().post(new event.RecordsChangedEvent());
                }
            }
        });
    }

    private static void saveServerRecord(JSONObject data) {
        long recordId = data.optLong("id");
        // Matched by server id, so a fetched record updates the local copy instead of adding a
        // duplicate; an unknown id becomes a new record.
        Record record = RecordManager.getInstance().findRecordByServerId(recordId);
        if (record == null) {
            record = new Record();
            record.setRecordId(recordId);
        }
        record.setBabyId(data.optLong("baby_id"));
        record.setRecordTypeId(data.optLong("record_type_id"));
        record.setValue(ApiHelper.getString(data, "value"));
        record.setValueEn(ApiHelper.getString(data, "value_en"));
        record.setNote(ApiHelper.getString(data, "note"));
        record.setMetadata(ApiHelper.getString(data, "metadata"));
        record.setAttaches(ApiHelper.getString(data, "attaches"));
        record.setAttachedId(ApiHelper.getString(data, "attached_id"));
        record.setStartAt(ApiHelper.getDate(data, "start_at"));
        record.setEndAt(ApiHelper.getDate(data, "end_at"));
        record.setCreatedAt(ApiHelper.getDate(data, "created_at"));
        record.setModifiedAt(ApiHelper.getDate(data, "modified_at"));
        // Stores the server's updated_at, the field sync(Baby) checks when choosing which records
        // to send.
        record.setUpdatedAt(ApiHelper.getDate(data, "updated_at"));
        Store.put(Record.class, record);
    }

    // ---- records ----

    /** Sends each record: new ones created, known ones updated. */
    public void syncRecords(List<Record> records, Record host) {
        for (Record record : records) {
            // Server id 0 means the record was never created there.
            if (record.getRecordId() == 0) {
                createRecord(record, host);
            } else {
                updateRecord(record);
            }
        }
    }

    /** Fetches these records (by server id) again from the server, e.g. a media file's URL. */
    public void syncRecords(List<Long> recordIds) {
        for (Long recordId : recordIds) {
            // Only the first id that resolves to a stored record with a known baby starts a fetch.
            // The fetch covers that whole baby, not the single id, and the method then returns.
            Record record = RecordManager.getInstance().findRecordByServerId(recordId);
            if (record != null) {
                Baby baby = null;
                for (Baby b : BabyRepository.getInstance().listAll()) {
                    if (b.getBabyId() == record.getBabyId()) {
                        baby = b;
                    }
                }
                if (baby != null) {
                    EventBus.getDefault().post(new events.LoadingEvent());
                    fetchRecords(baby);
                    return;
                }
            }
        }
    }

    public void syncRecord(Record record) {
        List<Record> records = new ArrayList<>();
        records.add(record);
        syncRecords(records, null);
    }

    /** Stores the record here, then sends it (linked to its host when it has one). */
    public void saveWithHost(Record record, Record host) {
        // Marks the record as changed and stores it before sending, so a failed post still leaves
        // it for the next sync.
        RecordManager.getInstance().removeLocalRecord(record);
        createRecord(record, host);
    }

    public void createRecord(final Record record, final Record host) {
        // Local id 0 means the record is not in Store yet; storing it here gives it a local row
        // before the request goes out.
        if (record.getId() == 0) {
            RecordManager.getInstance().removeLocalRecord(record);
        }
        List list = new ArrayList();
        list.add(record.toMap(false));
        OldApi.post("/v1/records", OldApi.params("baby_id", record.getBabyId(), "records", list), new Reply() {
            @Override
            void ok(JSONObject json) {
                // The reply's first id becomes the server id, and updatedAt marks the record
                // acknowledged.
                record.setRecordId(json.optJSONArray("ids").optLong(0));
                record.setUpdatedAt(new Date());
                Store.put(Record.class, record);
                if (host != null) {
                    List<Recordship> ships = new ArrayList<>();
                    // The host link is built only now, once the new record has a server id.
                    ships.add(RecordshipManager.getInstance().newRecordship(host, record, 2));
                    saveRecordships(ships);
                }
                EventBus.getDefault().post(new event.RecordsChangedEvent());
            }
        });
    }

    public void updateRecord(final Record record) {
        // Clears updatedAt and stores the edit before sending, so a failed update leaves the
        // record queued for the next sync.
        RecordManager.getInstance().removeLocalRecord(record);
        List list = new ArrayList();
        list.add(record.toMap(true));
        OldApi.post("/v1/records/update", OldApi.params("records", list), new Reply() {
            @Override
            void ok(JSONObject json) {
                record.setUpdatedAt(new Date());
                Store.put(Record.class, record);
                EventBus.getDefault().post(new event.RecordsChangedEvent());
            }
        });
    }

    public void saveRecordships(final List<Recordship> ships) {
        if (ships.isEmpty()) {
            return;
        }
        // baby_id comes from the first ship's host; if that host is not stored, 0 is sent.
        Record host = RecordManager.getInstance().findRecordByServerId(ships.get(0).getHostId());
        List list = new ArrayList();
        for (Recordship ship : ships) {
            list.add(ship.toMap(false));
        }
        OldApi.post("/v1/recordships", OldApi.params("baby_id", host == null ? 0 : host.getBabyId(),
                "recordships", list), new Reply() {
            @Override
            void ok(JSONObject json) {
                JSONArray ids = json.optJSONArray("ids");
                // Ids are matched to ships by position. Without an ids array no server ids are
                // set, but the ships are still stored below.
                for (int i = 0; i < ships.size() && ids != null; i++) {
                    ships.get(i).setRecordshipId(ids.optLong(i));
                    ships.get(i).setUpdatedAt(new Date());
                }
                for (Recordship ship : ships) {
                    Store.put(Recordship.class, ship);
                }
            }
        });
    }

    /** Sets the date the baby's records are fetched from (its next sync starts there). */
    public void updatePhotoDates(Baby baby, String date) {
        // Removing UMRecordSyncId along with the new date makes the next fetchRecords send this
        // from_at with from_id 0.
        babyPrefs(baby).edit().putString("UMRecordSyncAt", date).remove("UMRecordSyncId").apply();
        EventBus.getDefault().post(new event.SyncDateUpdatedEvent());
    }

    /** Asks the server to make the publish again. */
    public void remakePublish(long publishId) {
        OldApi.post("/v1/publishes/remake", OldApi.params("publish_id", publishId), new Reply() {
            @Override
            void ok(JSONObject json) {
                // On success, a RefreshEvent lets screens reload.
                EventBus.getDefault().post(new events.RefreshEvent());
            }
        });
    }

    // ---- backup (media files to OSS) ----

    /** The OSS client of the account: its STS keys fetched from the backend when needed. */
    public synchronized OSSClient getOssClient() {
        if (ossClient == null) {
            // The OSS SDK calls this provider when it needs credentials; each call fetches keys
            // from the backend.
            OSSFederationCredentialProvider keys = new OSSFederationCredentialProvider() {
                @Override
                public OSSFederationToken getFederationToken() {
                    final OSSFederationToken[] token = new OSSFederationToken[1];
                    // SyncHttpClient blocks until the response is handled, so token[0] is filled,
                    // or left null, by the time it is returned.
                    new SyncHttpClient().get(OldApi.url("/v1/qiniu/oss_token"),
                            ApiHelper.toRequestParams(ApiHelper.signParams(OldApi.params())), new AsyncHttpResponseHandler(true) {
                                // asked on the OSS SDK's pool thread, which has no Looper for a JsonHttpResponseHandler
                                @Override
                                public void onSuccess(int statusCode, Header[] headers, byte[] body) {
                                    try {
                                        // Reads the body as UTF-8 JSON; the four string fields
                                        // make up the federation token.
                                        JSONObject json = new JSONObject(new String(body, java.nio.charset.StandardCharsets.UTF_8));
                                        token[0] = new OSSFederationToken(json.optString("access_key_id"),
                                                json.optString("access_key_secret"), json.optString("security_token"),
                                                json.optString("expiration"));
                                    } catch (JSONException e) {
                                        // A malformed body is routed to onFailure, which leaves
                                        // the token null.
                                        onFailure(statusCode, headers, body, e);
                                    }
                                }

                                @Override
                                public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
                                    // no token: the upload fails and startBackup reports its error
                                }
                            });
                    // Null when the request or the parsing failed.
                    return token[0];
                }
            };
            ossClient = new OSSClient(App.getContext(), ApiConfig.ossEndpoint("https://image.media-host.example/"),
                    keys, new ClientConfiguration());
        }
        return ossClient;
    }

    /** Uploads the photos and videos not backed up yet, one after another, announcing progress. */
    public void startBackup() {
        // Snapshot of photos with an empty value and videos with an empty valueEn, taken on the
        // calling thread before the worker starts.
        final List<Record> pending = new ArrayList<>(RecordManager.getInstance().listTypeARecords());
        pending.addAll(RecordManager.getInstance().listTypeBRecords());
        // Runs on its own thread because putObject blocks on the network.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int done = 0;
                for (Record record : pending) {
                    boolean video = record.getRecordTypeId() == RecordType.VIDEO;
                    String path = video ? record.getVideoFilePath() : record.getPhotoFilePath();
                    String uri = video ? record.getVideoUri() : record.getPhotoUri(); // an import's content:// Uri has no file path
                    // A record without a Uri is skipped but still counted in the progress.
                    if (uri != null) {
                        // A fresh object key is built for each upload from the user id, with an
                        // extension chosen by media type.
                        String key = ApiHelper.buildObjectName(AccountManager.getInstance().getUserId())
                                + (video ? ".mp4" : ".jpg");
                        try {
                            // Uploads from the file path when there is one; otherwise it uploads
                            // from the content Uri.
                            getOssClient().putObject(path != null ? new PutObjectRequest(BUCKET, key, path)
                                    : new PutObjectRequest(BUCKET, key, Uri.parse(uri))); // read through the content resolver
                            String url = ApiConfig.ossEndpoint("https://image.media-host.example/") + key;
                            if (video) {
                                record.setValueEn(url);
                            } else {
                                record.setValue(url);
                            }
                            // Once the URL is set, the record is stored with updatedAt null, so
                            // the next sync sends the new URL.
                            record.setUpdatedAt(null);
                            RecordManager.getInstance().removeLocalRecord(record);
                        } catch (Exception e) {
                            // The error is reported and the loop moves on. The record keeps its
                            // empty URL, so the next backup lists it again.
                            EventBus.getDefault().post(new events.ErrorEvent(String.valueOf(e.getMessage())));
                        }
                    }
                    // Progress counts every pending record, whether uploaded or not; for example,
                    // the third of five posts (3, 5).
                    EventBus.getDefault().post(new event.BackupProgressEvent(++done, pending.size()));
                }
                // Posted once, after all pending records have been tried.
                EventBus.getDefault().post(new event.BackupResetEvent());
            }
        }).start();
    }
}
