// Joins sections.SectionAdapter, one of the old app's invented names of SectionedRecyclerViewAdapter
// (stand-in in stubs/io/github/luizgrp); its users call the real members.
package sections;

public class SectionAdapter extends io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter {
}
