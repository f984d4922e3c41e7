package app.diary.growth

/**
 * The tabs of the growth section's TabRow (RecordsScreenLambda case 0 builds GrowthTabsLambda(selectedTab, 1)): the
 * first commit's app/recorder/BodyMetricsContent, whose kind 1 draws the 身高/体重 pair over the same MutableIntState
 * (R8 merged it with the quick-record discard text, kind 0).
 */
typealias GrowthTabsLambda = app.recorder.BodyMetricsContent
