// Joins section.SectionBuilder, one of the old app's invented names of SectionedRecyclerViewAdapter's
// SectionParameters.Builder (stand-in in stubs/io/github/luizgrp): create()/builder() start one; detail,
// empty and photo layouts are the header, footer and item layouts (see section.Section).
package section;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class SectionBuilder extends SectionParameters.Builder {
    public static SectionBuilder create() { return new SectionBuilder(); }
    public static SectionBuilder builder() { return new SectionBuilder(); }
    public SectionBuilder detailLayout(int id) { headerResourceId(id); return this; }
    public SectionBuilder emptyLayout(int id) { footerResourceId(id); return this; }
    public SectionBuilder photoLayout(int id) { itemResourceId(id); return this; }
    @Override public SectionBuilder headerResourceId(int id) { super.headerResourceId(id); return this; }
    @Override public SectionBuilder footerResourceId(int id) { super.footerResourceId(id); return this; }
    @Override public SectionBuilder itemResourceId(int id) { super.itemResourceId(id); return this; }
}
