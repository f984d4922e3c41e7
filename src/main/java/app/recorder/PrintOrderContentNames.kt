package app.recorder

import app.diary.ui.DateLayoutStat

/**
 * The per-date video count app/recorder/PrintOrderContent.kt's kind 12 (开始排版's "N段") sums. No caller tells
 * it: DateLayoutStat holds none (the remote stats give pages, photos and texts only), so it reads 0 and nothing
 * draws kind 12.
 */
val DateLayoutStat.videoCount: Int get() = 0
