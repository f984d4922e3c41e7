/*
 * Singleton with one static, settable Logger field that starts out null.
 */
package app.image;

import logging.Logger;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
    public static Logger sharedLogger;
}
