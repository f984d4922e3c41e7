package com.lorvera.solnodor.data.repository;

import D1.t_2;

import j5.a_2;

public enum UserType {
   NORMAL,
   VIP,
   SUPER_VIP;

   /**
    * Built once from values(), so entry order follows declaration order.
    */
   private static final a_2<UserType> $ENTRIES = t_2.m(values());

   public static a_2<UserType> getEntries() {
      return $ENTRIES;
   }
}
