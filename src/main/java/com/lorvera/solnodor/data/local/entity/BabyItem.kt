package com.lorvera.solnodor.data.local.entity

/**
 * The name the babies flow (BabyRepositoryBabiesFlow) gives the rows of the babies table: the
 * same BabyEntity the DAO returns.
 */
typealias BabyItem = BabyEntity
