/*
 * Holds one legacy Preference row as a plain ObjectBox entity. When writing, PreferenceCursor
 * reads every field through the getters and sets the id through setId after a put. Preference_
 * maps each field to its model property.
 */
package com.lorvera.solnodor.data.migration.legacy;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

import java.util.Date;

@Entity
public final class Preference {
  /**
   * Starts at 0 for a new object; PreferenceCursor.put writes back the id the store returns.
   */
  private @Id long id;

  private @Index long preference_id;

  private @Index long user_id;

  private @Index long default_baby_id;

  /**
   * The strings and dates may be null; the cursor passes a null one with property id 0 instead of
   * a value.
   */
  private String panel_items;

  private String timezone;

  private String schedule_region;

  /**
   * The cursor passes this int to the store on every put, so it has no null case and defaults to
   * 0.
   */
  private int standard;

  private Date created_at;

  private Date updated_at;

  private Date modified_at;

  public final long getId() {
    return id;
  }

  public final void setId(long id) {
    this.id = id;
  }

  public final long getPreference_id() {
    return preference_id;
  }

  public final void setPreference_id(long preference_id) {
    this.preference_id = preference_id;
  }

  public final long getUser_id() {
    return user_id;
  }

  public final void setUser_id(long user_id) {
    this.user_id = user_id;
  }

  public final long getDefault_baby_id() {
    return default_baby_id;
  }

  public final void setDefault_baby_id(long default_baby_id) {
    this.default_baby_id = default_baby_id;
  }

  public final String getPanel_items() {
    return panel_items;
  }

  public final void setPanel_items(String panel_items) {
    this.panel_items = panel_items;
  }

  public final String getTimezone() {
    return timezone;
  }

  public final void setTimezone(String timezone) {
    this.timezone = timezone;
  }

  public final String getSchedule_region() {
    return schedule_region;
  }

  public final void setSchedule_region(String schedule_region) {
    this.schedule_region = schedule_region;
  }

  public final int getStandard() {
    return standard;
  }

  public final void setStandard(int standard) {
    this.standard = standard;
  }

  public final Date getCreated_at() {
    return created_at;
  }

  public final void setCreated_at(Date created_at) {
    this.created_at = created_at;
  }

  public final Date getUpdated_at() {
    return updated_at;
  }

  public final void setUpdated_at(Date updated_at) {
    this.updated_at = updated_at;
  }

  public final Date getModified_at() {
    return modified_at;
  }

  public final void setModified_at(Date modified_at) {
    this.modified_at = modified_at;
  }
}
