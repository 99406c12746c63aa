/*
 * Describes the ResourceItem entity to ObjectBox: its names, entity id, Java class, id accessor,
 * cursor factory and one Property per field. Queries and ResourceItemCursor both use these
 * constants to refer to fields. A single __INSTANCE is created before the property constants,
 * because each Property takes it as its owner. The interface getters return these static values or
 * matching literals.
 */
package com.calletia.domain.models.resources;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ResourceItem". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ResourceItem_ implements EntityInfo<ResourceItem> {

    /**
     * The database and entity names must stay equal to the literals returned by getDbName and
     * getEntityName and to the name used in MyObjectBox.
     */
    public final static String __DB_NAME = "ResourceItem";

    /**
     * Entity id 1 must match getEntityId and the entity id declared in MyObjectBox.
     */
    public final static int __ENTITY_ID = 1;

    public final static String __ENTITY_NAME = "ResourceItem";

    public final static Class<ResourceItem> __ENTITY_CLASS = ResourceItem.class;

    /**
     * This factory creates a ResourceItemCursor for each cursor the store opens on this entity.
     */
    public final static CursorFactory<ResourceItem> __CURSOR_FACTORY = new ResourceItemCursor.Factory();

    static final ResourceItemIdGetter __ID_GETTER = new ResourceItemIdGetter();

    // Must be initialized before the properties, which reference it
    public final static ResourceItem_ __INSTANCE = new ResourceItem_();

     /**
      * Arguments are owner, ordinal (position in __ALL_PROPERTIES, from 0), property id (matching
      * MyObjectBox), Java type and name; true marks resourceId as the id property.
      */
     public final static Property<ResourceItem> resourceId =
        new Property<>(__INSTANCE, 0, 1, long.class, "resourceId", true, "resourceId");

     /**
      * type is stored as an int, and the converter class with the ResourceType target lets queries
      * and the cursor translate values; country below follows the same pattern.
      */
     public final static Property<ResourceItem> type =
        new Property<>(__INSTANCE, 1, 2, int.class, "type", false, "type", ResourceTypeConverter.class, ResourceType.class);

     /**
      * Plain String properties use the short constructor with no id flag or converter.
      */
     public final static Property<ResourceItem> title =
        new Property<>(__INSTANCE, 2, 3, String.class, "title");

     public final static Property<ResourceItem> tags =
        new Property<>(__INSTANCE, 3, 4, String.class, "tags");

     public final static Property<ResourceItem> description =
        new Property<>(__INSTANCE, 4, 5, String.class, "description");

     public final static Property<ResourceItem> date =
        new Property<>(__INSTANCE, 5, 6, String.class, "date");

     public final static Property<ResourceItem> link =
        new Property<>(__INSTANCE, 6, 7, String.class, "link");

     public final static Property<ResourceItem> speciality =
        new Property<>(__INSTANCE, 7, 8, String.class, "speciality");

     public final static Property<ResourceItem> country =
        new Property<>(__INSTANCE, 8, 9, int.class, "country", false, "country", CountryConverter.class, Country.class);

     public final static Property<ResourceItem> isFavorite =
        new Property<>(__INSTANCE, 9, 10, boolean.class, "isFavorite");

     public final static Property<ResourceItem> isWatched =
        new Property<>(__INSTANCE, 10, 11, boolean.class, "isWatched");

     public final static Property<ResourceItem> dateFavorite =
        new Property<>(__INSTANCE, 11, 12, String.class, "dateFavorite");

     public final static Property<ResourceItem> dateWatched =
        new Property<>(__INSTANCE, 12, 13, String.class, "dateWatched");

    /**
     * Array order follows the ordinals 0 to 12, so a new property must be added here at its
     * ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ResourceItem>[] __ALL_PROPERTIES = new Property[]{
        resourceId,
        type,
        title,
        tags,
        description,
        date,
        link,
        speciality,
        country,
        isFavorite,
        isWatched,
        dateFavorite,
        dateWatched
    };

    /**
     * resourceId is also the field ResourceItemIdGetter reads, so the id property and id getter
     * agree.
     */
    public final static Property<ResourceItem> __ID_PROPERTY = resourceId;

    @Override
    public Property<ResourceItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ResourceItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        // This literal must stay equal to __DB_NAME.
        return "ResourceItem";
    }

    @Override
    public Class<ResourceItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // This literal must stay equal to __ENTITY_ID.
        return 1;
    }

    @Override
    public String getEntityName() {
        return "ResourceItem";
    }

    @Override
    public IdGetter<ResourceItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ResourceItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class ResourceItemIdGetter implements IdGetter<ResourceItem> {
        @Override
        public long getId(ResourceItem object) {
            return object.getResourceId();
        }
    }

}
