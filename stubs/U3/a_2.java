// Joins U3.a_2, the old app's obfuscated name of Matisse's OnCheckedListener (stand-in in
// stubs/com/zhihu/matisse): onCheck under the name a.
package U3;

import com.zhihu.matisse.listener.OnCheckedListener;

public interface a_2 extends OnCheckedListener {
    void a(boolean isChecked);

    @Override
    default void onCheck(boolean isChecked) { a(isChecked); }
}
