// Stand-in for the OPPO-HeyTap push SDK (not served): no push service here, so nothing registers.
package com.heytap.msp.push.mode;

public abstract class BaseMode {
    public abstract int getType();
}
