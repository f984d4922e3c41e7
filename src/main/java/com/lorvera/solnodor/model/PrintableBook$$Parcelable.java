/*
 * Lets a PrintableBook travel through an Android Parcel by writing and reading its fields one by
 * one in a fixed order. write and read share a Parceler IdentityCollection, so an instance already
 * seen in the same parcel is written as just its identity key and read back as that same object.
 * writeToParcel and CREATOR wrap these static methods, and each top-level write or read gets a
 * fresh identity map. getParcel hands back the wrapped book. The field order in write must match
 * read exactly, or every value after the first mismatch lands in the wrong field.
 */
package com.lorvera.solnodor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class PrintableBook$$Parcelable
        implements Parcelable, org.parceler.ParcelWrapper<PrintableBook> {
    /**
     * The wrapped book; writeToParcel sends it out and CREATOR fills it in on the receiving side.
     */
    private PrintableBook printableBook;

    public PrintableBook$$Parcelable(PrintableBook printableBook) {
        this.printableBook = printableBook;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(printableBook, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(PrintableBook printableBook, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap.getKey(printableBook);

        // Already written earlier in this parcel, so only its key is emitted and read can return
        // the same instance; a book referenced twice yields one object on the other side.
        if (identity != -1) {
            parcel.writeInt(identity);

            return;
        }
        // New instance: it is registered, and its new key is written ahead of the fields, since
        // read consumes the key first.
        parcel.writeInt(identityMap.put(printableBook));
        // Dates go through writeSerializable, so each may be null and read casts it back to Date;
        // strings written with writeString may also be null.
        parcel.writeSerializable(printableBook.getEnd_at());

        parcel.writeString(printableBook.getMetadata());

        parcel.writeString(printableBook.getFilter_ids());

        parcel.writeInt(printableBook.getPage_type());

        parcel.writeLong(printableBook.getSample_id());

        parcel.writeInt(printableBook.getColor_type());

        parcel.writeInt(printableBook.getDiscount());

        parcel.writeSerializable(printableBook.getCreated_at());

        parcel.writeLong(printableBook.getPrintable_book_id());

        parcel.writeString(printableBook.getTitle());

        parcel.writeSerializable(printableBook.getStart_at());

        parcel.writeInt(printableBook.getDay_count());

        parcel.writeString(printableBook.getCover());

        parcel.writeString(printableBook.getTotal_price_desc());

        parcel.writeSerializable(printableBook.getBook_at());

        parcel.writeSerializable(printableBook.getUpdated_at());

        parcel.writeInt(printableBook.getText_count());

        parcel.writeInt(printableBook.getPage_count());

        parcel.writeInt(printableBook.getBook_type());

        parcel.writeLong(printableBook.getBaby_id());

        parcel.writeInt(printableBook.getPage_price());

        parcel.writeInt(printableBook.getTotal_price());

        parcel.writeLong(printableBook.getBook_id());

        parcel.writeInt(printableBook.getCover_price());

        parcel.writeInt(printableBook.getCover_type());

        parcel.writeInt(printableBook.getPhoto_count());

        parcel.writeSerializable(printableBook.getSample_at());
    }

    @Override
    public PrintableBook getParcel() {
        return printableBook;
    }

    public static final Parcelable.Creator<PrintableBook$$Parcelable> CREATOR = new Parcelable.Creator<PrintableBook$$Parcelable>() {
        @Override
        public PrintableBook$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with an empty identity map, matching the fresh map
            // writeToParcel uses.
            return new PrintableBook$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public PrintableBook$$Parcelable[] newArray(int size) {
            return new PrintableBook$$Parcelable[size];
        }
    };

    /**
     * Reads the key written by write, then either returns the instance already built for that key
     * or builds a new book from the values that follow.
     */
    public static PrintableBook read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        PrintableBook printableBook;
        int identity = parcel.readInt();

        if (identityMap.containsKey(identity)) {
            // A reserved key means the book for it is still being built further up the call stack,
            // so returning it would hand out an unfinished object; reading stops with an exception
            // instead.
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PrintableBook) identityMap.get(identity);
        }
        // Reserves a slot and places the new, still empty book in it before any fields are read,
        // so the instance is tracked while it is being filled.
        int reservation = identityMap.reserve();
        printableBook = new PrintableBook();
        identityMap.put(reservation, printableBook);

        // Each setter consumes the next value in the same order write produced them, from end_at
        // first to sample_at last.
        printableBook.setEnd_at((Date) parcel.readSerializable());

        printableBook.setMetadata(parcel.readString());

        printableBook.setFilter_ids(parcel.readString());

        printableBook.setPage_type(parcel.readInt());

        printableBook.setSample_id(parcel.readLong());

        printableBook.setColor_type(parcel.readInt());

        printableBook.setDiscount(parcel.readInt());

        printableBook.setCreated_at((Date) parcel.readSerializable());

        printableBook.setPrintable_book_id(parcel.readLong());

        printableBook.setTitle(parcel.readString());

        printableBook.setStart_at((Date) parcel.readSerializable());

        printableBook.setDay_count(parcel.readInt());

        printableBook.setCover(parcel.readString());

        printableBook.setTotal_price_desc(parcel.readString());

        printableBook.setBook_at((Date) parcel.readSerializable());

        printableBook.setUpdated_at((Date) parcel.readSerializable());

        printableBook.setText_count(parcel.readInt());

        printableBook.setPage_count(parcel.readInt());

        printableBook.setBook_type(parcel.readInt());

        printableBook.setBaby_id(parcel.readLong());

        printableBook.setPage_price(parcel.readInt());

        printableBook.setTotal_price(parcel.readInt());

        printableBook.setBook_id(parcel.readLong());

        printableBook.setCover_price(parcel.readInt());

        printableBook.setCover_type(parcel.readInt());

        printableBook.setPhoto_count(parcel.readInt());

        printableBook.setSample_at((Date) parcel.readSerializable());
        // Registered under the key read from the parcel, so a later reference with that key
        // resolves to this object.
        identityMap.put(identity, printableBook);
        return printableBook;
    }

    @Override
    public int describeContents() {
        // None of the written fields are file descriptors, so no special content flags are
        // reported.
        return 0;
    }
}
