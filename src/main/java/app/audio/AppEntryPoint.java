/*
 * Hilt entry point installed in the singleton component. Code that Hilt does not inject can fetch
 * the app-wide audio repository, both DAOs, the current-baby manager and the shared OkHttpClient
 * from it.
 */
package app.audio;

import com.lorvera.solnodor.data.local.dao.BabyDao;
import com.lorvera.solnodor.data.local.dao.RecordDao;
import com.lorvera.solnodor.data.repository.BabyAudioRepository;
import com.lorvera.solnodor.data.repository.CurrentBabyManager;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import okhttp3.OkHttpClient;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppEntryPoint {
    BabyAudioRepository babyAudioRepository();

    BabyDao babyDao();

    CurrentBabyManager currentBabyManager();

    OkHttpClient okHttpClient();

    RecordDao recordDao();
}
