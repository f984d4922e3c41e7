// Joins W3.b_2, the old app's obfuscated name of SectionedRecyclerViewAdapter's SectionParameters.Builder
// (stand-in in stubs/io/github/luizgrp): a() starts one, p/o/n set the header/footer/item layouts, m() builds.
package W3;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class b_2 extends SectionParameters.Builder {
    public static b_2 a() { return new b_2(); }
    public b_2 p(int header) { headerResourceId(header); return this; }
    public b_2 o(int footer) { footerResourceId(footer); return this; }
    public b_2 n(int item) { itemResourceId(item); return this; }
    public SectionParameters m() { return build(); }
}
