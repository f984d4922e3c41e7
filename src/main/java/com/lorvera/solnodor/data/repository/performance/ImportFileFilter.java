/*
 * A FileFilter that picks one of two static accept checks by the kind fixed at construction.
 */
package com.lorvera.solnodor.data.repository.performance;

import java.io.File;
import java.io.FileFilter;

/**
 * 依 kind 委派給清理舊匯入（0）或取得待處理匯入（其他）的檔案過濾邏輯。
 */
public final class ImportFileFilter implements FileFilter {
    public final int kind;

    public ImportFileFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean accept(File file) {
        // Only 0 selects the cleanup check; every other value, negatives included, falls to the
        // pending-imports check.
        switch (this.kind) {
            case 0:
                return FileImportStateManager$cleanupOldImports$2.acceptFile(file);
            default:
                return FileImportStateManager$getAllPendingImports$2.acceptFile(file);
        }
    }
}
