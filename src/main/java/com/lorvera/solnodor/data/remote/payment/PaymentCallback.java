package com.lorvera.solnodor.data.remote.payment;

/**
 * Cancellation has its own callback, so it is not reported through onError.
 */
public interface PaymentCallback {

    /**
     * 支付成功回调
     *
     * @param transactionId 交易ID
     */
    void onSuccess(String transactionId);

    /**
     * 用户取消支付回调
     */
    void onCancel();

    /**
     * 支付错误回调
     *
     * @param errorCode 错误代码
     * @param message   错误消息
     */
    void onError(int errorCode, String message);
}
