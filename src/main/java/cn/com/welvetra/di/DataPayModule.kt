/*
 * Supplies the dependency chain for ApiDataPayService. It builds an OkHttpClient with a logging
 * interceptor, then a Retrofit on that client with a Gson converter and the base URL from
 * serverUrl(BASE_URL), then a service proxy created from that Retrofit. Dagger resolves these in
 * that order because each provider takes the previous one's result.
 */
package cn.com.welvetra.di

import android.util.Log
import cn.com.welvetra.api.datapay.ApiDataPayService
import cn.com.welvetra.utils.serverUrl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object DataPayModule {

    private const val BASE_URL ="https://api.chinadatapay.com/"

    /**
     * There is no scope annotation, so every injection of this binding builds a new client, each
     * with its own connection pool and dispatcher.
     */
    @Provides
    fun providerOkHttpClient(): OkHttpClient {
        // BODY level writes full request and response headers and bodies to logcat under
        // DataPayHttpLog, and is used only when that tag is loggable at DEBUG.
        return OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor {
                //日志拦截器
                Log.i("DataPayHttpLog", it)
            }.apply {
                //设置打印数据的级别
                level = if (Log.isLoggable("DataPayHttpLog", Log.DEBUG)) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    // At NONE the interceptor stays in the chain but passes each request through
                    // without logging anything.
                    HttpLoggingInterceptor.Level.NONE
                }
            })
            .build()
    }


    @Provides
    fun providerRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(serverUrl(BASE_URL))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


    /**
     * Unscoped like the providers above, so each injection creates a new Retrofit and a new proxy.
     */
    @Provides
    fun providerApiDataPayService(retrofit: Retrofit): ApiDataPayService {
        return retrofit.create(ApiDataPayService::class.java)
    }
}
