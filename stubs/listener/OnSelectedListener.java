// Joins listener.OnSelectedListener, the old app's invented name of Matisse's OnSelectedListener
// (stand-in in stubs/com/zhihu/matisse).
package listener;

public interface OnSelectedListener extends com.zhihu.matisse.listener.OnSelectedListener {
}
