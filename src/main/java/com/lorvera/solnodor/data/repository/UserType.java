/*
 * Lists three user tiers and exposes them as a read-only EnumEntries list built once from
 * values().
 */
package com.lorvera.solnodor.data.repository;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum UserType {
   NORMAL,
   VIP,
   SUPER_VIP;

   private static final EnumEntries<UserType> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<UserType> getEntries() {
      return $ENTRIES;
   }
}
