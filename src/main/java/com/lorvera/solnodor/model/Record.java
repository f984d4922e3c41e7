/*
 * Holds one timeline entry that ObjectBox stores, that Android passes between screens as a
 * Parcelable, and that is sent to a server as a string map. record_type_id decides how the same
 * fields are read. Media records keep remote URLs in value or value_en and keep local paths or
 * content URIs in photoPath and videoPath. Measurement and log records keep a number or code in
 * value and their times in start_at and end_at. updateDatesFromMedia fills times and metadata from
 * picked media, getDisplayValue and getDisplayTitle build list text, and writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.lorvera.solnodor.model;

import android.content.ContentResolver;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;

import com.lorvera.solnodor.App;

import app.data.RecordManager;
import constants.RecordType;
import util.DateUtils;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

@Entity
public final class Record implements Parcelable {

    /**
     * Local ObjectBox key. It is 0 until the first put assigns one, and toMap always sends it as
     * recordID.
     */
    @Id
    private long id;

    /**
     * Server-side id. toMap sends it as id when replicating and getServerId returns it.
     * isContentValid treats 0 as not yet saved for types that are not media.
     */
    private long record_id;

    private long baby_id;

    /**
     * Compared against RecordType constants to choose how every display, validation and media
     * method below reads the other fields.
     */
    private long record_type_id;

    /**
     * start_at and end_at bound the entry's time span. Durations in getDisplayValue are end_at
     * minus start_at, and media imports set both to the same moment.
     */
    private Date start_at;
    private Date end_at;
    private Date updated_at;
    private Date created_at;
    private Date modified_at;

    /**
     * Main payload, and its meaning depends on the type: a photo's remote URL, a number or code
     * for measurements and logs, or a title for text-like types.
     */
    private String value;
    /**
     * For video and audio records this holds the uploaded file's URL, which isContentValid and
     * isUploaded check.
     */
    private String value_en;
    private String note;

    private String photoPath;
    private String thumbPhotoPath;
    private String videoPath;

    /**
     * JSON text. For videos, updateDatesFromMedia writes an object whose duration key holds whole
     * seconds.
     */
    private String metadata;
    private String attaches;
    private String attached_id;

    public Record() {
    }

    /**
     * Resolves the uri to a file path through the MediaStore DATA column and returns that file's
     * last-modified time. If no path is found or the path names no file, the result is null.
     */
    private Date getFileModifiedDate(ContentResolver cr, Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = cr.query(uri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        String imagePath;
        try {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (!cursor.moveToFirst()) {
                return null;
            }
            imagePath = cursor.getString(column_index);
        } finally {
            cursor.close();
        }
        // A row can hold a null DATA value, so this stops before new File would be given null.
        if (imagePath == null) {
            return null;
        }

        File f = new File(imagePath);
        long modified = f.lastModified();
        if (modified == 0) {
            return null;
        }
        Date lastModDate = new Date(modified);
        Log.d("modified date:", "File last modified @ : " + lastModDate.toString());

        return lastModDate;
    }

    public Date getUpdatedAt() {
        return updated_at;
    }

    public String getValue() {
        return value;
    }

    public String getValueEn() {
        return value_en;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /**
     * Checks the copy that RecordManager holds under this local id, not this instance, so unsaved
     * edits do not count and a missing stored copy fails. Video and audio need a non-empty
     * value_en, and photos need a non-empty value. Any other type needs a non-zero record_id on
     * this instance.
     */
    public boolean isContentValid() {
        Record sra = RecordManager.getInstance().findRecordById(id);
        if (sra == null) {
            return false;
        }
        if (this.record_type_id == RecordType.VIDEO || this.record_type_id == RecordType.AUDIO) {
            String text = sra.getValueEn();
            if (text == null || text.length() == 0) {
                return false;
            }
        } else if (this.record_type_id == RecordType.PHOTO) {
            String text = sra.getValue();
            if (text == null || text.length() == 0) {
                return false;
            }
        } else {
            if (this.record_id == ((long)0)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Audio, photo and video count as media here, but updateDatesFromMedia acts only on photo and
     * video.
     */
    public boolean isMediaType() {
        return this.record_type_id == RecordType.AUDIO || this.record_type_id == RecordType.PHOTO || this.record_type_id == RecordType.VIDEO;
    }

    public void setAttachedId(String attached_id) {
        this.attached_id = attached_id;
    }

    public void setAttaches(String attaches) {
        this.attaches = attaches;
    }

    public void setBabyId(long baby_id) {
        this.baby_id = baby_id;
    }

    public void setCreatedAt(Date created_at) {
        this.created_at = created_at;
    }

    public void setEndAt(Date end_at) {
        this.end_at = end_at;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setModifiedAt(Date modified_at) {
        this.modified_at = modified_at;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setRecordId(long record_id) {
        this.record_id = record_id;
    }

    public void setRecordTypeId(long record_type_id) {
        this.record_type_id = record_type_id;
    }

    public void setStartAt(Date start_at) {
        this.start_at = start_at;
    }

    public void setUpdatedAt(Date updated_at) {
        this.updated_at = updated_at;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueEn(String value_en) {
        this.value_en = value_en;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Only video and photo records are changed, and a null uri leaves the record as it is. Each
     * branch that sets dates puts the same moment in start_at and end_at, so the entry has zero
     * length.
     */
    public void updateDatesFromMedia(ContentResolver cr, Uri uri) {
        if (this.record_type_id != RecordType.VIDEO && this.record_type_id != RecordType.PHOTO) {
            return;
        }

        if (uri == null) {
            return;
        }

        if (this.record_type_id == RecordType.VIDEO) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            String duration;
            String date;
            try {
                // The retriever is released in finally even if setDataSource throws, and errors
                // from release are only printed.
                retriever.setDataSource(App.getInstance().getApplicationContext(), uri);

                // 提取元数据 视频时长和创建日期
                duration =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                date =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE);
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Save metadata to record model
            JSONObject metaJob = new JSONObject();
            try {
                // The duration key is in milliseconds, so integer division gives whole seconds:
                // "65432" becomes 65. A null or non-numeric duration makes parseInt throw
                // NumberFormatException, which this catch does not handle.
                metaJob.put("duration", Integer.parseInt(duration) / 1000);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If put failed, the metadata becomes an empty JSON object, because the object is
            // written either way.
            this.setMetadata(metaJob.toString());

            // 更新视频记录日期
            try {
                // A container date is used only if it parses and falls after the start of 2000 in
                // the default time zone. Otherwise the file's modified time is used, and if that
                // is missing too, both dates keep their previous values.
                Date output = DateUtils.parseDate(date);
                SimpleDateFormat df = new SimpleDateFormat("yyyy");
                if (output != null && output.after(df.parse("2000"))) {
                    this.setStartAt(output);
                    this.setEndAt(output);
                } else {
                    Date modifiedDate = getFileModifiedDate(cr, uri);
                    if (modifiedDate != null) {
                        this.setStartAt(modifiedDate);
                        this.setEndAt(modifiedDate);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            // Photos start from the current time and switch to the file's modified time whenever
            // getFileModifiedDate finds one.
            Date createdAt = new Date();
            Date lastModDate = this.getFileModifiedDate(cr, uri);
            if (lastModDate != null) {
                createdAt = lastModDate;
                Log.d("Performance", "file date !");
            }
            // Otherwise use the current time as the creation date
            this.setStartAt(createdAt);
            this.setEndAt(createdAt);
        }
    }

    // 转换成hashMap
    public HashMap toMap(boolean isReplicate) {
        // Builds string form parameters. baby_id is left out when it is 0 or negative, the server
        // id goes in as id only when isReplicate is set, and string fields go in as they are, so
        // absent ones map to null.
        HashMap params = new HashMap();
        if(this.baby_id > 0){
            params.put("baby_id",String.valueOf(this.baby_id));
        }

        if(isReplicate){
            params.put("id",String.valueOf(this.record_id));
        }

        params.put("record_type_id", String.valueOf(this.record_type_id));
        params.put("recordID", String.valueOf(this.id));
        params.put("start_at", DateUtils.formatDate(this.start_at));
        params.put("end_at", DateUtils.formatDate(this.end_at));
        params.put("modified_at", DateUtils.formatDate(this.modified_at));
        params.put("value", this.value);
        params.put("value_en", this.value_en);
        params.put("metadata", this.metadata);
        params.put("attaches", this.attaches);
        params.put("attached_id", this.attached_id);
        params.put("note", this.note);

        return params;

    }

    public String getAttachedId() {
        return attached_id;
    }

    public String getAttaches() {
        return attaches;
    }

    public long getBabyId() {
        return baby_id;
    }

    public Date getCreatedAt() {
        return created_at;
    }

    /**
     * Builds one line of list text from value, note and the times, chosen by type. Any exception,
     * such as a null or non-numeric value or a null start_at or end_at, yields an empty string.
     */
    public String getDisplayValue() {
        try {
            // Weight and height only append a unit label to the raw value, without parsing it.
            if (this.record_type_id == RecordType.WEIGHT) {
                return this.value + "公斤";
            }

            if (this.record_type_id == RecordType.HEIGHT) {
                return this.value + "厘米";
            }

            if (this.record_type_id == RecordType.BREASTFEEDING) {
                // A value code of 1 or 2 picks one of the other two labels, and any other number
                // keeps this default. The same pattern is used for diaper and sleep below.
                String str = "左边";
                if (Integer.parseInt(this.value) == 1) {
                    str = "两边";
                } else if (Integer.parseInt(this.value) == 2) {
                    str = "右边";
                }

                // Length in whole minutes, truncated. Start 10:00:00 and end 10:25:30 give
                // 1,530,000 ms, which is 1530 s and 25 minutes.
                long duration = this.end_at.getTime() - this.start_at.getTime();
                return str + " " + TimeUnit.MILLISECONDS.toSeconds(duration) / 60 + "分钟";
            }

            if (this.record_type_id == RecordType.DIAPER) {
                String str = "大便";
                if (Integer.parseInt(this.value) == 1) {
                    str = "都有";
                } else if (Integer.parseInt(this.value) == 2) {
                    str = "小便";
                }

                // When the note is empty, nothing follows the label except a space.
                return str + " " + (this.note == null || this.note.length() == 0 ? "" : " (" + this.note + ")");
            }

            if (this.record_type_id == RecordType.SLEEP) {
                String str = "很好";
                if (Integer.parseInt(this.value) == 1) {
                    str = "一般";
                } else if (Integer.parseInt(this.value) == 2) {
                    str = "不好";
                }

                // 算时间差
                long duration = this.end_at.getTime() - this.start_at.getTime();
                long second = TimeUnit.MILLISECONDS.toSeconds(duration);

                // Under an hour only minutes are shown. Otherwise hours plus leftover minutes are
                // shown, and the minutes part is dropped when it is 0. For example, 5,400,000 ms
                // gives 90 minutes, shown as 1 hour 30 minutes, while 7,200,000 ms shows 2 hours
                // alone.
                long minutes = second / 60;
                String titleParts;
                if (minutes < 60) {
                    titleParts = minutes + "分钟";
                } else {
                    long hours = minutes / 60;
                    minutes = minutes % 60;
                    titleParts = hours + "小时" + (minutes == 0 ? "" : minutes + "分钟");
                }
                return titleParts + " (" + str + ")";
            }

            // Both feeding types show value followed by a volume unit.
            if (this.record_type_id == RecordType.FORMULA_FEEDING || this.record_type_id == RecordType.BOTTLE_FEEDING) {
                return this.value + "毫升";
            }

            // Diary and milestone entries fall back to a fixed placeholder title when value is
            // empty.
            if (this.record_type_id == RecordType.DIARY || this.record_type_id == RecordType.MILESTONE) {
                return (this.value == null || this.value.length() == 0) ? "未填写标题" : this.value;
            }

            if (this.record_type_id == RecordType.MEMO) {
                // headStr is returned only when value is non-null, so a memo shows its note only
                // when it has no value.
                String headStr = this.value == null ? "" : this.value;
                String seperator = (this.note == null || this.note.length() == 0) ? "" : " (" + this.note + ")";

                // Without a value only the note part is shown
                return this.value == null ? seperator : headStr;
            }

            // Any other type shows value followed by the note in parentheses, and either part is
            // dropped when missing. For example, value 37.5 and note morning give "37.5
            // (morning)".
            String seperator = " (" + this.note + ")";
            String headStr = this.value;

            if (this.note == null || this.note.length() == 0) {
                seperator = "";
            }

            if (this.value == null) {
                headStr = "";
            }

            return headStr + seperator;
        } catch(Exception e) {
            return "";
        }
    }

    public Date getEndAt() {
        return end_at;
    }

    public long getId() {
        return id;
    }

    /**
     * Relative paths resolve against the files directory, so "photos/a.jpg" becomes the files
     * directory followed by /photos/a.jpg.
     */
    public String getPhotoFilePath() {
        if (photoPath == null) {
            return null;
        }
        if (photoPath.startsWith("/")) {
            // This is a full path
            return photoPath;
        }
        // A content:// URI has no local file path
        if (photoPath.startsWith("content://")) {
            return null;
        }
        // This is a path relative to the app's files directory
        return App.getInstance().getFilesDir() + "/" + photoPath;
    }

    /**
     * Returns null both when photoPath is null and when getPhotoFilePath gives no path.
     */
    public String getPhotoUri() {
        if (photoPath == null) {
            return null;
        }
        // If this is already a content:// URI then we can return it directly
        if (photoPath.startsWith("content://")) {
            return photoPath;
        }
        // Otherwise determine the file path and return 'file://' + the path
        String path = getPhotoFilePath();
        if (path != null) {
            return "file://" + path;
        }
        return null;
    }

    /**
     * Follows the same prefix rules as getPhotoFilePath, applied to videoPath.
     */
    public String getVideoFilePath() {
        if (videoPath == null) {
            return null;
        }
        if (videoPath.startsWith("/")) {
            // This is a full path
            return videoPath;
        }
        // A content:// URI has no local file path
        if (videoPath.startsWith("content://")) {
            return null;
        }
        // This is a path relative to the app's files directory
        return App.getInstance().getFilesDir() + "/" + videoPath;
    }

    /**
     * Follows the same rules as getPhotoUri, applied to videoPath.
     */
    public String getVideoUri() {
        if (videoPath == null) {
            return null;
        }
        // If this is already a content:// URI then we can return it directly
        if (videoPath.startsWith("content://")) {
            return videoPath;
        }
        // Otherwise determine the file path and return 'file://' + the path
        String path = getVideoFilePath();
        if (path != null) {
            return "file://" + path;
        }
        return null;
    }

    public String getMetadata() {
        return metadata;
    }

    public Date getModifiedAt() {
        return modified_at;
    }

    public String getNote() {
        return note;
    }

    /**
     * For text-like types the note is returned only when value is non-empty, because
     * getDisplayTitle shows the note as the title when value is empty. This keeps the note from
     * appearing twice. Other types always give an empty string.
     */
    public String getNoteText() {
        if (this.record_type_id == RecordType.TEXT || this.record_type_id == RecordType.NOTE ||
                this.record_type_id == RecordType.EVENT || this.record_type_id == RecordType.ACTIVITY ||
                this.record_type_id == RecordType.DIARY || this.record_type_id == RecordType.MILESTONE ||
                this.record_type_id == RecordType.MEMO) {
            if (this.value == null || this.value.length() == 0) {
                return "";
            } else {
                return (note == null) ? "" : note;
            }
        } else {
            return "";
        }
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public long getRecordId() {
        return record_id;
    }

    public long getRecordTypeId() {
        return record_type_id;
    }

    public Date getStartAt() {
        return start_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly, because a Parcel is read
        // back by position. Null dates are written as -1, so a Date at exactly -1 ms would come
        // back as null.
        dest.writeLong(id);
        dest.writeLong(record_id);
        dest.writeLong(baby_id);
        dest.writeLong(record_type_id);
        dest.writeLong(this.start_at != null ? this.start_at.getTime() : -1);
        dest.writeLong(this.end_at != null ? this.end_at.getTime() : -1);
        dest.writeLong(this.updated_at != null ? this.updated_at.getTime() : -1);
        dest.writeLong(this.created_at != null ? this.created_at.getTime() : -1);
        dest.writeLong(this.modified_at != null ? this.modified_at.getTime() : -1);
        dest.writeString(this.value);
        dest.writeString(this.value_en);
        dest.writeString(this.note);
        dest.writeString(this.photoPath);
        dest.writeString(this.thumbPhotoPath);
        dest.writeString(this.videoPath);
        dest.writeString(this.metadata);
        dest.writeString(this.attaches);
        dest.writeString(this.attached_id);
    }

    public String getThumbPhotoPath() {
        return thumbPhotoPath;
    }

    /**
     * Appends a resize query to the remote URL in value that asks for a 264 by 264 image. URLs
     * starting with the checked prefix get one query syntax and all others get another, and a null
     * value returns null.
     */
    public String getThumbnailUrl() {
        if (this.value == null) {
            return this.value;
        }

        if(this.value.startsWith("http://qiniu")) {
            return this.value + "?imageView2/1/w/264/h/264";
        }
        return this.value + "?x-oss-process=image/resize,m_fill,w_264,h_264";
    }

    /**
     * Text-like types show value, or the note when value is empty, and every other type uses
     * getDisplayValue.
     */
    public String getDisplayTitle() {
        if (this.record_type_id == RecordType.TEXT || this.record_type_id == RecordType.NOTE ||
                this.record_type_id == RecordType.EVENT || this.record_type_id == RecordType.ACTIVITY ||
                this.record_type_id == RecordType.DIARY || this.record_type_id == RecordType.MILESTONE ||
                this.record_type_id == RecordType.MEMO) {
            if (this.value == null || this.value.length() == 0) {
                return note == null ? "" : note;
            } else {
                return this.value;
            }
        } else {
            return getDisplayValue();
        }
    }

    /**
     * Lets Android rebuild a Record from a Parcel through the protected constructor below.
     */
    public static final Parcelable.Creator<Record> CREATOR = new Parcelable.Creator<Record>() {
        @Override
        public Record createFromParcel(Parcel source) {
            return new Record(source);
        }

        @Override
        public Record[] newArray(int size) {
            return new Record[size];
        }
    };

    /**
     * Reads the fields in the order writeToParcel wrote them and turns the -1 marker back into a
     * null date.
     */
    protected Record(Parcel in) {
        this.id = in.readLong();
        this.record_id = in.readLong();
        this.baby_id = in.readLong();
        this.record_type_id = in.readLong();
        long tmpStartAt = in.readLong();
        this.start_at = tmpStartAt == -1 ? null : new Date(tmpStartAt);
        long tmpEndAt = in.readLong();
        this.end_at = tmpEndAt == -1 ? null : new Date(tmpEndAt);
        long tmpUpdatedAt = in.readLong();
        this.updated_at = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        long tmpCreatedAt = in.readLong();
        this.created_at = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpModifiedAt = in.readLong();
        this.modified_at = tmpModifiedAt == -1 ? null : new Date(tmpModifiedAt);
        this.value = in.readString();
        this.value_en = in.readString();
        this.note = in.readString();
        this.photoPath = in.readString();
        this.thumbPhotoPath = in.readString();
        this.videoPath = in.readString();
        this.metadata = in.readString();
        this.attaches = in.readString();
        this.attached_id = in.readString();
    }


    // The names other old screens call these members by.
    public String getText() { return value; }
    public void setText(String text) { this.value = text; }
    public String getDisplayText() { return getDisplayTitle(); }
    public String getTitle() { return getDisplayTitle(); }
    public String getDescription() { return getNoteText(); }
    public Date getRecordTime() { return start_at; }
    public void setRecordTime(Date date) { this.start_at = date; }
    public Date getDate() { return start_at; }
    public void setDate(Date date) { this.start_at = date; }
    /**
     * The display date maps to end_at, while record time and date both map to start_at.
     */
    public void setDisplayDate(Date date) { this.end_at = date; }
    public void setCreateTime(Date date) { this.created_at = date; }
    public void setUpdateTime(Date date) { this.updated_at = date; }
    public long getServerId() { return record_id; }
    public long getType() { return record_type_id; }
    public boolean isMedia() { return isMediaType(); }
    public String getExtra() { return metadata; }
    public String getUrl() { return value; }
    public String getImageUrl() { return value; }
    /**
     * getLocalPath returns a URI string through getPhotoUri, while getLocalVideo returns the raw
     * videoPath, which may be relative or a content URI.
     */
    public String getLocalPath() { return getPhotoUri(); }
    public String getLocalVideo() { return videoPath; }
    public boolean hasRequiredValue() { return isContentValid(); }
    /** Its file is on the server: a photo's URL in value, a video's or audio's in value_en. */
    public boolean isUploaded() {
        // Every type other than photo, including text and measurement types, is judged by
        // value_en.
        String url = record_type_id == RecordType.PHOTO ? value : value_en;
        return url != null && url.length() > 0;
    }
}
