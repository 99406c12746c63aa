/*
 * Writes ResourceItem objects into the store through a native cursor. put sends the entity in
 * three collect calls: two calls carry four string fields each, and the last carries the id, the
 * two converted values and the two booleans. PUT_FLAG_FIRST starts the record, and
 * PUT_FLAG_COMPLETE finishes it and yields the id, which is written back into the entity. Field
 * ids come from ResourceItem_, and Factory lets the store build this cursor when a transaction
 * needs one.
 */
package com.calletia.domain.models.resources;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * CRUD operations for ResourceItem entities.
 *
 * @see Cursor
 */
public final class ResourceItemCursor extends Cursor<ResourceItem> {
    /**
     * Each cursor holds its own converters, which turn ResourceType and Country values into the
     * ints stored under the type and country properties.
     */
    private final ResourceTypeConverter typeConverter = new ResourceTypeConverter();
    private final CountryConverter countryConverter = new CountryConverter();

    /**
     * Ids are read once from ResourceItem_ so that each put works with plain int constants.
     */
    private final static ResourceItem_.ResourceItemIdGetter ID_GETTER = ResourceItem_.__ID_GETTER;
    private final static int __ID_type = ResourceItem_.type.id;
    private final static int __ID_title = ResourceItem_.title.id;
    private final static int __ID_tags = ResourceItem_.tags.id;
    private final static int __ID_description = ResourceItem_.description.id;
    private final static int __ID_date = ResourceItem_.date.id;
    private final static int __ID_link = ResourceItem_.link.id;
    private final static int __ID_speciality = ResourceItem_.speciality.id;
    private final static int __ID_country = ResourceItem_.country.id;
    private final static int __ID_isFavorite = ResourceItem_.isFavorite.id;
    private final static int __ID_isWatched = ResourceItem_.isWatched.id;
    private final static int __ID_dateFavorite = ResourceItem_.dateFavorite.id;
    private final static int __ID_dateWatched = ResourceItem_.dateWatched.id;

    @Override
    public long getId(ResourceItem entity) {
        return ID_GETTER.getId(entity);
    }

    public ResourceItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ResourceItem_.__INSTANCE, boxStore);
    }

    @Override
    public long put(ResourceItem entity) {
        // A property id of 0 makes the collect call skip that slot, so a null string is left out
        // of the record; a null title, for example, gives __id1 = 0.
        int __id1 = entity.getTitle() != null ? __ID_title : 0;
        int __id2 = entity.getTags() != null ? __ID_tags : 0;
        int __id3 = entity.getDescription() != null ? __ID_description : 0;
        int __id4 = entity.getDate() != null ? __ID_date : 0;

        // Key 0 with PUT_FLAG_FIRST opens a new record, and the next call passes flag 0 to keep
        // adding fields to that same record.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, entity.getTitle(), __id2, entity.getTags(),
                __id3, entity.getDescription(), __id4, entity.getDate());

        int __id5 = entity.getLink() != null ? __ID_link : 0;
        int __id6 = entity.getSpeciality() != null ? __ID_speciality : 0;
        int __id7 = entity.getDateFavorite() != null ? __ID_dateFavorite : 0;
        int __id8 = entity.getDateWatched() != null ? __ID_dateWatched : 0;

        collect400000(cursor, 0, 0,
                __id5, entity.getLink(), __id6, entity.getSpeciality(),
                __id7, entity.getDateFavorite(), __id8, entity.getDateWatched());

        // The same null rule applies to type and country; when an id is 0, the value sent is 0 and
        // the converter is not called, so converters never receive null.
        int __id9 = entity.getType() != null ? __ID_type : 0;
        int __id10 = entity.getCountry() != null ? __ID_country : 0;

        // Booleans are sent as 1 or 0 under fixed ids, so they are always written;
        // PUT_FLAG_COMPLETE ends the record and returns the id the store used for it.
        long __assignedId = collect004000(cursor, entity.getResourceId(), PUT_FLAG_COMPLETE,
                __id9, __id9 != 0 ? typeConverter.convertToDatabaseValue(entity.getType()) : 0, __id10, __id10 != 0 ? countryConverter.convertToDatabaseValue(entity.getCountry()) : 0,
                __ID_isFavorite, entity.isFavorite() ? 1 : 0,
                __ID_isWatched, entity.isWatched() ? 1 : 0);

        // After put, the caller's object carries the id under which it was stored.
        entity.setResourceId(__assignedId);

        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<ResourceItem> {
        @Override
        public Cursor<ResourceItem> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ResourceItemCursor(tx, cursor, boxStore);
        }
    }
}
