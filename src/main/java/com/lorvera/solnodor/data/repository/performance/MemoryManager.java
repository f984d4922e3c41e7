package com.lorvera.solnodor.data.repository.performance;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * 記憶體管理器 - 提供記憶體管理和Bitmap池化
 */
public interface MemoryManager {
    
    /**
     * 獲取當前記憶體使用統計
     */
    MemoryStats getCurrentMemoryUsage();
    
    /**
     * 計算最佳取樣大小
     * @param options BitmapFactory選項
     * @param targetWidth 目標寬度
     * @param targetHeight 目標高度
     * @return 建議的取樣大小
     */
    int calculateOptimalSampleSize(
        BitmapFactory.Options options,
        int targetWidth,
        int targetHeight
    );
    
    /**
     * 從池中獲取Bitmap
     * @param width Bitmap寬度
     * @param height Bitmap高度
     * @param config Bitmap配置
     * @return Bitmap
     */
    Object getBitmapFromPool(
        int width,
        int height,
        Bitmap.Config config,
        Continuation<? super Bitmap> continuation
    );
    
    /**
     * 將Bitmap返回到池中
     * @param bitmap 要回收的Bitmap
     */
    Object returnBitmapToPool(
        Bitmap bitmap,
        Continuation<? super Unit> continuation
    );
    
    /**
     * 請求垃圾回收
     */
    Object requestGarbageCollection(Continuation<? super Unit> continuation);
    
    /**
     * 檢查是否為高記憶體壓力時期
     */
    boolean isMemoryPressureHigh();
}
