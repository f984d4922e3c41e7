// Joins listener.OnCheckedListener, the old app's invented name of Matisse's OnCheckedListener
// (stand-in in stubs/com/zhihu/matisse).
package listener;

public interface OnCheckedListener extends com.zhihu.matisse.listener.OnCheckedListener {
}
