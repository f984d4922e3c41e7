// Joins U3.c_2, the old app's obfuscated name of Matisse's OnSelectedListener (stand-in in
// stubs/com/zhihu/matisse): onSelected under the name a.
package U3;

import com.zhihu.matisse.listener.OnSelectedListener;
import java.util.List;

public interface c_2 extends OnSelectedListener {
    void a(List uriList, List pathList);

    @Override
    default void onSelected(List uriList, List pathList) { a(uriList, pathList); }
}
