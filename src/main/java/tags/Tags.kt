package tags

data class Tags(val tags: Map<String, String>) {
    /**
     * Shared instance with no tags, for callers that need a Tags value.
     */
    companion object { val Empty = Tags(emptyMap()) }
}
