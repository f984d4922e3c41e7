/*
 * Tracks the selected baby id for the logged-in user and exposes it as a StateFlow, where 0 means
 * no selection. The id is kept in SharedPreferences under a key that includes the user id. Every
 * emission of the login state reloads the saved id. If nothing is saved, the first local baby of
 * that user is chosen. Changes go through setCurrentBabyId, which saves the id before it emits it.
 */
package com.lorvera.solnodor.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.lorvera.solnodor.data.local.dao.BabyDao
import com.lorvera.solnodor.data.local.entity.BabyEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * 当前宝宝管理器
 * 用于管理应用中当前选中的宝宝ID状态，并持久化到SharedPreferences
 */
class CurrentBabyManager(
    @ApplicationContext private val context: Context,
    private val userSessionManager: UserSessionManager,
    private val babyDao: Provider<BabyDao>
) {
    private val prefs = context.getSharedPreferences("baby_prefs", Context.MODE_PRIVATE)
    /**
     * This scope runs on the main dispatcher under a SupervisorJob, so a failing child does not
     * cancel the other coroutines. Nothing shown ever cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    
    // 防抖状态：避免频繁的宝宝选择操作
    private var lastSelectionTime = 0L
    private val SELECTION_DEBOUNCE_MS = 1000L // 1秒内不重复选择
    
    /**
     * This is read during construction, so prefs must be declared above it. Otherwise
     * loadCurrentBabyId would run before prefs is set.
     */
    private val _currentBabyIdFlow = MutableStateFlow(loadCurrentBabyId())
    val currentBabyIdFlow: StateFlow<Long> = _currentBabyIdFlow.asStateFlow()

    init {
        scope.launch {
            userSessionManager.isLoggedIn.collectLatest {
                reloadForCurrentUser()
            }
        }
    }

    /**
     * 获取当前选中的宝宝ID
     */
    val currentBabyId: Long
        get() = _currentBabyIdFlow.value

    private fun loadCurrentBabyId(): Long {
        val userId = userSessionManager.getUserId()
        // With no logged-in user (id 0 or less) the result is 0, meaning no selection.
        if (userId <= 0L) return 0L
        val key = "current_baby_id_$userId"
        return prefs.getLong(key, 0L)
    }

    private fun saveCurrentBabyId(babyId: Long) {
        val userId = userSessionManager.getUserId()
        // Without a logged-in user the id is only held in memory, never persisted.
        if (userId <= 0L) return
        val key = "current_baby_id_$userId"
        prefs.edit().putLong(key, babyId).apply()
    }

    /**
     * 强制刷新当前宝宝ID
     */
    fun refreshCurrentBaby() {
        val current = _currentBabyIdFlow.value
        if (current > 0) {
            // A StateFlow ignores an assignment of an equal value. Setting 0 first makes the
            // second assignment a real change.
            _currentBabyIdFlow.value = 0
            _currentBabyIdFlow.value = current
        }
    }

    /**
     * Reload current baby selection for the current logged-in user.
     */
    fun reloadForCurrentUser() {
        val saved = loadCurrentBabyId()
        _currentBabyIdFlow.value = saved
        if (saved <= 0L) {
            scope.launch {
                val uid = userSessionManager.getUserId()
                if (uid <= 0L) return@launch
                // Safe default selection: choose local DB's first baby for this user (if any)
                val babies = babyDao.get().getAllList().filter { it.userId == uid }
                if (babies.isNotEmpty()) {
                    val first = babies.first().id
                    setCurrentBabyId(first)
                }
            }
        }
    }
    
    /**
     * 如果当前没有选中宝宝，且宝宝列表不为空，则自动选择第一个宝宝
     * 优化：添加防抖机制和条件检查
     */
    fun selectDefaultBabyIfNone(babies: List<BabyEntity>) {
        // 条件1：宝宝列表不能为空
        if (babies.isEmpty()) return
        
        // 条件2：防抖检查 - 避免频繁操作
        val currentTime = System.currentTimeMillis()
        // Example: a selection made at 9500 ms blocks a call at 10000 ms. lastSelectionTime only
        // moves when a selection is actually made.
        if (currentTime - lastSelectionTime < SELECTION_DEBOUNCE_MS) {
            return
        }
        
        // 条件3：只有在没有选中宝宝或选中的宝宝不在列表中时才进行选择
        val currentId = currentBabyId
        // Example: the current id is 7 and the list ids are 5 and 3. Since 7 is absent, id 3 is
        // selected after sorting.
        val shouldSelect = if (currentId > 0) {
            // 检查当前选中的宝宝是否还在列表中
            val currentBabyExists = babies.any { it.id == currentId }
            !currentBabyExists // 只有当前宝宝不在列表中时才重新选择
        } else {
            true // 没有选中宝宝时需要选择
        }
        
        if (shouldSelect) {
            // 按ID排序确保选择的一致性
            val firstBaby = babies.sortedBy { it.id }.first()
            val newBabyId = firstBaby.id
            
            // 避免重复设置相同的宝宝ID
            if (newBabyId != currentId) {
                setCurrentBabyId(newBabyId)
                lastSelectionTime = currentTime
            }
        }
    }
    
    /**
     * 设置当前选中的宝宝ID；并自动持久化
     */
    fun setCurrentBabyId(babyId: Long) {
        // An equal id skips both saving and emitting.
        if (_currentBabyIdFlow.value != babyId) {
            saveCurrentBabyId(babyId)
            _currentBabyIdFlow.value = babyId
        }
    }

    /**
     * 为指定用户设置"初始当前宝宝"。
     */
    fun setInitialBabyForUser(userId: Long, babyId: Long) {
        // This writes to prefs directly, even when the user is not logged in. The flow only
        // changes when that user is the current one. Otherwise the next reload picks the value up.
        if (userId <= 0L || babyId <= 0L) return
        val key = "current_baby_id_$userId"
        // 覆盖写入
        prefs.edit().putLong(key, babyId).apply()
        // 若当前登录用户就是该用户，立即刷新响应流
        if (userSessionManager.getUserId() == userId) {
            _currentBabyIdFlow.value = babyId
        }
    }
}

/** The selected baby's id, as repositories ask for it. */
fun CurrentBabyManager.getCurrentBabyId(): Long = currentBabyId
