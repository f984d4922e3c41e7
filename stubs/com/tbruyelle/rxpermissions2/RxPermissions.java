// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry here serves: request()
// asks the Activity for runtime permissions and hands true (all granted) or false to its observer, once
// Android answers (at once when they are held already). Its observer and disposable are the old app's
// obfuscated names of RxJava's Observer and Disposable (i4.e_2, j4.a_2, stubs/).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import java.util.Map;
import java.util.UUID;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Request request(String... permissions) {
        return new Request(permissions);
    }

    public class Request {
        private final String[] permissions;

        Request(String[] permissions) { this.permissions = permissions; }

        public void subscribe(final i4.e_2<Boolean> observer) {
            observer.b(new j4.a_2() {});
            boolean granted = true;
            for (String p : permissions)
                granted &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
            if (granted || !(activity instanceof ComponentActivity)) {
                observer.d(granted);
                observer.onComplete();
                return;
            }
            final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "rxpermissions-" + UUID.randomUUID(), new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        boolean all = !result.isEmpty();
                        for (Boolean b : result.values()) all &= b;
                        observer.d(all);
                        observer.onComplete();
                    });
            launcher[0].launch(permissions);
        }
    }
}
