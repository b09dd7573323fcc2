/*
 * Wraps the work API for detail loading, approving, collecting, paged comments and posting
 * comments, and keeps some results in shared state flows that observers read. approve updates the
 * approve state and count from each emitted result, and the comment paging source writes the
 * comment count back through a callback. Collect and cancel-collect send the current project id,
 * which is null when no project is set.
 */
package cn.com.welvetra.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig

import cn.com.welvetra.api.model.JWorks
import cn.com.welvetra.api.request.WorkApproveRequest
import cn.com.welvetra.api.request.WorkCancelCollectRequest
import cn.com.welvetra.api.request.WorkCollectRequest
import cn.com.welvetra.api.request.WorkCommentRequest
import cn.com.welvetra.api.service.ApiWorkService
import cn.com.welvetra.repository.paging.WorkCommentPagingSource
import cn.com.welvetra.utils.ProjectManager

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

//作品相关仓库
class WorkRepository @Inject constructor(private val apiWorkService: ApiWorkService) :
    BaseRepository() {
    val jWorkHasApproveFlow = MutableStateFlow(false)
    val jWorkHasCollectFlow = MutableStateFlow(false)
    /**
     * Overwritten with whatever number the comment paging source reports, each time a new source
     * is created and reports.
     */
    val commentNumFlow=MutableStateFlow(0)
    /**
     * Starts at 0 and changes only through approve, one step per emitted result.
     */
    val approveNum = MutableStateFlow(0)
    /**
     * 获取作品详情
     */
    fun getJWorkFlow(workId: Int): Flow<JWorks?> =
        apiFlowInvoke {
            apiWorkService.queryWorksDetail(workId)
        }

    /**
     * 点赞作品
     */
    suspend fun approve(id: Int) {
        // Suspends until the flow finishes, applying every emitted approve result in order.
        apiFlowInvoke { apiWorkService.workApprove(WorkApproveRequest(id)) }.collect {
            jWorkHasApproveFlow.value = it
            // A true result raises the count and a false one lowers it, so 5 becomes 4 on a false
            // result.
            if (it) approveNum.value++ else approveNum.value--
        }

    }

    /**
     * 收藏作品
     */
    suspend fun collect(id: Int, collectType: Int) =
        apiWorkService.addCollect(
            WorkCollectRequest(
                id,
                collectType,
                ProjectManager.currentProject?.id
            )
        )

    /**
     * 取消收藏作品
     */
    suspend fun cancelCollect(id: Int) =
        apiWorkService.cancelCollect(
            WorkCancelCollectRequest(
                id,
                bprojectId = ProjectManager.currentProject?.id,
            )
        )

    /**
    * 获取评论
    */
    fun workCommentList(id:Int) = Pager(
        config =
        PagingConfig(
            pageSize = Int.MAX_VALUE,
            initialLoadSize = Int.MAX_VALUE
        ),
        pagingSourceFactory = { WorkCommentPagingSource(apiWorkService,id){ result->
            commentNumFlow.value=result
        } }
    )

    /**
     * 发表评论
     */
    suspend fun comment(workId: Int, userId: String, content:String) = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher and returns whatever apiInvoke yields for the posted comment.
        apiInvoke {
            apiWorkService.workComment(
                WorkCommentRequest(
                    content,
                    userId, workId
                )
            )
        }
    }
}
