// Not a join: reaches the protected fields bb_pos and bb of the served androidx.emoji2.text.flatbuffer.Table
// (emoji2 1.x), which R8 opened; Java in the same package may read and write them. Used by the join z1.b_2
// (MetadataList), whose fields the first commit's copy of emoji2's MetadataListReader sets directly.
package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;

public final class TableFields {
    private TableFields() {
    }

    public static int getPosition(Table table) {
        return table.bb_pos;
    }

    public static void setPosition(Table table, int position) {
        table.bb_pos = position;
    }

    public static ByteBuffer getBuffer(Table table) {
        return table.bb;
    }

    public static void setBuffer(Table table, ByteBuffer buffer) {
        table.bb = buffer;
    }
}
