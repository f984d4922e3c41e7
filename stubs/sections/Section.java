// Joins sections.Section, one of the old app's invented names of SectionedRecyclerViewAdapter's Section
// (stand-in in stubs/io/github/luizgrp); its users implement the real members.
package sections;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public abstract class Section extends io.github.luizgrp.sectionedrecyclerviewadapter.Section {
    public Section(SectionParameters params) { super(params); }
}
