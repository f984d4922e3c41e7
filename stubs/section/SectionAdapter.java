// Joins section.SectionAdapter, one of the old app's invented names of SectionedRecyclerViewAdapter
// (stand-in in stubs/io/github/luizgrp); its users call the real members.
package section;

public class SectionAdapter extends io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter {
}
