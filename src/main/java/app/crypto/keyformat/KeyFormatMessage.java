/*
 * Defines a message holding two int fields, a key size and a version, on top of the y_2 base type.
 * A static block creates one default instance and registers it with y_2.v. newBuilder and
 * parseFrom both start from that instance. k answers the base type's numbered requests by
 * returning that instance, a fresh message, a builder, field metadata or a parser that is created
 * once and then shared.
 */
package app.crypto.keyformat;

import com.google.crypto.tink.shaded.protobuf.E_2;
import com.google.crypto.tink.shaded.protobuf.Z_2;
import com.google.crypto.tink.shaded.protobuf.d0_2;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.q_2;
import com.google.crypto.tink.shaded.protobuf.x_2;
import com.google.crypto.tink.shaded.protobuf.y_2;

public final class KeyFormatMessage extends y_2 {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 3;
    private static final KeyFormatMessage DEFAULT_INSTANCE;
    private static volatile Z_2 PARSER;
    private int keySize_;
    private int version_;

    static {
        KeyFormatMessage defaultInstance = new KeyFormatMessage();
        DEFAULT_INSTANCE = defaultInstance;
        y_2.v(KeyFormatMessage.class, defaultInstance);
    }

    public static KeyFormatBuilder newBuilder() {
        return (KeyFormatBuilder) DEFAULT_INSTANCE.j();
    }

    public static KeyFormatMessage parseFrom(ByteString data, q_2 extensionRegistry) throws E_2 {
        return (KeyFormatMessage) y_2.t(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Writes straight into the given message's field, with no copy and no check, so any int,
     * including zero or a negative value, is stored as it is.
     */
    public static void setKeySize(KeyFormatMessage message, int keySize) {
        message.keySize_ = keySize;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.y_2
    public final Object k(int methodToInvoke) {
        // The int request is first mapped through t.i_2.b, and that result picks the case; any
        // result outside 0 to 6 throws UnsupportedOperationException.
        switch (t.i_2.b(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new d0_2(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case 3:
                return new KeyFormatMessage();
            case 4:
                return new KeyFormatBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile field is read once without a lock, and
                // only when it is null does the thread lock the class and read it again, so two
                // racing threads still end up sharing one x_2 instance.
                Z_2 parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormatMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new x_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
