package com.lorvera.solnodor.push

/**
 * Push channel of the device's maker; vendorName is what gets cached and sent with the token.
 */
enum class PushVendorType(val vendorName: String) {
    HUAWEI("huawei"),
    HONOR("honor"),
    XIAOMI("xiaomi"),
    OPPO("oppo"),
    VIVO("vivo"),
    NONE("none")
}
