// Joins B3.b_2, the old app's obfuscated name of RxPermissions (stand-in in stubs/com/tbruyelle):
// l = request, whose a = subscribe.
package B3;

import android.app.Activity;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class b_2 extends RxPermissions {
    public b_2(Activity activity) { super(activity); }

    public Request l(String... permissions) { return new Request(request(permissions)); }

    public static class Request {
        private final RxPermissions.Request request;

        Request(RxPermissions.Request request) { this.request = request; }

        public void a(i4.e_2 observer) { request.subscribe(observer); }
    }
}
