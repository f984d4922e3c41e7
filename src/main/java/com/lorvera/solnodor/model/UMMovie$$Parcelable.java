/*
 * Converts a UMMovie to and from an Android Parcel through Parceler. The wrapper holds one movie:
 * writeToParcel calls the static write, and CREATOR calls the static read with a fresh
 * IdentityCollection. Both sides first exchange an identity id, so an object met twice is written
 * once and read back as the same instance. read must consume fields in exactly the order write
 * emits them.
 */
package com.lorvera.solnodor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class UMMovie$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<UMMovie>
{

  private UMMovie movie;
  /**
   * Android calls this to rebuild the wrapper. Each call starts a new IdentityCollection, so
   * identity tracking covers only one parcel read.
   */
  public static final Parcelable.Creator<UMMovie$$Parcelable> CREATOR = new Parcelable.Creator<UMMovie$$Parcelable>()
  {
    @Override
    public UMMovie$$Parcelable createFromParcel(Parcel parcel)
    {
      return new UMMovie$$Parcelable(UMMovie$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public UMMovie$$Parcelable[] newArray(int size)
    {
      return new UMMovie$$Parcelable[size];
    }
  };

  public UMMovie$$Parcelable(UMMovie movie)
  {
    this.movie = movie;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    UMMovie$$Parcelable.write(movie, parcel, flags, new org.parceler.IdentityCollection());
  }

  @Override
  public UMMovie getParcel()
  {
    return movie;
  }

  /**
   * If the stored id is already in the collection, the movie was read earlier in this parcel and
   * that instance is returned. If the id is only reserved, the movie is still being built, and the
   * loop is reported with an exception.
   */
  public static UMMovie read(Parcel parcel, org.parceler.IdentityCollection identity)
  {
    int storedId = parcel.readInt();
    if(identity.containsKey(storedId))
    {
      if(identity.isReserved(storedId))
      {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (UMMovie)(identity.get(storedId));
    }
    // Register the instance before reading its fields so references back to it resolve
    int reservedId = identity.reserve();
    UMMovie movie;
    movie = new UMMovie();
    identity.put(reservedId, movie);
    Integer duration;
    // Each nullable wrapper is preceded by a flag int: a negative flag means null with no value
    // following, otherwise the value comes next. For example, duration 30 is written as 1 then 30,
    // while a null duration is written as -1 alone.
    if (parcel.readInt() < 0) {
      duration = null;
    } else {
      duration = parcel.readInt();
    }
    movie.setDuration(duration);
    Long babyId;
    if (parcel.readInt() < 0) {
      babyId = null;
    } else {
      babyId = parcel.readLong();
    }
    movie.setBaby_id(babyId);
    String bgMusic;
    bgMusic = parcel.readString();
    movie.setBg_music(bgMusic);
    Date updatedAt;
    // Dates travel as Java-serialized objects, and readString returns null for a string written as
    // null, so these fields need no flag.
    updatedAt = ((Date)parcel.readSerializable());
    movie.setUpdated_at(updatedAt);
    Date createdAt;
    createdAt = ((Date)parcel.readSerializable());
    movie.setCreated_at(createdAt);
    Long movieId;
    if (parcel.readInt() < 0) {
      movieId = null;
    } else {
      movieId = parcel.readLong();
    }
    movie.setMovie_id(movieId);
    String title;
    title = parcel.readString();
    movie.setTitle(title);
    String movieUrl;
    movieUrl = parcel.readString();
    movie.setMovie_url(movieUrl);
    String choosedIds;
    choosedIds = parcel.readString();
    movie.setChoosed_ids(choosedIds);
    // Records the finished movie under the id found in the parcel, so later references to that id
    // in the same read resolve to this instance.
    identity.put(storedId, movie);
    return movie;
  }

  /**
   * getKey returns -1 for a movie not yet written. Otherwise only its id is written and the fields
   * are skipped, which read mirrors by returning the stored instance. The field order is duration,
   * baby_id, bg_music, updated_at, created_at, movie_id, title, movie_url, choosed_ids.
   */
  public static void write(UMMovie movie, Parcel parcel, int flags, org.parceler.IdentityCollection identity)
  {
    int id;
    id = identity.getKey(movie);
    if(id != (-1))
    {
      parcel.writeInt(id);
      return;
    }
    id = identity.put(movie);
    parcel.writeInt(id);
    if (movie.getDuration() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(movie.getDuration());
    }
    if (movie.getBaby_id() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeLong(movie.getBaby_id());
    }
    parcel.writeString(movie.getBg_music());
    parcel.writeSerializable(movie.getUpdated_at());
    parcel.writeSerializable(movie.getCreated_at());
    if (movie.getMovie_id() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeLong(movie.getMovie_id());
    }
    parcel.writeString(movie.getTitle());
    parcel.writeString(movie.getMovie_url());
    parcel.writeString(movie.getChoosed_ids());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
