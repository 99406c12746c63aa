/*
 * Builds the ObjectBox schema for the store that holds ResourceItem records, and returns a store
 * builder registered for that entity. builder() calls getModel(), which records the last used
 * entity, index and relation ids. It then has buildEntityResourceItem declare the entity and its
 * thirteen properties before serializing the model to bytes. The numeric ids declared here must
 * match those in ResourceItem_, because the cursor and query properties refer to properties by the
 * same ids.
 */
package com.calletia.domain.models.resources;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyType;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        // The serialized model gives the store its schema, and the entity info registered next
        // supplies the cursor factory and property metadata for that schema.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(ResourceItem_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This entity id pair must be identical to the one passed to entityBuilder.id below, or
        // the model and entity disagree.
        modelBuilder.lastEntityId(1, 6823410464274103916L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        buildEntityResourceItem(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityResourceItem(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ResourceItem");
        // The last property id pair must equal that of the highest property, dateWatched with id
        // 13, so adding a property means raising it here too.
        entityBuilder.id(1, 6823410464274103916L).lastPropertyId(13, 1280890067699729429L);
        // Property ids 1 to 13 match the second numeric argument of the Property constants in
        // ResourceItem_, which the cursor uses when writing fields.
        entityBuilder.property("resourceId", PropertyType.Long).id(1, 5710557628931286974L).flags(129);
        entityBuilder.property("type", PropertyType.Int).id(2, 8247576810152239568L).flags(2);
        entityBuilder.property("title", PropertyType.String).id(3, 8092373095406449327L);
        entityBuilder.property("tags", PropertyType.String).id(4, 4331748973785383511L);
        entityBuilder.property("description", PropertyType.String).id(5, 5807307455781208564L);
        entityBuilder.property("date", PropertyType.String).id(6, 1397987351566248423L);
        entityBuilder.property("link", PropertyType.String).id(7, 5490012299366179765L);
        entityBuilder.property("speciality", PropertyType.String).id(8, 128829376888566688L);
        entityBuilder.property("country", PropertyType.Int).id(9, 2720362540647931306L).flags(2);
        entityBuilder.property("isFavorite", PropertyType.Bool).id(10, 5110750449556303554L);
        entityBuilder.property("isWatched", PropertyType.Bool).id(11, 1340710694085871084L);
        entityBuilder.property("dateFavorite", PropertyType.String).id(12, 7607396374374740739L);
        entityBuilder.property("dateWatched", PropertyType.String).id(13, 1280890067699729429L);
        // The entity must be closed before modelBuilder.build() serializes the model.
        entityBuilder.entityDone();
    }
}
