/*
 * Holds the value and value_en columns of one record row.
 */
package com.lorvera.solnodor.data.local.dao

data class RecordUrlPair(val value: String?, val valueEn: String?)
