package com.lorvera.solnodor;

import android.app.Application;
import android.content.Context;

import com.lorvera.solnodor.model.BabyEntityInfo;
import com.lorvera.solnodor.model.BigDayEntityInfo;
import com.lorvera.solnodor.model.BookOrderItemEntityInfo;
import com.lorvera.solnodor.model.CouponEntityInfo;
import com.lorvera.solnodor.model.DeletionEntityInfo;
import com.lorvera.solnodor.model.PreferenceInfo;
import com.lorvera.solnodor.model.PublishInfo;
import com.lorvera.solnodor.model.RecordInfo;
import com.lorvera.solnodor.model.RecordshipInfo;
import com.lorvera.solnodor.data.migration.legacy.MyObjectBox;
import com.lorvera.solnodor.data.repository.WeChatManager;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;

import java.io.File;
import java.lang.reflect.Method;

/**
 * The previous version's Application (getInstance() and what its code calls on it), joined to the
 * running one: SolnoDorApp's generated base HiltSolnoDorApp extends App, so the manifest's
 * SolnoDorApp is the only Application and getInstance() hands it back.
 */
public abstract class App extends Application {
    private static App instance;
    private BoxStore boxStore;

    protected App() {
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /** Loads the stored session before callers read the user id from it. */
    public void prepare() {
        app.data.AccountManager.getInstance();
    }

    /** What waits for the privacy consent: registering with WeChat (sharing and WeChat login). */
    public static void onPrivacyAgreed(Context context) {
        WXAPIFactory.createWXAPI(context, WeChatManager.APP_ID, false).registerApp(WeChatManager.APP_ID);
    }

    /** Folder the video trimmer writes its output to. */
    public String getDestinationPath() {
        File dir = new File(getFilesDir(), "videos");
        dir.mkdirs();
        return dir.getPath() + "/";
    }

    /**
     * The old app's ObjectBox store, opened on first use (never at start) in ObjectBox's default
     * folder (files/objectbox/objectbox, where data/migration's reader finds it), with the stored
     * model of data/migration/legacy/MyObjectBox and the model/ entities' EntityInfos.
     */
    public synchronized BoxStore getBoxStore() {
        if (boxStore == null) {
            try {
                Method getModel = MyObjectBox.class.getDeclaredMethod("getModel");
                getModel.setAccessible(true);
                BoxStoreBuilder builder = new BoxStoreBuilder((byte[]) getModel.invoke(null));
                builder.entity(BabyEntityInfo.instance);
                builder.entity(BigDayEntityInfo.instance);
                builder.entity(BookOrderItemEntityInfo.instance);
                builder.entity(CouponEntityInfo.instance);
                builder.entity(DeletionEntityInfo.instance);
                builder.entity(PreferenceInfo.INSTANCE);
                builder.entity(PublishInfo.INSTANCE);
                builder.entity(RecordInfo.INSTANCE);
                builder.entity(RecordshipInfo.INSTANCE);
                boxStore = builder.androidContext(this).build();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return boxStore;
    }
}
