package home

/** One info entry: ContentLambda kind 13 stacks its title, subtitle and detail in a padded column. */
class InfoItem(val title: String, val subtitle: String, val detail: String)
