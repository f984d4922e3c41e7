// Stand-in for Matisse's OnCheckedListener (com.zhihu.matisse.listener), which no registry here serves.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
