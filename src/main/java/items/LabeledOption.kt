package items

/** An option shown by its label (ContentLambda kind 1 draws the label in a padded small text). */
class LabeledOption(val label: String)
