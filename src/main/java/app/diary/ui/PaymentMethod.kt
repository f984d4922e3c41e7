package app.diary.ui

/**
 * How a print order is paid: the same class as app.vip.PayMethod (ALIPAY, WECHAT; id is the
 * backend's "nid"), under the name the print-order code uses.
 */
typealias PaymentMethod = app.vip.PayMethod
