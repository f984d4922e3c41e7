package app.mediaviewer;

import d0.a_2;

/**
 * Each field pairs a fixed integer with one shared singleton body. The integers differ across this
 * class and ComposableLambdaHolderTwo, and every entry passes false.
 */
public abstract class ComposableLambdaHolder {
    public static final a_2 closeIcon = new a_2(-298462521, DiaryComposables.CLOSE_ICON, false);
    public static final a_2 topAppBarContent = new a_2(1692505171, DeleteDialogButtons.topAppBarContent, false);
    public static final a_2 closeText = new a_2(964237346, DiaryComposables.CLOSE_TEXT, false);
    public static final a_2 cancelButtonInDialog = new a_2(-2103447026, DeleteDialogButtons.cancelButtonInDialog, false);
    /**
     * emptySlot and secondEmptySlot wrap indices 3 and 4, which draw nothing.
     */
    public static final a_2 emptySlot = new a_2(-204966472, DiaryComposables.EMPTY_SLOT, false);
    public static final a_2 secondEmptySlot = new a_2(571281082, DiaryComposables.SECOND_EMPTY_SLOT, false);
    public static final a_2 deleteAttachment = new a_2(1347528636, DiaryComposables.DELETE_ATTACHMENT, false);
    public static final a_2 cancelButtonInSheet = new a_2(-1623406252, DeleteDialogButtons.cancelButtonInSheet, false);
    public static final a_2 unlinkAttachmentButton = new a_2(-114946312, DeleteDialogButtons.unlinkAttachmentButton, false);
    public static final a_2 deleteButton = new a_2(-1647178705, DeleteDialogButtons.deleteButton, false);
    public static final a_2 cancelButton = new a_2(1831084114, DeleteDialogButtons.cancelButton, false);
    public static final a_2 saveButton = new a_2(-793693819, DeleteDialogButtons.saveButton, false);
    public static final a_2 confirmButton = new a_2(1089992494, DeleteDialogButtons.confirmButton, false);
    public static final a_2 cancelButtonInPicker = new a_2(-1273849168, DeleteDialogButtons.cancelButtonInPicker, false);
    /**
     * Wraps index 1, which renders text despite the name.
     */
    public static final a_2 editDateIcon = new a_2(-1174062540, DiaryComposables.EDIT_DATE_ICON, false);
}
