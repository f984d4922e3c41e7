// Joins W3.c_2, the old app's obfuscated name of SectionedRecyclerViewAdapter (stand-in in
// stubs/io/github/luizgrp), with the members it calls under their obfuscated names.
package W3;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

public class c_2 extends SectionedRecyclerViewAdapter {
    public String c(Section section) { return addSection(section); }
    public void d(String tag, Section section) { addSection(tag, section); }
    public Section l(int position) { return getSectionForPosition(position); }
    public int m(int position) { return getSectionItemViewType(position); }
    public void o() { removeAllSections(); }
}
