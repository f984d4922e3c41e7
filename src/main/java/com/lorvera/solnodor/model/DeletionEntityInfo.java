/*
 * ObjectBox metadata for the Deletion entity. Its seven properties hold its own ids, a user id, an
 * id_to_delete, a table_id and two timestamps. The static cursor factory, id getter and Property
 * array are built once and returned by the EntityInfo methods.
 */
package com.lorvera.solnodor.model;

import java.util.Date;

import io.objectbox.Property;

/**
 * Property metadata of the Deletion entity.
 */
public final class DeletionEntityInfo implements io.objectbox.EntityInfo<Deletion> {


    /**
     * Supplies the primary key of a Deletion by calling getId.
     */
    static final class DeletionIdGetter implements io.objectbox.internal.IdGetter<Deletion> {
        @Override
        public long getId(Deletion object) {
            return object.getId();
        }
    }

        public final static Class<Deletion> entityClass = Deletion.class;

        public final static io.objectbox.internal.CursorFactory cursorFactory = new DeletionCursor.Factory();

        final static DeletionIdGetter idGetter = new DeletionIdGetter();

    

        /**
         * Kept above the Property fields, which capture it during static initialization. Java
         * initializes statics in textual order, so a lower position would leave their owner null.
         */
        public final static DeletionEntityInfo instance = new DeletionEntityInfo();

    /**
     * Primary key with ordinal 0 and property id 1. For the other properties the id is the ordinal
     * plus one; for example, idToDelete is at ordinal 3 with id 4.
     */
    public final static Property<Deletion> idProperty = new Property<>(instance, 0, 1, long.class, "id", true, "id");

        public final static Property<Deletion> deletionIdProperty = new Property<>(instance, 1, 2, long.class, "deletion_id");

        public final static Property<Deletion> userIdProperty = new Property<>(instance, 2, 3, long.class, "user_id");

        public final static Property<Deletion> idToDeleteProperty = new Property<>(instance, 3, 4, long.class, "id_to_delete");

        public final static Property<Deletion> tableIdProperty = new Property<>(instance, 4, 5, long.class, "table_id");

        public final static Property<Deletion> createdAtProperty = new Property<>(instance, 5, 6, Date.class, "created_at");

        public final static Property<Deletion> updatedAtProperty = new Property<>(instance, 6, 7, Date.class, "updated_at");

        /**
         * Each array position must equal that Property's ordinal; reordering entries without
         * changing the ordinals would break the match.
         */
        public final static Property<Deletion>[] allProperties = new Property[] {
                        idProperty,
                deletionIdProperty,
                userIdProperty,
                idToDeleteProperty,
                tableIdProperty,
                createdAtProperty,
                updatedAtProperty
        };

    public final static Property<Deletion> primaryKeyProperty = idProperty;

            @Override
    public String getEntityName() {
          return "Deletion";
        }

            @Override
        public io.objectbox.internal.CursorFactory getCursorFactory() {
          return cursorFactory;
        }

            @Override
      public io.objectbox.internal.IdGetter getIdGetter() {
          return idGetter;
        }

    @Override
            public Property[] getAllProperties() {
                  return allProperties;
                }

            @Override
              public Class getEntityClass() {
      return entityClass;
    }

    @Override
    public String getDbName() {
        return "Deletion";
    }

    /**
     * Deletion has entity id 3 in the ObjectBox model.
     */
    @Override
    public int getEntityId() {
        return 3;
    }

    @Override
    public Property<Deletion> getIdProperty() {
        return primaryKeyProperty;
    }

}
