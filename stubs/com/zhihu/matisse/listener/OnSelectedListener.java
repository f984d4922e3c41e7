// Stand-in for Matisse's OnSelectedListener (com.zhihu.matisse.listener), which no registry here serves.
package com.zhihu.matisse.listener;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(List uriList, List pathList);
}
