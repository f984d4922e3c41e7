/*
 * Builds the legacy ObjectBox schema as a binary model and a store builder for it. getModel
 * creates a ModelBuilder and records the model-wide last entity, index and relation ids. It then
 * calls one buildEntity method per entity; each declares the entity's id and its properties with
 * type codes, flags and index ids, then ends with entityDone, and build() turns the result into
 * bytes. builder() wraps those bytes in a BoxStoreBuilder and registers the EntityInfo instance of
 * each of the ten entities built into the model.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
  /**
   * Type codes follow the Java types that Preference_ and Deletion_ declare for the same property
   * names: 6 for long, 10 for Date, 9 for String and 5 for int. Property flag 1 marks the id
   * property and flag 8 an indexed one, which is why only flag-8 properties carry an indexId.
   */
  private static void buildEntityBaby(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Baby");
    // lastPropertyId names the highest property id in the entity, here modified_at's 11, with the
    // same uid as that property.
    entityBuilder.id(1, 4836446699619056180L).lastPropertyId(11, 1021527388994028155L);
    entityBuilder.property("id", 6).id(1, 1536107686465212125L).flags(1);
    entityBuilder.property("baby_id", 6).id(4, 4155585653814101374L).flags(8).indexId(1, 244691174582016214L);
    entityBuilder.property("user_id", 6).id(5, 8867758112072528809L).flags(8).indexId(4, 4064706361160997348L);
    // Properties are identified by id, not call order: updated_at (id 10) is declared before name
    // (id 2).
    entityBuilder.property("updated_at", 10).id(10, 5785048796171239762L).flags(8).indexId(13, 6708412955470182702L);
    entityBuilder.property("name", 9).id(2, 8124079185622420856L);
    entityBuilder.property("photo_url", 9).id(6, 4638659962184058649L);
    entityBuilder.property("gender", 5).id(7, 6963315775996555249L);
    entityBuilder.property("birth", 10).id(3, 5662321369073914607L);
    entityBuilder.property("preset_birth", 10).id(8, 5307315640155154418L);
    entityBuilder.property("created_at", 10).id(9, 4276338325108686235L);
    entityBuilder.property("modified_at", 10).id(11, 1021527388994028155L);
    entityBuilder.entityDone();
  }

  private static void buildEntityBigDay(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BigDay");
    entityBuilder.id(2, 7845340360965073910L).lastPropertyId(6, 8192158566424127597L);
    entityBuilder.property("id", 6).id(1, 1102693543201220903L).flags(1);
    // Index ids are numbered across the whole model rather than per entity: BigDay's 2 and 3 fall
    // between Baby's 1 and 4, and the entities together use 1 to 23 once each.
    entityBuilder.property("bigday_id", 6).id(2, 6154041932358740587L).flags(8).indexId(2, 2215078511640908298L);
    entityBuilder.property("baby_id", 6).id(3, 6913829165358998071L).flags(8).indexId(3, 9199722947218339902L);
    entityBuilder.property("bigdate", 10).id(4, 6838122400991459639L);
    entityBuilder.property("created_at", 10).id(5, 1722260586801462165L);
    entityBuilder.property("updated_at", 10).id(6, 8192158566424127597L);
    entityBuilder.entityDone();
  }

  private static void buildEntityBookOrderItem(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BookOrderItem");
    // Only the id property is declared while lastPropertyId stays at 5, so a property added later
    // takes an id above 5 rather than reusing 2 to 5.
    entityBuilder.id(10, 8451535154229838616L).lastPropertyId(5, 2734417016513026837L);
    // Entity-level flags(1) is set on BookOrderItem, Coupon, Preference, Publish and Retired8, and
    // on none of the other five entities.
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 5022843222912809869L).flags(1);
    entityBuilder.entityDone();
  }

  private static void buildEntityCoupon(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Coupon");
    entityBuilder.id(9, 2367572779501219386L).lastPropertyId(12, 1644596304354076393L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 7111146884999746532L).flags(1);
    entityBuilder.entityDone();
  }

  private static void buildEntityDeletion(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Deletion");
    // These are the ids Deletion_ uses: entity id 3 and property ids 1 to 7, in the same order as
    // its ordinals.
    entityBuilder.id(3, 4694767678157606051L).lastPropertyId(7, 5255850880297963406L);
    entityBuilder.property("id", 6).id(1, 4729516203090610192L).flags(1);
    entityBuilder.property("deletion_id", 6).id(2, 4022358896952007219L).flags(8).indexId(5, 8075554465842628307L);
    entityBuilder.property("user_id", 6).id(3, 6835870329147234687L).flags(8).indexId(6, 8107147859831086956L);
    entityBuilder.property("id_to_delete", 6).id(4, 4285839302668132591L).flags(8).indexId(7, 21801639764517006L);
    entityBuilder.property("table_id", 6).id(5, 7870091779307982027L).flags(8).indexId(8, 6888758621812405212L);
    entityBuilder.property("created_at", 10).id(6, 357348800917858650L);
    entityBuilder.property("updated_at", 10).id(7, 5255850880297963406L);
    entityBuilder.entityDone();
  }

  private static void buildEntityPreference(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Preference");
    entityBuilder.id(5, 1981006376997430444L).lastPropertyId(11, 3867653840045416169L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 4012093972774340823L).flags(1);
    // Preference's three @Index fields get flag 8 and index ids 16 to 18. The Preference_ property
    // ids 1 to 11 match the ids declared here.
    entityBuilder.property("preference_id", 6).id(2, 4212905664316938779L).flags(8).indexId(16, 8972029645949553075L);
    entityBuilder.property("user_id", 6).id(3, 5264761822895229890L).flags(8).indexId(17, 6818715168968236548L);
    entityBuilder.property("default_baby_id", 6).id(4, 143889485156735452L).flags(8).indexId(18, 1997882324850718252L);
    entityBuilder.property("panel_items", 9).id(5, 7142510031527968845L);
    entityBuilder.property("timezone", 9).id(6, 6682610819674688979L);
    entityBuilder.property("schedule_region", 9).id(7, 1554743580404237268L);
    entityBuilder.property("standard", 5).id(8, 2639244666425755399L);
    entityBuilder.property("created_at", 10).id(9, 3598325402649934739L);
    entityBuilder.property("updated_at", 10).id(10, 2565828539951695363L);
    entityBuilder.property("modified_at", 10).id(11, 3867653840045416169L);
    entityBuilder.entityDone();
  }

  private static void buildEntityPublish(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Publish");
    entityBuilder.id(7, 4935918806890395170L).lastPropertyId(11, 1292236625879611746L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 4888490925688111628L).flags(1);
    entityBuilder.entityDone();
  }

  private static void buildEntityRecord(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Record");
    // Property id 18 does not appear, so ids need not be contiguous; lastPropertyId still tracks
    // the highest, 19 for attached_id.
    entityBuilder.id(4, 8553560766940216229L).lastPropertyId(19, 4455722374023178411L);
    entityBuilder.property("id", 6).id(1, 1891000039242131614L).flags(1);
    entityBuilder.property("record_id", 6).id(2, 5533735767179332355L).flags(8).indexId(9, 3794208884259845602L);
    entityBuilder.property("baby_id", 6).id(3, 8579285054205751550L).flags(8).indexId(10, 5499442234596282798L);
    entityBuilder.property("record_type_id", 6).id(4, 355321364102244055L).flags(8).indexId(11, 4784997135549655500L);
    entityBuilder.property("start_at", 10).id(5, 8285751372085411326L).flags(8).indexId(12, 5600852656832590648L);
    entityBuilder.property("end_at", 10).id(6, 5816682711456592880L).flags(8).indexId(14, 5779993477670162418L);
    entityBuilder.property("updated_at", 10).id(8, 4399852970266622817L).flags(8).indexId(15, 1776586092529023577L);
    entityBuilder.property("created_at", 10).id(7, 6764510710534678852L);
    entityBuilder.property("modified_at", 10).id(9, 4034177079115309145L);
    entityBuilder.property("value", 9).id(10, 3980084278897202838L);
    entityBuilder.property("value_en", 9).id(11, 3878942688273084595L);
    entityBuilder.property("note", 9).id(12, 3016345098884918513L);
    entityBuilder.property("photoPath", 9).id(13, 7827471634808190595L);
    entityBuilder.property("thumbPhotoPath", 9).id(14, 4164646583984210991L);
    entityBuilder.property("videoPath", 9).id(15, 41591003285086081L);
    entityBuilder.property("metadata", 9).id(16, 4275593701925741563L);
    entityBuilder.property("attaches", 9).id(17, 8097596071010272516L);
    entityBuilder.property("attached_id", 9).id(19, 4455722374023178411L);
    entityBuilder.entityDone();
  }

  private static void buildEntityRecordship(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Recordship");
    entityBuilder.id(6, 594421338397591676L).lastPropertyId(8, 2950746808238125717L);
    entityBuilder.property("id", 6).id(1, 2734370628872499875L).flags(1);
    entityBuilder.property("recordship_id", 6).id(2, 8232403538101945143L).flags(8).indexId(19, 8477149221043137448L);
    entityBuilder.property("user_id", 6).id(3, 7856830949981431863L).flags(8).indexId(20, 8085216906065765911L);
    entityBuilder.property("host_id", 6).id(4, 6108873054039622823L).flags(8).indexId(21, 2639954643445934016L);
    entityBuilder.property("attach_id", 6).id(5, 460815354048333068L).flags(8).indexId(22, 1851400614450754204L);
    entityBuilder.property("rtype", 5).id(6, 6181326512806202001L).flags(8).indexId(23, 9062961249044241041L);
    entityBuilder.property("updated_at", 10).id(7, 4673091363143647677L);
    entityBuilder.property("created_at", 10).id(8, 2950746808238125717L);
    entityBuilder.entityDone();
  }

  private static void buildEntityRetired8(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Retired8");
    entityBuilder.id(11, 5216770630926115896L).lastPropertyId(1, 6987357192664601195L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 6987357192664601195L).flags(1);
    entityBuilder.entityDone();
  }

  /**
   * Returns a configured builder that has not been built into a store yet. Each registered
   * EntityInfo supplies the cursor factory and id getter for its entity.
   */
  public static BoxStoreBuilder builder() {
    // getModel() runs on every call, rebuilding the model bytes each time.
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    builder.entity(Baby_.__INSTANCE);
    builder.entity(BigDay_.__INSTANCE);
    builder.entity(BookOrderItem_.__INSTANCE);
    builder.entity(Coupon_.__INSTANCE);
    builder.entity(Deletion_.__INSTANCE);
    builder.entity(Preference_.__INSTANCE);
    builder.entity(Publish_.__INSTANCE);
    builder.entity(Record_.__INSTANCE);
    builder.entity(Recordship_.__INSTANCE);
    builder.entity(Retired8_.__INSTANCE);
    return builder;
  }

  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // lastEntityId matches Retired8, the highest entity id (11), including its uid.
    modelBuilder.lastEntityId(11, 5216770630926115896L);
    modelBuilder.lastIndexId(58, 2147432711653888940L);
    // No buildEntity method declares a relation, and the last relation id is left at 0.
    modelBuilder.lastRelationId(0, 0L);
    // Each helper ends with entityDone, closing its entity before the next one begins.
    buildEntityBaby(modelBuilder);
    buildEntityBigDay(modelBuilder);
    buildEntityBookOrderItem(modelBuilder);
    buildEntityCoupon(modelBuilder);
    buildEntityDeletion(modelBuilder);
    buildEntityPreference(modelBuilder);
    buildEntityPublish(modelBuilder);
    buildEntityRecord(modelBuilder);
    buildEntityRecordship(modelBuilder);
    buildEntityRetired8(modelBuilder);
    // build() serializes the collected entities into the byte array the BoxStoreBuilder
    // constructor takes.
    return modelBuilder.build();
  }
}
