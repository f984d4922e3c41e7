package app.diary.stats
