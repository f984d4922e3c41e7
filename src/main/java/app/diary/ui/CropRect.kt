package app.diary.ui

/** The crop of a photo in its slot (scale and offset): the editor's CropState under the name the crop screens use. */
typealias CropRect = CropState
