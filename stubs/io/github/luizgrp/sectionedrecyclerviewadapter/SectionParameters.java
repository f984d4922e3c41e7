// Stand-in for SectionedRecyclerViewAdapter's SectionParameters (io.github.luizgrp), which no registry
// here serves: the layouts of a section's header, footer and items (only what the old app's screens call).
package io.github.luizgrp.sectionedrecyclerviewadapter;

public class SectionParameters {
    public final Integer headerResourceId;
    public final Integer footerResourceId;
    public final Integer itemResourceId;

    protected SectionParameters(Builder b) {
        headerResourceId = b.header;
        footerResourceId = b.footer;
        itemResourceId = b.item;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        Integer header, footer, item;

        public Builder headerResourceId(int id) { header = id; return this; }
        public Builder footerResourceId(int id) { footer = id; return this; }
        public Builder itemResourceId(int id) { item = id; return this; }
        public SectionParameters build() { return new SectionParameters(this); }
    }
}
