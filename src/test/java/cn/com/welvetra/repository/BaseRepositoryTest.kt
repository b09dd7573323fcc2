/*
 * Checks how BaseRepository maps fake API answers into ApiResult and how BasePagingSource assigns
 * page keys. Code 200 gives Success, other codes give Error with the answer's code and message,
 * and a thrown exception gives Error with code -1 and its message. The Source fake serves as many
 * ints as remain of total on the requested 1-based page, and reports the total into the
 * companion's reported field.
 */
package cn.com.welvetra.repository

import androidx.paging.PagingSource
import cn.com.welvetra.api.model.BaseData
import cn.com.welvetra.api.model.BasePageData
import cn.com.welvetra.api.service.ApiResult
import cn.com.welvetra.repository.paging.BasePagingSource
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BaseRepositoryTest {

    private val repository = BaseRepository()

    @Test
    fun successErrorAndExceptionAreSplit() = runBlocking {
        assertEquals(ApiResult.Success("ok"), repository.apiInvoke { BaseData("ok", 200, "") })
        assertEquals(ApiResult.Error(500, "busy"), repository.apiInvoke { BaseData("x", 500, "busy") })
        val thrown = repository.apiInvoke<String> { throw IllegalStateException("down") }
        assertTrue(thrown is ApiResult.Error && thrown.code == -1 && "down" in thrown.error)
        assertEquals(ApiResult.Success(listOf(1, 2), 7), repository.apiPageInvoke { BasePageData(200, "", listOf(1, 2), 7) })
        // The flow forms drop failures: a failed call emits nothing.
        assertEquals(listOf<String>(), repository.apiFlowInvoke { BaseData("x", 401, "login") }.toList())
        assertEquals(listOf(listOf(3)), repository.apiPageFlowInvoke { BasePageData(200, "", listOf(3), 1) }.toList())
    }

    /**
     * onTotal writes the companion field, which every Source instance shares; reported keeps the
     * last total any load saw.
     */
    private class Source(val total: Int, val code: Int = 200) : BasePagingSource<Int>(onTotal = { reported = it }) {
        override suspend fun getApiResult(pageNumber: Int, pageSize: Int) =
            BasePageData(code, "msg", List(minOf(pageSize, total - (pageNumber - 1) * pageSize)) { it }, total)
    }

    @Test
    fun pagesAreNumberedFromOneAndEndAtTheTotal() = runBlocking {
        val first = Source(25).load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        // The first page has no previous key, and its next key is 2.
        assertEquals(null to 2, first.prevKey to first.nextKey)
        assertEquals(25, reported)
        val last = Source(25).load(PagingSource.LoadParams.Append(3, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(5, last.data.size)
        assertEquals(2, last.prevKey)
        assertNull(last.nextKey)
        // With total 20, page 2 ends exactly at the total, so there is no next key.
        val exact = Source(20).load(PagingSource.LoadParams.Append(2, 10, false)) as PagingSource.LoadResult.Page
        assertNull(exact.nextKey)
        assertTrue(Source(25, code = 500).load(PagingSource.LoadParams.Refresh(null, 10, false)) is PagingSource.LoadResult.Error)
    }

    companion object {
        var reported = -1
    }
}
