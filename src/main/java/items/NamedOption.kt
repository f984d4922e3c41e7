package items

/** An option shown by its title (ContentLambda kind 2 draws the title like a LabeledOption's label). */
class NamedOption(val title: String)
