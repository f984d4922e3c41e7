/*
 * Shows a three-column grid of record types and turns the user's choice into new records. Tapping
 * the photo type opens a two-entry popup; after a storage permission request, this launches the
 * K3.a_2 media picker for photos or videos. Every other type opens EditorActivity under request
 * code 3. onActivityResult turns the returned data into Record objects, saves and syncs them,
 * posts RecordsAddedEvent and RebuildEvent on EventBus, and finishes the activity. The records
 * field holds RecordType entries and is filled by loadRecordTypes before the grid adapter is
 * built.
 */
package com.lorvera.solnodor.controller;

import app.data.DataSyncManager;
import app.data.GlideImageLoader;
import app.data.JpegValidator;
import app.data.Mp4Validator;
import app.data.RecordManager;

import constants.RecordKind;

import event.RebuildEvent;
import event.RecordsAddedEvent;

import util.DateUtils;

import widget.SpacesItemDecoration;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.Record;
import com.lorvera.solnodor.model.RecordType;

import i4.e_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PanelActivity extends AppCompatActivity {

    /**
     * Built on the first showPopupMenu call and reused on every later call.
     */
    private QMUIListPopup popupMenu;

    /**
     * Holds RecordType entries for the grid, not Record objects. onActivityResult declares a local
     * list of the same name that shadows this field.
     */
    private List records = new ArrayList<>();

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private void openEditor(RecordType recordType) {
        Intent intent = new Intent(this, EditorActivity.class);
        // Passes the type's kind as record_type_id. Request code 3 routes the editor's result to
        // its own branch in onActivityResult.
        intent.putExtra("record_type_id", recordType.getKind());
        startActivityForResult(intent, 3);
    }

    private void importPhotos() {
        String[] permissions;
        // Android 13 (TIRAMISU) and later ask for the media-specific image permission; older
        // versions ask for READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        // Only d acts on the outcome; b, onComplete and c have empty bodies.
        new B3.b_2(this).l(permissions).a(new e_2<Boolean>() {
            @Override
            public void b(j4.a_2 d) {

            }

            @Override
            public void d(Boolean aBoolean) {
                // On true, the grant is remembered as StoragePermission in this activity's private
                // preferences. onCreate's click handler reads that flag to decide whether to show
                // the storage hint. On false, a toast explains why the permission is needed.
                if(aBoolean){
                    SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
                    editor.putBoolean("StoragePermission", true);
                    editor.apply();

                    // The 100 given to d at the end of this chain is the value onActivityResult
                    // checks for photo imports, so the two numbers must change together.
                    K3.a_2.b(PanelActivity.this)
                            .a(K3.b_2.g(), true)
                            .l(true)
                            .i(1)
                            .c(false)
                            .m(4)
                            .g(30)
                            .a(new JpegValidator())
                            .o(0.9F)
                            .e(new GlideImageLoader())
                            .b(true)
                            .f(10)
                            .k(new U3.c_2() {
                                @Override
                                public void a(List uriList, List pathList) {
                                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                                }
                            })
                            .h(false)
                            .j(new U3.a_2() {
                                @Override
                                public void a(boolean isChecked) {
                                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                }
                            })
                            .n(R.style.MediaPicker_Zhihu_Style)
                            .d(100);


                }else {
                    Toast.makeText(PanelActivity.this, R.string.permission_storage, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void c(Throwable e) {

            }
        });
    }

    private void pickVideoFile() {
        openVideoChooser();
    }

    private void importVideos() {

        // The storage check runs before any permission request. free is used minus limit: with
        // used 115 and limit 100 it is 15, above 10, so the method stops with the storage-full
        // toast. At 5 it shows the almost-full warning and carries on.
        long free = RecordManager.getInstance().getStorageUsed() - RecordManager.getInstance().getStorageLimit();

        if (free > 10L) {
            Toast.makeText(PanelActivity.this, R.string.storage_full, Toast.LENGTH_LONG).show();
            return;
        }

        if (free > 3L) {
            Toast.makeText(PanelActivity.this, R.string.storage_almost_full, Toast.LENGTH_LONG).show();
        }

        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        new B3.b_2(this).l(permissions).a(new e_2<Boolean>() {
            @Override
            public void b(j4.a_2 d) {

            }

            @Override
            public void d(Boolean aBoolean) {
                if(aBoolean){
                    SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
                    editor.putBoolean("StoragePermission", true);
                    editor.apply();

                    // Same picker chain as for photos, but for video. It uses Mp4Validator and
                    // gives d the value 101, which onActivityResult checks for video imports.
                    K3.a_2.b(PanelActivity.this)
                            .a(K3.b_2.i(), true)
                            .l(true)
                            .i(1)
                            .c(false)
                            .m(4)
                            .g(3)
                            .a(new Mp4Validator())
                            .o(0.9F)
                            .e(new GlideImageLoader())
                            .k(new U3.c_2() {
                                @Override
                                public void a(List uriList, List pathList) {
                                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                                }
                            })
                            .h(false)
                            .f(2)
                            .j(new U3.a_2() {
                                @Override
                                public void a(boolean isChecked) {
                                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                }
                            })
                            .n(R.style.MediaPicker_Zhihu_Style)
                            .d(101);
                }else {
                    Toast.makeText(PanelActivity.this, R.string.permission_storage, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void c(Throwable e) {

            }
        });
    }

    private void loadRecordTypes() {
        RecordType photo = new RecordType(getResources().getString(R.string.new_photo_hint), R.drawable.article_photo, RecordKind.PHOTO);
        new RecordType(getResources().getString(R.string.book_entry_hint), R.drawable.article_book, RecordKind.BOOK);
        RecordType weight = new RecordType(getResources().getString(R.string.new_weight_hint), R.drawable.article_weight, RecordKind.WEIGHT);
        RecordType height = new RecordType(getResources().getString(R.string.new_height_hint), R.drawable.article_height, RecordKind.HEIGHT);
        RecordType nap= new RecordType(getResources().getString(R.string.new_nap_hint), R.drawable.article_sleep, RecordKind.NAP);
        RecordType food = new RecordType(getResources().getString(R.string.new_milk_hint), R.drawable.article_milk, RecordKind.MILK);
        RecordType pee = new RecordType(getResources().getString(R.string.new_pee_hint), R.drawable.article_pee, RecordKind.PEE);
        RecordType poo = new RecordType(getResources().getString(R.string.new_poo_hint), R.drawable.article_poo, RecordKind.POO);
        RecordType shower = new RecordType(getResources().getString(R.string.new_bath_hint), R.drawable.article_bath, RecordKind.BATH);
        RecordType temprature = new RecordType(getResources().getString(R.string.new_temperature_hint), R.drawable.article_thermometer, RecordKind.TEMPERATURE);
        RecordType medicine = new RecordType(getResources().getString(R.string.new_medicine_hint), R.drawable.article_pill, RecordKind.MEDICINE);
        RecordType diary = new RecordType(getResources().getString(R.string.new_diary_hint), R.drawable.article_text, RecordKind.DIARY);
        RecordType music = new RecordType(getResources().getString(R.string.new_music_hint), R.drawable.article_music, RecordKind.MUSIC);
        RecordType brush = new RecordType(getResources().getString(R.string.new_brush_hint), R.drawable.article_brush, RecordKind.BRUSH);
        RecordType bu = new RecordType(getResources().getString(R.string.new_breastfeeding_hint), R.drawable.article_breast, RecordKind.BREASTFEEDING);

        // The add order below is the grid order, with photo first; the photo entry is the one that
        // opens the import popup.
        records.add(photo);
        records.add(weight);
        records.add(height);

        records.add(nap);
        records.add(food);
        records.add(pee);
        records.add(poo);

        records.add(shower);
        records.add(temprature);
        records.add(medicine);

        records.add(diary);
        records.add(music);
        records.add(brush);
        records.add(bu);
    }

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener( view -> finish());
        mTopBar.setTitle("添加记录");
    }

    private void openVideoChooser() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        new B3.b_2(this).l(permissions).a(new e_2<Boolean>() {
            @Override
            public void b(j4.a_2 d) {

            }

            @Override
            public void d(Boolean aBoolean) {
                if(aBoolean){
                    Intent intent = new Intent();
                    intent.setTypeAndNormalize("video/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);

                    PanelActivity.this.startActivityForResult(Intent.createChooser(intent, "选择视频"), 1);
                }else {
                    Toast.makeText(PanelActivity.this, R.string.permission_storage, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void c(Throwable e) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        List<Uri> result;
        // Any result other than RESULT_OK skips all import work and falls through to finish, so
        // cancelling a picker or the editor also closes this screen.
        if (resultCode == RESULT_OK) {
            // Local list of new Record objects, shadowing the RecordType field of the same name.
            List<Record> records = new ArrayList<>();
            List<Long> ids = new ArrayList<>();

            // Editor result: the record comes back as a parcelable and is not saved here; only its
            // id is announced through the two events. finish runs even when the extra is missing.
            if (requestCode == 3) {
                //Editor open
                Record newRecord = data.getParcelableExtra("record");
                if (newRecord != null) {
                    records.add(newRecord);
                    ids.add(newRecord.getId());

                    org.greenrobot.eventbus.EventBus.getDefault().post(new RecordsAddedEvent(ids));
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RebuildEvent());
                }
                finish();
                return;
            }

            // Chooser result: shows a toast if no URI came back, then returns without saving or
            // finishing, so this activity stays open.
            if (requestCode == 1) {
                if (data.getData() == null) {
                    Toast.makeText(PanelActivity.this, "不能选择视频", Toast.LENGTH_SHORT).show();
                }
                return;

            } else if (requestCode == 2) {
                // Expects uri, duration and date_str extras; duration defaults to 0 when the extra
                // is absent.
                Uri uri = Uri.parse(data.getStringExtra("uri"));
                int duration = data.getIntExtra("duration", 0);
                Date created = DateUtils.parseDate(data.getStringExtra("date_str"));

                JSONObject metaDatas = new JSONObject();
                try {
                    metaDatas.put("duration", duration);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }

                Record newRecord = RecordManager.getInstance().newRecord();
                newRecord.setRecordTypeId(RecordKind.VIDEO);
                // Stores only the URI's last path segment as the video path, unlike the picker
                // branch, which stores the whole URI string.
                newRecord.setVideoPath(uri.getLastPathSegment());

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
                try {
                    // Start and end are set only when the parsed date is after the start of 1980
                    // in local time; a 1975 date leaves both untouched.
                    if (created.after(dateFormat.parse("1980"))) {
                        newRecord.setStartAt(created);
                        newRecord.setEndAt(created);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                newRecord.setMetadata(metaDatas.toString());
                // Generates a thumbnail before saving, as the picker's video branch also does.
                RecordManager.getInstance().generateThumbnail(newRecord);
                records.add(newRecord);

            } else {
                // Picker results: each returned URI becomes one Record, photos for 100 and videos
                // for 101. Any other code adds nothing.
                result = K3.a_2.e(data);

                for (Uri pick : result) {
                    if (requestCode == 100) {   //Import photo

                        Log.d("UriDebug", "Photo selected in PanelActivity. Temporary URI: " + pick.toString());

                        Record newRecord = RecordManager.getInstance().newRecord();
                        newRecord.setRecordTypeId(RecordKind.PHOTO);
                        Log.d("Performance", "update exif ->");
                        // Dates are read from the media itself through the content resolver before
                        // the path is stored; the two Performance logs bracket this step.
                        newRecord.updateDatesFromMedia(getContentResolver(), pick);
                        Log.d("Performance", "update exif !");

                        newRecord.setPhotoPath(pick.toString());
                        records.add(newRecord);

                    } else if (requestCode == 101) {    //Import video

                        Record newRecord = RecordManager.getInstance().newRecord();
                        newRecord.setRecordTypeId(RecordKind.VIDEO);
                        newRecord.updateDatesFromMedia(getContentResolver(), pick);
                        newRecord.setVideoPath(pick.toString());
                        RecordManager.getInstance().generateThumbnail(newRecord);
                        records.add(newRecord);
                    }

                }
            }

            // Saving, syncing, both events and the success toast run for every OK result that
            // reaches this point, even when no record was added. ids are read only after saveAll
            // has run.
            RecordManager.getInstance().saveAll(records);
            for (Record record: records) {
                ids.add(record.getId());
            }

            DataSyncManager.getInstance().syncRecords(records, null);
            org.greenrobot.eventbus.EventBus.getDefault().post(new RecordsAddedEvent(ids));
            org.greenrobot.eventbus.EventBus.getDefault().post(new RebuildEvent());

            Toast.makeText(PanelActivity.this, "导入成功", Toast.LENGTH_SHORT).show();
        }

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panel);

        com.jaeger.library.StatusBarUtil.setColor(this,
                androidx.core.content.ContextCompat.getColor(this, R.color.old_status_bar), 0);
        ButterKnife.bind(this);

        initTopBar();
        loadRecordTypes();

        // loadRecordTypes must already have filled records, since the adapter is built on that
        // list.
        IconTextAdapter adapter = new IconTextAdapter(records,
                new IconTextAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecordType recordType, View view) {
                        // Photo opens the import popup, first showing a hint at the top of the
                        // screen if no import has yet recorded the permission grant. Every other
                        // kind goes straight to the editor.
                        if (recordType.getKind() == RecordKind.PHOTO) {

                            boolean storage_permission = getPreferences(MODE_PRIVATE).getBoolean("StoragePermission", false);
                            if (!storage_permission) {
                                Toast toast = Toast.makeText(PanelActivity.this, "导入照片,视频需要使用存储", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.TOP, 0, 0);
                                toast.show();
                            }

                            showPopupMenu(view);
                        } else {
                            openEditor(recordType);
                        }
                    }
                });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        recyclerView.addItemDecoration(new SpacesItemDecoration(this, 3));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the popup once with two entries, where position 0 imports photos and position 1
     * imports videos, and dismisses it after any tap. Later calls only show it again, anchored to
     * the tapped view with the background dimmed to 0.35.
     */
    public void showPopupMenu(View view) {
        if (popupMenu == null) {
            String[] listItems = new String[]{"导入照片", "导入视频"};
            List<String> data = new ArrayList<>();
            Collections.addAll(data, listItems);
            ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.simple_list_item, data);
            popupMenu = new QMUIListPopup(this, 2, adapter);
            popupMenu.setPositionOffsetX(70);
            // The popup is 150 by 180 dp, converted to pixels for this screen's density.
            popupMenu.create(QMUIDisplayHelper.dp2px(this, 150), QMUIDisplayHelper.dp2px(this, 180), new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView parent, View view, int position, long id) {

                    if (position == 0) {
                        importPhotos();
                    } else if (position == 1) {
                        importVideos();

                    } else if (position == 2) {
                        pickVideoFile();
                    }

                    popupMenu.dismiss();
                }
            });
            popupMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        popupMenu.setAnimStyle(3);
        popupMenu.setPreferredDirection(0);
        popupMenu.show(view);
        popupMenu.dimBehind(0.35f);
    }
}
