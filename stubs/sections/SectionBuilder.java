// Joins sections.SectionBuilder, one of the old app's invented names of SectionedRecyclerViewAdapter's
// SectionParameters.Builder (stand-in in stubs/io/github/luizgrp): builder() starts one.
package sections;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class SectionBuilder extends SectionParameters.Builder {
    public static SectionBuilder builder() { return new SectionBuilder(); }
    public SectionBuilder headerLayout(int id) { headerResourceId(id); return this; }
    public SectionBuilder footerLayout(int id) { footerResourceId(id); return this; }
    public SectionBuilder itemLayout(int id) { itemResourceId(id); return this; }
}
