package app.avatar

/** Prebuilt composable pieces of the avatar dialogs (only the members DiaryScreenContent reads). */
object AvatarSingletons {
    /** The dismiss text button's label (its click writes false to the dialog flag): the tree's "取消" label. */
    val textButtonLabel = BabySettingsButtons.cancelTextButton.content
}
