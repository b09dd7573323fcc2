/*
 * Retrofit calls to the DataPay service for ID card OCR and for checking a name against an ID
 * number. Each call suspends and returns the service's envelope.
 */
package cn.com.welvetra.api.datapay

import retrofit2.http.Body
import retrofit2.http.POST

interface ApiDataPayService {
    /**
     * 身份证OCR识别
     */
    @POST("communication/personal/1882")
    suspend fun idOcrRecognize(@Body request: IdOcrRequest): BaseDataPayData<IdCardData>

    /**
     * 身份证二要素核验
     */
    @POST("communication/personal/1009")
    suspend fun verify(@Body request: DataPayVerifyRequest): BaseDataPayData<String>
}
