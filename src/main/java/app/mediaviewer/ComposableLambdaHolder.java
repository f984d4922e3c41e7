/*
 * Holds composable lambdas created once at class load. Each is a ComposableLambdaImpl that pairs a
 * fixed group key with a DiaryComposables or DeleteDialogButtons instance, so callers reuse one
 * shared object instead of allocating a lambda per composition. Every entry passes false as the
 * middle argument. The DiaryComposables entries render according to the index they wrap, not their
 * field names.
 */
package app.mediaviewer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdaHolder {
    /**
     * Wraps index 0: the Filled Close vector in plain white with the content description Close.
     */
    public static final ComposableLambda closeIcon = new ComposableLambdaImpl(-298462521, false, DiaryComposables.CLOSE_ICON);
    public static final ComposableLambda topAppBarContent = new ComposableLambdaImpl(1692505171, false, DeleteDialogButtons.emptyTopBarActions);
    /**
     * Wraps index 2, which draws the close vector in white at 0.8 alpha with 关闭 as its content
     * description.
     */
    public static final ComposableLambda closeText = new ComposableLambdaImpl(964237346, false, DiaryComposables.CLOSE_TEXT);
    public static final ComposableLambda cancelButtonInDialog = new ComposableLambdaImpl(-2103447026, false, DeleteDialogButtons.firstCancelText);
    /**
     * Indexes 3 and 4, used here and in the next entry, emit nothing apart from the skip check.
     */
    public static final ComposableLambda emptySlot = new ComposableLambdaImpl(-204966472, false, DiaryComposables.EMPTY_SLOT);
    public static final ComposableLambda secondEmptySlot = new ComposableLambdaImpl(571281082, false, DiaryComposables.SECOND_EMPTY_SLOT);
    /**
     * Wraps index 5, which shows the text 删除附件 with every other text argument left at null, zero
     * or false.
     */
    public static final ComposableLambda deleteAttachment = new ComposableLambdaImpl(1347528636, false, DiaryComposables.DELETE_ATTACHMENT);
    public static final ComposableLambda cancelButtonInSheet = new ComposableLambdaImpl(-1623406252, false, DeleteDialogButtons.secondCancelText);
    public static final ComposableLambda unlinkAttachmentButton = new ComposableLambdaImpl(-114946312, false, DeleteDialogButtons.unlinkAttachmentOnlyText);
    public static final ComposableLambda deleteButton = new ComposableLambdaImpl(-1647178705, false, DeleteDialogButtons.deletePermanentlyText);
    public static final ComposableLambda cancelButton = new ComposableLambdaImpl(1831084114, false, DeleteDialogButtons.thirdCancelText);
    public static final ComposableLambda saveButton = new ComposableLambdaImpl(-793693819, false, DeleteDialogButtons.saveText);
    public static final ComposableLambda confirmButton = new ComposableLambdaImpl(1089992494, false, DeleteDialogButtons.confirmText);
    public static final ComposableLambda cancelButtonInPicker = new ComposableLambdaImpl(-1273849168, false, DeleteDialogButtons.fourthCancelText);
    /**
     * Wraps index 1, which renders the fixed label 修改照片日期 in the label-large text style with a
     * built modifier.
     */
    public static final ComposableLambda editDateIcon = new ComposableLambdaImpl(-1174062540, false, DiaryComposables.EDIT_DATE_ICON);
}
