/*
 * Builds the app's main networking graph as singletons. It creates one OkHttpClient that adds
 * HeaderInterceptor and a logging interceptor, one Retrofit on that client with a Gson converter
 * and the base URL from serverUrl(BASE_URL), and one proxy per Api service interface created from
 * that Retrofit. Dagger resolves them in that order, so every service shares the same client,
 * headers, logging and converter. Each provider is annotated @Singleton, so each object is built
 * once per component that installs this module.
 */
package cn.com.welvetra.di

import android.util.Log
import cn.com.welvetra.api.interceptor.HeaderInterceptor
import cn.com.welvetra.api.service.ApiAddressService
import cn.com.welvetra.api.service.ApiAgendaService
import cn.com.welvetra.api.service.ApiCollectionService
import cn.com.welvetra.api.service.ApiCooperService
import cn.com.welvetra.api.service.ApiCorpService
import cn.com.welvetra.api.service.ApiDiscoverService
import cn.com.welvetra.api.service.ApiFaceChatService
import cn.com.welvetra.api.service.ApiFeedbackService
import cn.com.welvetra.api.service.ApiFollowService
import cn.com.welvetra.api.service.ApiMessageService
import cn.com.welvetra.api.service.ApiMyService
import cn.com.welvetra.api.service.ApiUserService
import cn.com.welvetra.api.service.ApiWorkService
import cn.com.welvetra.utils.serverUrl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetWorkModule {

    private const val BASE_URL = "https://api.example/"

    private const val BASE_URL_TEST = "http://api-test.example/"


    @Singleton
    @Provides
    fun providerOkHttpClient(headerInterceptor: HeaderInterceptor): OkHttpClient {
        // Application interceptors run in the order added: headerInterceptor runs first, so
        // whatever it changes on the request is what the logger records. BODY level writes full
        // headers and bodies to logcat, and is used only when the tag is loggable at DEBUG.
        return OkHttpClient.Builder().addInterceptor(headerInterceptor)
            .addInterceptor(HttpLoggingInterceptor {
                //日志拦截器
                Log.i("HttpLoggingInterceptor", it)
            }.apply {
                //设置打印数据的级别
                level = if (Log.isLoggable("HttpLoggingInterceptor", Log.DEBUG)) {
                    // Log.isLoggable is read only once, when this singleton client is built, so
                    // changing the tag's log level later has no effect on this client instance.
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    // At NONE the interceptor stays in the chain but passes each request through
                    // without logging anything.
                    HttpLoggingInterceptor.Level.NONE
                }
            })
            .build()
    }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so whatever serverUrl
     * returns for BASE_URL must keep the trailing slash or this provider throws.
     */
    @Singleton
    @Provides
    fun providerRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(serverUrl(BASE_URL))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    fun providerApiUserService(retrofit: Retrofit): ApiUserService {
        // retrofit.create returns a dynamic proxy that turns each annotated interface method into
        // an HTTP call on the shared client; as a singleton, it is created once and reused by
        // every consumer.
        return retrofit.create(ApiUserService::class.java)
    }

    @Singleton
    @Provides
    fun providerApiWorkService(retrofit: Retrofit): ApiWorkService {
        // No eager validation is enabled, so Retrofit parses each method's annotations on its
        // first call, and a malformed endpoint in this interface fails then rather than when this
        // provider runs.
        return retrofit.create(ApiWorkService::class.java)
    }

    @Singleton
    @Provides
    fun providerApiFollowService(retrofit: Retrofit): ApiFollowService {
        return retrofit.create(ApiFollowService::class.java)
    }

    @Singleton
    @Provides
    fun providerApiDiscoverService(retrofit: Retrofit): ApiDiscoverService {
        return retrofit.create(ApiDiscoverService::class.java)
    }

    @Singleton
    @Provides
    fun providerApiAddressService(retrofit: Retrofit): ApiAddressService {
        return retrofit.create(ApiAddressService::class.java)
    }


    @Singleton
    @Provides
    fun providerApiFaceChatService(retrofit: Retrofit): ApiFaceChatService {
        return retrofit.create(ApiFaceChatService::class.java)
    }

    @Singleton
    @Provides
    fun providerApiCollectionService(retrofit: Retrofit): ApiCollectionService {
        return retrofit.create(ApiCollectionService::class.java)
    }

    @Singleton
    @Provides
    fun providerApiFeedbackService(retrofit: Retrofit): ApiFeedbackService {
        return retrofit.create(ApiFeedbackService::class.java)
    }

    @Singleton
    @Provides
    fun providerApiCorpService(retrofit: Retrofit): ApiCorpService {
        return retrofit.create(ApiCorpService::class.java)
    }

    @Singleton
    @Provides
    fun providerApiAgendaService(retrofit: Retrofit): ApiAgendaService {
        return retrofit.create(ApiAgendaService::class.java)
    }

    @Singleton
    @Provides
    fun providerApiCooperService(retrofit: Retrofit): ApiCooperService {
        return retrofit.create(ApiCooperService::class.java)
    }

    @Singleton
    @Provides
    fun providerApiMyService(retrofit: Retrofit): ApiMyService {
        return retrofit.create(ApiMyService::class.java)
    }

    /**
     * Like every other service provider here, this one depends only on the single Retrofit, so its
     * calls use the same base URL, interceptors and Gson converter.
     */
    @Singleton
    @Provides
    fun providerApiMessageService(retrofit: Retrofit): ApiMessageService {
        return retrofit.create(ApiMessageService::class.java)
    }
}
