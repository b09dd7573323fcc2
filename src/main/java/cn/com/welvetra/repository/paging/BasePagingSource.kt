/*
 * Adapts a page-numbered list API to Android Paging: a subclass fetches one page in getApiResult,
 * and load turns the response into a Page with neighbouring keys or into an Error. Pages start at
 * 1, and onTotal, when given, receives the reported total on each successful load.
 */
package cn.com.welvetra.repository.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import cn.com.welvetra.api.model.BasePageData

import kotlinx.coroutines.CancellationException

abstract class BasePagingSource<T : Any>(
        private val onTotal: ((Int) -> Unit)? = null
) : PagingSource<Int, T>() {

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        //定位到最近的页码
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // If the closest page has prevKey 2, the refresh key is 3; on the first page prevKey
            // is null, so nextKey 2 minus 1 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            // The first load has no key, so it starts at page 1.
            val page = params.key ?: 1
            val response = getApiResult(page, params.loadSize)
            // A null response or any code other than 200 goes to the Error branch.
            return if (response?.code == 200) {
                val total = response.total
                onTotal?.invoke(total)
                // Example: total 45 and loadSize 20 on page 2 gives 45 > 40, so nextKey is 3; on
                // page 3, 45 > 60 is false, so nextKey is null and paging stops.
                LoadResult.Page(
                        data = (response.rows),
                        prevKey = if (page > 1) page - 1 else null,
                        nextKey = if (total > params.loadSize * page) page + 1 else null
                )
            } else {
                LoadResult.Error(Throwable("request work list error:code:${response?.code},msg:${response?.msg}"))
            }
        } catch (e: CancellationException) {
            // CancellationException is caught before the general Exception handler and rethrown,
            // so cancellation of the coroutine still propagates instead of becoming an Error.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // Any other exception becomes an Error result, so paging shows a failed load instead of
            // throwing.
            LoadResult.Error(e.fillInStackTrace())
        }
    }

    /**
     * 获取后台数据结构
     */
    protected abstract suspend fun getApiResult(pageNumber: Int,
                                                pageSize: Int): BasePageData<T>?

}
