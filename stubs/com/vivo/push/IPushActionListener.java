// Stand-in for the vivo push SDK (not served): no vivo push service here, so turning push on fails.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
