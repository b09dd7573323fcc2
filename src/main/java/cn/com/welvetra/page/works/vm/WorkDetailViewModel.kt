/*
 * Drives a work detail screen. A work id from the saved navigation state becomes a stream of work
 * data, and each work it emits has its video loaded into one shared ExoPlayer. Playback, approval
 * and comment-count state are exposed as flows; the approval and count flows are read-only views
 * of repository-owned flows, which init also writes. Approve, collect, cancel-collect and comment
 * actions launch in viewModelScope against the current workId, running repository calls on IO and
 * callbacks on Main. As a lifecycle observer it pauses the player on pause and releases it on
 * destroy, which only happens once it is registered with a lifecycle.
 */
package cn.com.welvetra.page.works.vm

import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.paging.PagingData
import androidx.paging.cachedIn

import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.api.model.JWorksComment
import cn.com.welvetra.repository.UserPreferenceRepository
import cn.com.welvetra.repository.WorkRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class WorkDetailViewModel @Inject constructor(
    private val userPreferenceRepository: UserPreferenceRepository,
    private val workRepository: WorkRepository,
    @ApplicationContext context: Context,
    private val state:SavedStateHandle
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Both come from the navigation arguments; a missing key falls back to 0. setWorkId points
     * jWorkFlow at another work.
     */
    private val workIdFlow = MutableStateFlow(state.get<Int>("workId") ?: 0)
    /**
     * Read at call time, so every action below uses whichever id setWorkId set last.
     */
    val workId get() = workIdFlow.value
    fun setWorkId(id: Int) { workIdFlow.value = id }
    /**
     * Read once at construction; setWorkId does not change it.
     */
    val picIndex = state.get<Int>("picIndex") ?: 0
    private lateinit var userId:String
    /**
     * Follows workId: each new id loads its work, while getWorkFlow() builds a fresh one.
     */
    val jWorkFlow: Flow<JWorks?> = workIdFlow.flatMapLatest { workRepository.getJWorkFlow(it) }
    val hasApproveStateFlow = workRepository.jWorkHasApproveFlow.asStateFlow()
    val approvesNum = workRepository.approveNum.asStateFlow()
    /**
     * Kept in step with the player by playListener, which playVideo attaches.
     */
    private val _isPlayingMutableStateFlow = MutableStateFlow(false)
    val isPlayingStateFlow = _isPlayingMutableStateFlow.asStateFlow()
    private val playListener = object :Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            _isPlayingMutableStateFlow.value = isPlaying
        }
    }
    /**
     * Built with the view model before any video exists; playWhenReady makes it start as soon as a
     * prepared item is ready.
     */
    val exoPlayer: ExoPlayer = ExoPlayer.Builder(context).build().apply {
                playWhenReady = true
    }
    val commentStateFlow = workRepository.commentNumFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // userId is lateinit and set here, or by comment() if that runs first.
            userId = userPreferenceRepository.getIdSync()
            // Suspends for the life of viewModelScope; a null work is loaded as an empty URI and
            // counts as not approved.
            jWorkFlow.collect {
                playVideo(it?.video ?: "")
                //更新点赞-可以用精确更新（传递workId过来）
                workRepository.jWorkHasApproveFlow.value = it?.hasApproved==1
            }
        }
    }

    /**
     * Unlike jWorkFlow, this binds to the id at call time and ignores later setWorkId calls.
     */
    fun getWorkFlow(): Flow<JWorks?> {
        return workRepository.getJWorkFlow(workId)
    }

    fun changePlayState(){
        if (exoPlayer.isPlaying) exoPlayer.pause() else exoPlayer.play()
    }

    fun approveWork(){
        viewModelScope.launch {
            workRepository.approve(workId)
        }
    }

    /**
     * The callback runs on Main once the IO call returns, whatever it returned; runCatching only
     * swallows exceptions thrown by the callback itself.
     */
    fun collectWork(callBack:()->Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            val collect = withContext(Dispatchers.IO){
                workRepository.collect(workId,2)
            }
            collect.runCatching {
                callBack()
            }
        }
    }

    fun cancelCollectWork(callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            val cancelCollect =  withContext(Dispatchers.IO){
                workRepository.cancelCollect(workId)
            }
            cancelCollect.runCatching {
                callBack()
            }
        }
    }

    fun workCommentList(): Flow<PagingData<JWorksComment>> {
        // Each call caches a new flow in viewModelScope for the current id, so callers should hold
        // one result rather than call this on every recomposition.
        return workRepository.workCommentList(workId).flow.cachedIn(viewModelScope)
    }

    fun comment(
        content:String,
        callBack:()->Unit={}
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // Needed because init may not have set userId yet, and reading an unset lateinit
            // throws.
            if (!::userId.isInitialized) userId = userPreferenceRepository.getIdSync()
            val comment = withContext(Dispatchers.IO){
                workRepository.comment(workId,userId,content)
            }
            comment.runCatching {
                callBack()
            }
        }
    }


    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // onResume does not restart playback; playing again is left to changePlayState.
        exoPlayer.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        releasePlayer()
    }

    private fun playVideo(mediaUrl: String) {
        // Replaces the current item, then prepare and play start the new video.
        val mediaItem: MediaItem = MediaItem.fromUri(mediaUrl)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.play()
        exoPlayer.addListener(playListener)
    }

    private fun releasePlayer() {
        exoPlayer.playWhenReady = this.exoPlayer.playWhenReady
        // The listener is removed before release, so no state change reaches the flow afterwards.
        exoPlayer.removeListener(playListener)
        exoPlayer.release()
    }
}
