package com.lorvera.solnodor.data.local.dao;

import com.lorvera.solnodor.data.local.entity.DistrictEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

/** 地址层级查询 */
public interface AddressDao {

    /** 省份列表（parent_id = 0） */
    Object getProvinces(Continuation<? super List<DistrictEntity>> continuation);

    /** 指定父级下的子级 */
    Object getChildren(int parentId, Continuation<? super List<DistrictEntity>> continuation);

    /** 根据 district_id 查单条 */
    Object getByDistrictId(int districtId, Continuation<? super DistrictEntity> continuation);
}
