// Declared from ContentLambda's kind 11, which nothing in the tree builds: it reads no member.
package home

/** The data ContentLambda kind 11 hands to Widgets.summaryCard; nothing builds one, so it has no members. */
class SummaryData
